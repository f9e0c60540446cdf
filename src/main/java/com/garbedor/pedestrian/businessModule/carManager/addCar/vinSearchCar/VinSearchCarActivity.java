/*
 * Lets the user type a VIN on an in-screen key grid and asks the presenter to look it up. When the
 * presenter calls showPopWindow, the matching styles are offered in a popup. The chosen style is
 * shown in the result panel and copied into AddCarActivity's static fields. The popup and this
 * screen share the application-wide values "showData" and "number". showPopWindow resets both
 * before each popup, so a choice left over from an earlier popup is not applied again.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.addCar.CarNumberChooser;

/**
 * Adds a car by its VIN, typed on the screen's own keyboard (no I, O or Q): the styles found are
 * offered in VinSearchPopupWindow, the chosen one is shown, then the plate is saved.
 */
public class VinSearchCarActivity extends BaseActivity implements VinSearchView, View.OnClickListener {

    /**
     * The grid adapter is built from this array, and onItemClick indexes it by the tapped
     * position, so the tapped cell and the typed key always agree. U to Z are not in this array;
     * they are separate views handled by onClick's default branch.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
            "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "R", "S", "T"};

    RelativeLayout rl_big_back;
    RelativeLayout rl_whole;
    LinearLayout ll_car_area;
    TextView tv_car_area;
    LinearLayout ll_car_letter;
    TextView tv_car_number_letter;
    ImageView iv_search_vin_car;
    View v_divide_line_above_grid_view;
    GridView gv_car_number_first_choose;
    View v_divide_line_below_grid_view;
    RelativeLayout rl_grid_view_remain;
    TextView tv_one;
    TextView tv_two;
    TextView tv_special_number_title;
    View v_divide_line_below_remain;
    TextView tv_save;
    EditText et_input_vin;
    EditText et_input_license;
    RelativeLayout rl_vin_search_result;
    TextView tv_master_brand_name;
    TextView tv_car_series_name;
    TextView tv_engine;
    TextView tv_year_type;
    View v_divide_line2;
    GridView gv_keyboard;
    RelativeLayout rl_whole_vin_keyboard;
    TextView tv_u;
    TextView tv_v;
    TextView tv_w;
    TextView tv_x;
    TextView tv_y;
    TextView tv_z;
    RelativeLayout rl_keyboard_delete;
    ImageView iv_finish_input;

    /**
     * All lookups and saves go through this presenter; it reports back through the VinSearchView
     * methods, such as showPopWindow and finishActivity.
     */
    private VinSearchPresenter mVinSearchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_search_car);
        mVinSearchPresenter = new VinSearchPresenterImpl(this);
        new CarNumberChooser(this);
        // Every view listed here is routed to onClick. An id not matched by a case there falls to
        // default and is cast to TextView, so only text views such as the U to Z labels may be
        // added here without a case of their own.
        for (View v : new View[]{rl_big_back, rl_whole, et_input_vin, iv_search_vin_car, tv_save, tv_u, tv_v,
                tv_w, tv_x, tv_y, tv_z, rl_keyboard_delete, iv_finish_input}) {
            v.setOnClickListener(this);
        }
        gv_keyboard.setAdapter(new ArrayAdapter<String>(this, R.layout.item_car_number_grid, KEYS));
        gv_keyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                input(KEYS[position]);
            }
        });
    }

    /**
     * Appends one key unless the field already holds 17 characters, the VIN length. Example: with
     * 16 characters typed, a tap on A makes 17, and the next tap is silently ignored.
     */
    private void input(String key) {
        String vin = et_input_vin.getText().toString();
        if (vin.length() < 17) {
            et_input_vin.setText(vin + key);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            // Tapping the VIN field opens the custom keyboard, and tapping rl_whole or the finish
            // icon hides it again.
            case R.id.et_input_vin:
                rl_whole_vin_keyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_whole:
            case R.id.iv_finish_input:
                rl_whole_vin_keyboard.setVisibility(View.GONE);
                break;
            case R.id.rl_keyboard_delete:
                // Removes the last character; on an empty field nothing changes.
                String vin = et_input_vin.getText().toString();
                if (vin.length() > 0) {
                    et_input_vin.setText(vin.substring(0, vin.length() - 1));
                }
                break;
            case R.id.iv_search_vin_car:
                // The keyboard is hidden before the lookup. The text is sent as typed, with no
                // length check, so a VIN shorter than 17 characters also reaches the presenter.
                rl_whole_vin_keyboard.setVisibility(View.GONE);
                mVinSearchPresenter.vinSearchCar(et_input_vin.getText().toString());
                break;
            case R.id.tv_save:
                // The plate is trimmed and upper-cased, while the area and letter are passed
                // exactly as their views show them.
                mVinSearchPresenter.saveCarInfo(et_input_license.getText().toString().trim().toUpperCase(),
                        tv_car_area.getText().toString(), tv_car_number_letter.getText().toString());
                break;
            default://U to Z
                input(((TextView) v).getText().toString());
                break;
        }
    }

    /** The popup stores the chosen row in the values "showData" and "number"; it is shown on dismiss. */
    @Override
    public void showPopWindow(final CarDetailInfoBean bean) {
        // Both values are reset before the popup opens. Dismissing it without a choice leaves
        // showData false, so nothing is shown, and the index defaults to 0.
        PedestrianApplication.putValueByKey("showData", false);
        PedestrianApplication.putValueByKey("number", 0);
        VinSearchPopupWindow popupWindow = new VinSearchPopupWindow(this, bean.data.carStyleList);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (PedestrianApplication.getValueByKey("showData", false)) {
                    // The stored index selects from the same carStyleList the popup was given, so
                    // it must be a valid position in that list.
                    showStyle(bean.data.carStyleList.get(PedestrianApplication.getValueByKey("number", 0)));
                }
            }
        });
        popupWindow.showAtLocation(rl_whole, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the result panel and copies the brand, sub-brand, series and style name into
     * AddCarActivity's static fields, overwriting any earlier choice held there.
     */
    private void showStyle(CarDetailInfoBean.Data.CarDetailInfo style) {
        rl_vin_search_result.setVisibility(View.VISIBLE);
        tv_master_brand_name.setText(style.masterBrandName);
        tv_car_series_name.setText(style.carSeriesName);
        tv_engine.setText(style.engine);
        tv_year_type.setText(style.yearType);
        AddCarActivity.masterBrandName = style.masterBrandName;
        AddCarActivity.subBrandName = style.subBrandName;
        AddCarActivity.carSeriesName = style.carSeriesName;
        AddCarActivity.carName = style.name;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getAreaVisibility() {
        return ll_car_area.getVisibility();
    }
}
