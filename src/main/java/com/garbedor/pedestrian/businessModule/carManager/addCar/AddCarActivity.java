/*
 * Collects a car model and a licence plate and passes them to AddCarPresenterImpl for saving. The
 * model is kept in shared static fields. onCreate clears them, and onResume, which also runs after
 * the other screens return, swaps the choose/VIN prompt for the model's details once carStyleId is
 * set. CarNumberChooser runs the plate pickers over this layout's views. The screen closes on
 * finishActivity or on a "finish_add_car_activity" RxBus event, and onDestroy unregisters that
 * event.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar.VinSearchCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand.ChooseCarBrandActivity;

import rx.Observable;
import rx.functions.Action1;

/**
 * Adds a car: the model is chosen brand, series, engine and year (ChooseCarBrandActivity and the
 * three ChooseCarType screens write the choice into the static fields below) or found by VIN;
 * then the plate (area, letter and number, or a special plate).
 */
public class AddCarActivity extends BaseActivity implements AddCarView, View.OnClickListener {

    /** The chosen model, read by AddCarPresenterImpl and VinSearchPresenterImpl. */
    public static String carStyleId;
    public static String masterBrandId;
    public static String masterBrandName;
    public static String subBrandName;
    public static String carSeriesName;
    public static String carName;
    public static String engine;
    public static String yearType;

    RelativeLayout rl_big_back;
    LinearLayout ll_car_area;
    LinearLayout ll_car_letter;
    RelativeLayout rl_brand_and_vin;
    TextView tv_to_choose_brand;
    TextView tv_vin_search_car;
    RelativeLayout rl_car_type;
    TextView tv_master_brand_name;
    TextView tv_car_series_name;
    TextView tv_engine;
    TextView tv_year_type;
    TextView tv_car_area;
    TextView tv_car_number_letter;
    EditText et_input_license;
    View v_divide_line_above_grid_view;
    GridView gv_car_number_first_choose;
    View v_divide_line_below_grid_view;
    LinearLayout ll_grid_view_remain;
    View v_divide_line_below_remain;
    TextView tv_grid_view_remain_one;
    TextView tv_grid_view_remain;
    TextView tv_special_number_title;
    TextView tv_save;

    private AddCarPresenter mAddCarPresenter;
    private Observable<String> mFinishObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // The fields are cleared before onResume first reads them, so a model left from an earlier
        // visit isn't shown or saved.
        clearChosenCar();
        mAddCarPresenter = new AddCarPresenterImpl(this);
        // The chooser keeps no field here. The views it registers as listener on hold the
        // reference to it.
        new CarNumberChooser(this);
        rl_big_back.setOnClickListener(this);
        tv_to_choose_brand.setOnClickListener(this);
        tv_vin_search_car.setOnClickListener(this);
        rl_car_type.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // A car added on the VIN screen closes this screen too.
        mFinishObservable = RxBus.get().register("finish_add_car_activity", String.class);
        mFinishObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // carStyleId marks that a model was chosen. The other names are shown as they were set,
        // and a null one displays as empty text.
        if (carStyleId != null) {
            rl_brand_and_vin.setVisibility(View.GONE);
            rl_car_type.setVisibility(View.VISIBLE);
            tv_master_brand_name.setText(masterBrandName);
            tv_car_series_name.setText(carSeriesName);
            tv_engine.setText(engine);
            tv_year_type.setText(yearType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the subscription, so a later event no longer calls finish on this
        // destroyed screen.
        RxBus.get().unregister("finish_add_car_activity", mFinishObservable);
    }

    /** Forgets a model chosen before, so only this screen's choice is shown and sent. */
    public static void clearChosenCar() {
        carStyleId = masterBrandId = masterBrandName = subBrandName = carSeriesName = carName = engine = yearType = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tv_to_choose_brand:
            // The prompt and the model row both open the brand chooser, so a chosen model can be
            // replaced by tapping its row.
            case R.id.rl_car_type:
                startActivity(new Intent(this, ChooseCarBrandActivity.class));
                break;
            case R.id.tv_vin_search_car:
                startActivity(new Intent(this, VinSearchCarActivity.class));
                break;
            case R.id.tv_save:
                // The plate number is trimmed and upper-cased, so " a12345 " becomes "A12345". The
                // area and letter are sent as their views currently read.
                mAddCarPresenter.saveCarInfo(et_input_license.getText().toString().trim().toUpperCase(),
                        tv_car_area.getText().toString(), tv_car_number_letter.getText().toString());
                break;
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getCarSerialVisibility() {
        // VISIBLE only after onResume has found a chosen model; otherwise it is the layout's
        // initial visibility.
        return rl_car_type.getVisibility();
    }

    @Override
    public int getCarAreaVisibility() {
        // The area picker is GONE while the special-plate state is on, as set by CarNumberChooser.
        return ll_car_area.getVisibility();
    }
}
