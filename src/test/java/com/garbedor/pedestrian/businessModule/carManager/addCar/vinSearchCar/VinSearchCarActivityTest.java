/*
 * Drives VinSearchCarActivity under Robolectric. It checks that the on-screen VIN keyboard stops
 * at 17 characters and that its delete and finish keys work. It also checks that a search or save
 * is refused when the VIN is too short or the server does not know it.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.garbedor.pedestrian.businessModule.carManager.CarTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VinSearchCarActivityTest extends CarTestBase {

    @Test
    public void aVinMustHave17CharactersAndTheKeyboardStopsThere() {
        newOwner();
        VinSearchCarActivity vin = Robolectric.buildActivity(VinSearchCarActivity.class).setup().get();
        // Sixteen characters, one short of a VIN, so the search below is refused with the length
        // toast instead of being sent.
        typeVin(vin, "LSVAM4187HN12345");
        assertEquals(View.VISIBLE, vin.rl_whole_vin_keyboard.getVisibility());
        vin.iv_search_vin_car.performClick();
        assertEquals("请输入17位由大写英文字母与数字组成的VIN码", toast());
        idle(300);
        // After 300 ms of looper time, no popup window has been shown for the short VIN.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Only the 6 is taken: the field then holds 17 characters and the 7 is dropped.
        typeVin(vin, "67");
        assertEquals("LSVAM4187HN123456", vin.et_input_vin.getText().toString());
        // Delete removes the last character, taking the field back to 16.
        vin.rl_keyboard_delete.performClick();
        assertEquals("LSVAM4187HN12345", vin.et_input_vin.getText().toString());
        vin.iv_finish_input.performClick();
        assertEquals(View.GONE, vin.rl_whole_vin_keyboard.getVisibility());
    }

    @Test
    public void aVinOfNoKnownStyleIsRefusedAndNothingCanBeSaved() {
        newOwner();
        VinSearchCarActivity vin = Robolectric.buildActivity(VinSearchCarActivity.class).setup().get();
        // A well-formed 17-character VIN, so this time the query goes out and the refusal arrives
        // later as a toast, hence the wait.
        typeVin(vin, "WDD2050421F123456");
        vin.iv_search_vin_car.performClick();
        waitFor(() -> "VIN码不存在".equals(toast()));
        assertEquals(View.GONE, vin.rl_vin_search_result.getVisibility());
        vin.et_input_license.setText("12345");
        // With no search result, saving is refused even though a plate was typed.
        vin.tv_save.performClick();
        assertEquals("请完善车辆信息", toast());
    }
}
