/*
 * Loads a car by id through the presenter, which calls setData, and keeps it in mCar as the
 * working copy. Each time the screen resumes, including after the model chooser closes,
 * getAndCompareDataFromOtherActivity moves a newly chosen style from AddCarActivity's static
 * fields into mCar. Save sends mCar's ids and special flag along with the typed plate.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand.ChooseCarBrandActivity;

/**
 * Edits the car in the extra "carId": its model (chosen again through ChooseCarBrandActivity,
 * which leaves the choice in AddCarActivity's static fields) and its plate number. editCar takes
 * no area or letter, so those are shown as stored.
 */
public class ModifyCarInfoActivity extends BaseActivity implements ModifyCarInfoView, View.OnClickListener {

    RelativeLayout rl_big_back;
    RelativeLayout rl_car_type;
    TextView tv_master_brand_name;
    TextView tv_sub_brand_name;
    TextView tv_car_series_name;
    TextView tv_engine;
    TextView tv_year_type;
    TextView tv_car_area;
    ImageView iv_car_area;
    TextView tv_car_number_letter;
    ImageView iv_car_number_letter;
    EditText et_license;
    View v_divide_line_above_gridview;
    GridView gv_car_number_first_choose;
    View v_divide_line_below_gridview;
    RelativeLayout rl_grid_view_remain;
    TextView tv_one;
    TextView tv_two;
    TextView tv_special_number_title;
    View v_divide_line_below_remain;
    TextView tv_save;

    private ModifyCarInfoPresenter mPresenter;
    private CarDetailInfoBean.Data.CarDetailInfo mCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_car_info);
        // Clears any choice left in the static fields by an earlier screen, so the first onResume
        // cannot apply it to this car.
        AddCarActivity.clearChosenCar();
        rl_big_back.setOnClickListener(this);
        rl_car_type.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        mPresenter = new ModifyCarInfoPresenterImpl(this);
        // Loads asynchronously; the car arrives through setData.
        mPresenter.getData(getIntent().getStringExtra("carId"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, before the car has loaded; mCar is still null then,
        // so nothing happens.
        getAndCompareDataFromOtherActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_car_type:
                startActivity(new Intent(this, ChooseCarBrandActivity.class));
                break;
            case R.id.tv_save:
                // Save does nothing until setData has supplied a car.
                if (mCar != null) {
                    // Only the style, plate, special flag and brand id are sent, so the area and
                    // letter cannot change here.
                    mPresenter.saveEditInfo(mCar.carId, mCar.carStyleId, et_license.getText().toString().trim().toUpperCase(),
                            mCar.isSpecialLicense, mCar.masterBrandId);
                }
                break;
        }
    }

    @Override
    public void setData(CarDetailInfoBean.Data.CarDetailInfo data) {
        if (data == null) {
            // A null result leaves the screen and mCar unchanged.
            return;
        }
        mCar = data;
        showModel();
        tv_car_area.setText(data.areaAbbr);
        tv_car_number_letter.setText(data.letter);
        et_license.setText(data.license);
        // A special plate hides the area and letter and shows the special title instead; a normal
        // plate does the reverse.
        int normal = data.isSpecialLicense ? View.GONE : View.VISIBLE;
        tv_car_area.setVisibility(normal);
        tv_car_number_letter.setVisibility(normal);
        tv_special_number_title.setVisibility(data.isSpecialLicense ? View.VISIBLE : View.GONE);
    }

    private void showModel() {
        tv_master_brand_name.setText(mCar.masterBrandName);
        tv_sub_brand_name.setText(mCar.subBrandName);
        tv_car_series_name.setText(mCar.carSeriesName);
        tv_engine.setText(mCar.engine);
        tv_year_type.setText(mCar.yearType);
    }

    /** Takes over a model newly chosen through ChooseCarBrandActivity. */
    @Override
    public void getAndCompareDataFromOtherActivity() {
        // The new style is applied only when it differs from the car's, so resuming without a new
        // choice changes nothing. Example: mCar has style "10" and the chooser stored "12", so the
        // fields are copied and mCar now holds "12"; on the next resume "12" equals "12" and the
        // copy is skipped.
        if (mCar != null && AddCarActivity.carStyleId != null && !AddCarActivity.carStyleId.equals(mCar.carStyleId)) {
            mCar.carStyleId = AddCarActivity.carStyleId;
            mCar.masterBrandId = AddCarActivity.masterBrandId;
            mCar.masterBrandName = AddCarActivity.masterBrandName;
            mCar.subBrandName = AddCarActivity.subBrandName;
            mCar.carSeriesName = AddCarActivity.carSeriesName;
            mCar.name = AddCarActivity.carName;
            mCar.engine = AddCarActivity.engine;
            mCar.yearType = AddCarActivity.yearType;
            // Only the model views are refreshed; the plate being typed is left as it is.
            showModel();
        }
    }
}
