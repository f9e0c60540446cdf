/*
 * Opens AgreeGetCarInfoDialogActivity with the extras a technician's take-car push carries, for an
 * owner who has two cars. One technician's request is agreed with a chosen car and another's is
 * refused. A second, opposite answer to the already agreed request is then rejected by the server.
 * The answers stored on the owner's JSON are checked to hold just the first two replies.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgreeGetCarInfoDialogActivityTest extends CarTestBase {

    /** The screen as a technician's take-car push opens it (JPushReceiverBean's fields). */
    private static AgreeGetCarInfoDialogActivity open(long technicianId) {
        // Each call builds a fresh activity; only the technician id varies, the name, picture and
        // shop are fixed.
        Intent intent = new Intent(PedestrianApplication.getContext(), AgreeGetCarInfoDialogActivity.class);
        intent.putExtra("technicianId", technicianId);
        intent.putExtra("technicianName", "张师傅");
        intent.putExtra("technicianPicUrl", "http://localhost:18631/img/tech_2.png");
        intent.putExtra("shopName", "北极星汽修西二旗店");
        return Robolectric.buildActivity(AgreeGetCarInfoDialogActivity.class, intent).setup().get();
    }

    @Test
    public void agreesWithTheChosenCarOrRefusesOnceARequest() {
        JsonObject owner = newOwner();
        // Two cars with ids 1 and 2, so the list on the dialog has two rows and the pick below is
        // unambiguous.
        giveCar(owner, 1, "11111");
        giveCar(owner, 2, "22222");
        AgreeGetCarInfoDialogActivity dialog = open(2);
        assertEquals("张师傅 北极星汽修西二旗店", dialog.tv_diagnoser_name.getText() + " " + dialog.tv_store_name.getText());
        // Tapping row 1 selects car 2 here and stores its id as a string under the "carId" key
        // before confirming.
        tapRow(dialog.lv_car_list, 1);
        assertEquals("2", PedestrianApplication.getValueByKey("carId", null));
        dialog.tv_confirm.performClick();
        waitFor(dialog::isFinishing);
        assertEquals("已同意技师取车", toast());

        AgreeGetCarInfoDialogActivity refused = open(1);
        // The cancel is only tapped once the car list has loaded both cars.
        waitFor(() -> refused.lv_car_list.getCount() == 2);
        refused.tv_cancel.performClick();
        waitFor(refused::isFinishing);
        assertEquals("已拒绝技师取车", toast());

        // a request is answered once: a second, opposite answer is refused and not stored
        AgreeGetCarInfoDialogActivity again = open(2);
        waitFor(() -> again.lv_car_list.getCount() == 2);
        again.tv_cancel.performClick();
        waitFor(() -> "该取车请求已处理".equals(toast()));
        // The dialog stays open when the server turns the answer down, unlike the two accepted
        // answers above.
        assertFalse(again.isFinishing());
        // The owner's JSON is read while holding the server.state monitor, so the read does not
        // interleave with code that locks the same object.
        synchronized (server.state) {
            // Only two answers: technician 2 agreed with car 2, technician 1 refused with no car,
            // and the later refusal for technician 2 was not added.
            assertEquals("[{\"technicianId\":\"2\",\"agree\":true,\"carId\":2},{\"technicianId\":\"1\",\"agree\":false}]", owner.get("takeCarAnswers").toString());
        }
    }
}
