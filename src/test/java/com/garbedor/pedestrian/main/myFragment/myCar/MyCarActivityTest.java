/*
 * Tests the My Car screen against a fresh owner from CarTestBase. One test adds a car through the
 * brand, series, engine and year pickers and another through the VIN search with its plate grid,
 * then checks both rows in the list and the plates in the owner's server record. Another test
 * deletes a car from its swipe menu. The helpers v, next, tapRow, text, rows, plates, typeVin,
 * giveCar and toast are inherited from CarTestBase.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.CarTestBase;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar.VinSearchCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand.ChooseCarBrandActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarType.ChooseCarTypeActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond.ChooseCarTypeSecondActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird.ChooseCarTypeThirdActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCarActivityTest extends CarTestBase {

    @Test
    public void addsACarByBrandSeriesEngineYearAndOneByVinAndListsBoth() {
        JsonObject owner = newOwner();
        ActivityController<MyCarActivity> myCar = Robolectric.buildActivity(MyCarActivity.class).setup();
        // An owner with no cars sees the empty view, which also shows that the first load has
        // finished.
        waitFor(() -> myCar.get().rl_no_car.isShown());

        // By brand (大众 is the third row: B 本田, 宝马, D 大众), series, engine and year.
        myCar.get().rl_add_car.performClick();
        ActivityController<AddCarActivity> addCtl = Robolectric.buildActivity(AddCarActivity.class,
                shadowOf(myCar.get()).getNextStartedActivity()).setup();
        AddCarActivity add = addCtl.get();
        v(add, R.id.tv_to_choose_brand).performClick();
        // AddCarActivity is paused and stopped while the pickers run on top of it, and restarted
        // afterwards, which is when it must show the choice.
        addCtl.pause().stop();
        ChooseCarBrandActivity brand = next(add, ChooseCarBrandActivity.class);
        tapRow(v(brand, R.id.lv_select_car_brand), 2);
        Activity series = next(brand, ChooseCarTypeActivity.class);
        tapRow(v(series, R.id.lv_choose_car_type_list), 0);
        assertEquals(2, ((ListView) v(series, R.id.lv_choose_car_type_list)).getCount());
        Activity engine = next(series, ChooseCarTypeSecondActivity.class);
        tapRow(v(engine, R.id.lv_choose_car_type_second_list), 0);
        assertEquals(2, ((ListView) v(engine, R.id.lv_choose_car_type_second_list)).getCount());
        Activity year = next(engine, ChooseCarTypeThirdActivity.class);
        tapRow(v(year, R.id.lv_choose_car_type_third_list), 1);
        // Choosing the year closes the whole picker chain, so every picker must be finishing.
        assertTrue(brand.isFinishing() && series.isFinishing() && engine.isFinishing() && year.isFinishing());
        addCtl.restart().start().resume();
        // The four fields are joined with single spaces into one string so they can be checked
        // together.
        assertEquals("大众 朗逸 1.6 2018", text(add, R.id.tv_master_brand_name) + " " + text(add, R.id.tv_car_series_name)
                + " " + text(add, R.id.tv_engine) + " " + text(add, R.id.tv_year_type));
        ((EditText) v(add, R.id.et_input_license)).setText("b1234");
        // The plate was typed as b1234 with no area or letter chosen, yet the list and the server
        // hold 京AB1234, so the upper case and the area and letter come from this screen.
        v(add, R.id.tv_save).performClick();
        waitFor(add::isFinishing);

        // By VIN, typed on the screen's keyboard, with the plate 沪C D5678.
        ActivityController<AddCarActivity> addCtl2 = Robolectric.buildActivity(AddCarActivity.class).setup();
        v(addCtl2.get(), R.id.tv_vin_search_car).performClick();
        VinSearchCarActivity vin = next(addCtl2.get(), VinSearchCarActivity.class);
        // The field must end up holding all 17 characters that were typed.
        typeVin(vin, "LSVAM4187HN123456");
        assertEquals("LSVAM4187HN123456", text(vin, R.id.et_input_vin));
        v(vin, R.id.iv_search_vin_car).performClick();
        // The style choices appear in a popup after the VIN search answers; polled because the
        // reply is asynchronous.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        ListView styles = (ListView) latestPopup().getContentView().findViewById(R.id.lv_choose_car_style);
        assertEquals(2, styles.getCount());
        styles.performItemClick(null, 0, 0);
        // Row 0 of the two styles fills in the series and year on the VIN screen.
        assertEquals("朗逸 2017", text(vin, R.id.tv_car_series_name) + " " + text(vin, R.id.tv_year_type));
        v(vin, R.id.ll_car_area).performClick();
        // One grid serves both pickers: opened from ll_car_area it offers areas, from
        // ll_car_letter it offers letters, and index 2 of each gives the plate's area and letter.
        tapRow(v(vin, R.id.gv_car_number_first_choose), 2);
        v(vin, R.id.ll_car_letter).performClick();
        tapRow(v(vin, R.id.gv_car_number_first_choose), 2);
        ((EditText) v(vin, R.id.et_input_license)).setText("D5678");
        v(vin, R.id.tv_save).performClick();
        // Saving on the VIN screen also closes the AddCarActivity beneath it.
        waitFor(() -> vin.isFinishing() && addCtl2.get().isFinishing());

        // Resuming makes My Car reload its list, which now has both saved cars.
        myCar.pause().resume();
        waitFor(() -> rows(myCar.get().smlv_my_car) == 2);
        List<String> listed = new ArrayList<String>();
        for (int i = 1; i <= 2; i++) {
            // The first car sits at position 1, so a row comes before the cars; positions 1 and 2
            // read the two cars.
            CarDetailInfoBean.Data.CarDetailInfo car = (CarDetailInfoBean.Data.CarDetailInfo) myCar.get().smlv_my_car.getItemAtPosition(i);
            listed.add(car.areaAbbr + car.letter + car.license + " " + car.carSeriesName + " " + car.yearType);
        }
        assertEquals(Arrays.asList("京AB1234 朗逸 2018", "沪CD5678 朗逸 2017"), listed);
        // plates reads the owner's record on the server, which shows the cars were saved and not
        // only listed.
        assertEquals(Arrays.asList("京AB1234", "沪CD5678"), plates(owner));
    }

    @Test
    public void deletesACarFromItsSwipeMenu() {
        JsonObject owner = newOwner();
        // Both cars are put into the server record before the screen is built, so its first load
        // shows them.
        giveCar(owner, 1, "11111");
        giveCar(owner, 2, "22222");
        MyCarActivity myCar = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        waitFor(() -> rows(myCar.smlv_my_car) == 2);
        // Menu item 0 on the first car deletes the car with license 11111; the list and the server
        // must then hold only 22222.
        myCar.smlv_my_car.performMenuItemClick(0, 0);
        waitFor(() -> rows(myCar.smlv_my_car) == 1);
        assertEquals("删除成功!", toast());
        assertEquals("22222", ((CarDetailInfoBean.Data.CarDetailInfo) myCar.smlv_my_car.getItemAtPosition(1)).license);
        assertEquals(Arrays.asList("京A22222"), plates(owner));
    }

    /**
     * The latest popup is looked up through the application's shadow because it is not a view of
     * the activity.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
