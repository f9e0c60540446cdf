/*
 * Tests adding a car. Each test creates a fresh logged-in owner, fills the add-car screen through
 * its fields and checks which plates the stub server then holds for that owner. withModel sets the
 * screen's static model fields and cycles pause and resume, leaving the screen as the model
 * chooser does, so tests that save need it first. A plate is entered either as area and letter
 * picked from the shared grid plus typed characters, or as a special plate that is sent as typed.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garbedor.pedestrian.businessModule.carManager.CarTestBase;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

public class AddCarActivityTest extends CarTestBase {

    /** An add-car screen whose model was chosen (as ChooseCarTypeThirdActivity leaves it). */
    private static AddCarActivity withModel() {
        ActivityController<AddCarActivity> ctl = Robolectric.buildActivity(AddCarActivity.class).setup();
        // The model lives in static fields, so it outlasts this screen and is seen by any add-car
        // screen created later.
        AddCarActivity.carStyleId = "1201";
        AddCarActivity.masterBrandId = "1";
        AddCarActivity.carSeriesName = "速腾";
        // Pausing and resuming lets the running screen pick up the fields, as when it returns to
        // view.
        ctl.pause().resume();
        return ctl.get();
    }

    private static void save(AddCarActivity add, String plate) {
        add.et_input_license.setText(plate);
        add.tv_save.performClick();
    }

    @Test
    public void anEmptyPlateOrNoModelIsRefusedBeforeSending() {
        JsonObject owner = newOwner();
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        // With no model, the model check refuses first even though a plate is typed.
        save(add, "12345");
        assertEquals("请完善车型信息", toast());
        add = withModel();
        // A blank plate is refused before sending; after the idle the screen is still open and the
        // owner has no car.
        save(add, " ");
        assertEquals("车牌号不能为空", toast());
        idle(300);
        assertFalse(add.isFinishing());
        assertEquals(Collections.emptyList(), plates(owner));
    }

    @Test
    public void aNormalPlateIsAreaLetterAndFiveOrSixCharactersAndNotTwice() {
        JsonObject owner = newOwner();
        AddCarActivity add = withModel();
        add.ll_car_area.performClick();
        // The same grid serves areas and then letters: area row 4 and letter row 1 give 冀 and B,
        // as the saved plate shows, and the grid hides after the letter.
        tapRow(add.gv_car_number_first_choose, 4);
        add.ll_car_letter.performClick();
        tapRow(add.gv_car_number_first_choose, 1);
        assertEquals(View.GONE, add.gv_car_number_first_choose.getVisibility());
        // Two characters are refused with the format toast.
        save(add, "12");
        waitFor(() -> "车牌号格式不正确".equals(toast()));
        save(add, "12345");
        waitFor(add::isFinishing);
        assertEquals(Arrays.asList("冀B12345"), plates(owner));
        JsonObject car = owner.getAsJsonArray("cars").get(0).getAsJsonObject();
        // The server record keeps area, letter, number, special flag and series name as separate
        // fields.
        assertEquals("冀 B 12345 false 速腾", State.str(car, "areaAbbr") + " " + State.str(car, "letter") + " "
                + State.str(car, "license") + " " + State.str(car, "isSpecialLicense") + " " + State.str(car, "carSeriesName"));

        // The same plate on a new screen is refused as already added, and the screen stays open.
        add = withModel();
        add.ll_car_area.performClick();
        tapRow(add.gv_car_number_first_choose, 4);
        add.ll_car_letter.performClick();
        tapRow(add.gv_car_number_first_choose, 1);
        save(add, "12345");
        waitFor(() -> "该车牌号已添加".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void aSpecialPlateHidesAreaAndLetterAndIsSentAsIs() {
        JsonObject owner = newOwner();
        AddCarActivity add = withModel();
        add.ll_car_area.performClick();
        assertEquals(View.VISIBLE, add.ll_grid_view_remain.getVisibility());
        // The first extra option under the grid switches to a special plate, hiding area and
        // letter.
        add.tv_grid_view_remain_one.performClick();
        assertEquals(View.GONE, add.ll_car_area.getVisibility());
        assertEquals(View.GONE, add.ll_car_letter.getVisibility());
        assertTrue(add.tv_special_number_title.isShown());
        save(add, "WJ0123");
        waitFor(add::isFinishing);
        JsonObject car = owner.getAsJsonArray("cars").get(0).getAsJsonObject();
        // A special plate is stored exactly as typed and flagged as special.
        assertEquals("WJ0123 true", State.str(car, "carLicense") + " " + State.str(car, "isSpecialLicense"));

        // Back to a normal plate: the area and letter come back.
        add = withModel();
        add.ll_car_area.performClick();
        add.tv_grid_view_remain_one.performClick();
        // Tapping the special-plate title brings back the normal entry.
        add.tv_special_number_title.performClick();
        assertTrue(add.ll_car_area.isShown() && add.ll_car_letter.isShown());
    }
}
