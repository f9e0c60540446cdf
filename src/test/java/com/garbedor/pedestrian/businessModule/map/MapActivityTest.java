package com.garbedor.pedestrian.businessModule.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.stubs.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MapActivityTest extends AppTestBase {

    @Test
    public void showsShopsWithin5And20KmAndCallsTheShop() {
        PedestrianApplication.putValueByKey("areaCode", "110100");
        PedestrianApplication.putValueByKey("latitude", "39.996");
        PedestrianApplication.putValueByKey("Longitude", "116.48");
        Intent intent = new Intent().putExtra("keyword", "").putExtra("jsonParams", "{}").putExtra("type", 1);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

        waitFor(() -> activity.markers.size() == 1);
        assertEquals("1家", activity.num1.getText().toString());
        assertEquals("5家", activity.num2.getText().toString());
        assertEquals("安途轮胎望京店", activity.map_name.getText().toString());
        assertEquals(View.VISIBLE, activity.merchantInfo.getVisibility());

        activity.label2.performClick();
        waitFor(() -> activity.markers.size() == 5);
        activity.onMarkerClick(activity.markers.get(1));
        assertEquals("京城汽车美容东直门店", activity.map_name.getText().toString());

        // A confirmed call to the shop is recorded.
        activity.call.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals("tel:010-64000003", shadowOf(activity).getNextStartedActivity().getDataString());
        waitFor(() -> State.find(server.state.list("callRecords"), "shopId", "3") != null);
        assertEquals("京城汽车美容东直门店", State.str(State.find(server.state.list("callRecords"), "shopId", "3"), "shopName"));

        idle(50); // the bound clicks come back on after the call's click
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
