/*
 * Edits a car's plate starting from MyCarActivity. The test taps the only car and runs
 * ModifyCarInfoActivity with the intent that tap started. It saves a new number and checks the
 * owner's stored plates. It then brings MyCarActivity back to the foreground so its list shows the
 * new number.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.CarTestBase;
import com.garbedor.pedestrian.main.myFragment.myCar.MyCarActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class ModifyCarInfoActivityTest extends CarTestBase {

    @Test
    public void editsAPlateFromMyCarsAndTheListShowsIt() {
        JsonObject owner = newOwner();
        giveCar(owner, 1, "11111");
        // The controller is kept so the same MyCarActivity can be paused, stopped and later
        // restarted like a screen left and returned to.
        ActivityController<MyCarActivity> myCar = Robolectric.buildActivity(MyCarActivity.class).setup();
        waitFor(() -> rows(v(myCar.get(), com.garbedor.pedestrian.R.id.smlv_my_car)) == 1);
        tapRow(v(myCar.get(), com.garbedor.pedestrian.R.id.smlv_my_car), 1);
        myCar.pause().stop();
        ModifyCarInfoActivity modify = next(myCar.get(), ModifyCarInfoActivity.class);
        // The edit screen fills its fields only after the car's details arrive, so the plate is
        // waited for.
        waitFor(() -> "11111".equals(modify.et_license.getText().toString()));
        assertEquals("京 A 朗逸", modify.tv_car_area.getText() + " " + modify.tv_car_number_letter.getText()
                + " " + modify.tv_car_series_name.getText());
        modify.et_license.setText("33333");
        modify.tv_save.performClick();
        waitFor(() -> "修改成功".equals(toast()));
        // The stored plate joins the area, the letter and the number, so "京", "A" and "33333" give
        // "京A33333".
        assertEquals(Arrays.asList("京A33333"), plates(owner));

        // Returning to the list is what brings the edited plate; position 1 is the same row tapped
        // above.
        myCar.restart().start().resume();
        waitFor(() -> "33333".equals(((CarDetailInfoBean.Data.CarDetailInfo)
                ((android.widget.ListView) v(myCar.get(), com.garbedor.pedestrian.R.id.smlv_my_car)).getItemAtPosition(1)).license));
    }
}
