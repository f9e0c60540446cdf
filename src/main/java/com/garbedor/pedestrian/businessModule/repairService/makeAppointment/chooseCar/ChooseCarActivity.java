/*
 * Lets the user pick one of their cars for an appointment and hands it back to the calling screen.
 * The presenter loads the car list for the merchantId extra on every resume and passes it to
 * setCarListInfo. That method flags the car whose id matches the carId extra and feeds the
 * adapter. mList holds the same list, so a tap can map its position to a car and return that car's
 * fields as the result. The add-car row opens the car editor, and the reload on return shows the
 * new car.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;

import java.util.List;

/**
 * 选择车辆: the user's cars (a brand the shop does not mainly serve shows the shop's warning);
 * a tap returns carId, carLicense, carStyleName and carLogo. Extras: merchantId, carId.
 */
public class ChooseCarActivity extends BaseActivity implements ChooseCarView, View.OnClickListener, AdapterView.OnItemClickListener {
    RelativeLayout rl_big_back;
    ListView lv_choose_car;
    RelativeLayout rl_add_car;
    RelativeLayout rl_no_car;

    private ChooseCarPresenter mPresenter;
    private ChooseCarAdapter mAdapter;
    /**
     * Same list the adapter shows; onItemClick indexes it by position, so it has to be replaced
     * together with the adapter data.
     */
    private List<ChooseCarBean.Data.CarList> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car);
        // The adapter starts with no data; rows appear only after setCarListInfo runs.
        mAdapter = new ChooseCarAdapter(this, null);
        lv_choose_car.setAdapter(mAdapter);
        initListener();
        // Created in onCreate, before onResume first calls it.
        mPresenter = new ChooseCarPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also after adding a car
        mPresenter.getCarList(getIntent().getStringExtra("merchantId"));
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        rl_add_car.setOnClickListener(this);
        lv_choose_car.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_add_car:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }

    @Override
    public void setCarListInfo(List<ChooseCarBean.Data.CarList> carList) {
        // Null and empty both show the no-car placeholder, and the old adapter data and mList are
        // left as they were.
        if (carList == null || carList.isEmpty()) {
            noDataShow();
            return;
        }
        haveDataShow();
        for (ChooseCarBean.Data.CarList car : carList) {
            // With no carId extra, getCarId returns null and every flag is cleared; otherwise each
            // car with the matching id is flagged.
            car.isChoose = car.carId != null && car.carId.equals(getCarId());
        }
        mList = carList;
        mAdapter.setData(carList);
    }

    @Override
    public void noDataShow() {
        rl_no_car.setVisibility(View.VISIBLE);
        lv_choose_car.setVisibility(View.GONE);
    }

    @Override
    public void haveDataShow() {
        rl_no_car.setVisibility(View.GONE);
        lv_choose_car.setVisibility(View.VISIBLE);
    }

    @Override
    public String getCarId() {
        return getIntent().getStringExtra("carId");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChooseCarBean.Data.CarList car = mList.get(position);
        Intent data = new Intent();
        data.putExtra("carId", car.carId);
        data.putExtra("carLicense", car.carLicense);
        data.putExtra("carStyleName", car.carStyleName);
        data.putExtra("carLogo", car.carLogo);
        // These four extras are the whole result; RESULT_OK marks a pick, while leaving through
        // back sets no result data here.
        setResult(RESULT_OK, data);
        finish();
    }
}
