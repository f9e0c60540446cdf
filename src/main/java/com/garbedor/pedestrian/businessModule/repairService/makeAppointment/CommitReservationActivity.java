/*
 * Collects a store booking: arrival time, technician, service and car come from picker screens or
 * the adapter, and contact details are prefilled from the user profile. onCreate asks for the
 * store, its technicians and the user info. onActivityResult stores each picker's answer in the
 * fields, and a new time asks the server for each technician's availability. commit re-reads the
 * technician selection from the adapter's flags, checks the required fields in a fixed order, and
 * sends everything to addPoint.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar.ChooseCarActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseDiagnoser.CommitReservationDiagnoserBean;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseDiagnoser.CommitReservationDiagnoserPresenterImpl;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService.ComminReservationServiceActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime.CommitReservationChooseTimeActivity;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约到店: the shop, the time, a diagnostician, the service, the car and the owner, then submit.
 * Extras: merchantId and technicianId (Strings; technicianId may be empty).
 */
public class CommitReservationActivity extends BaseActivity implements CommitReservationView, View.OnClickListener, CommitReservationTechnicianStateAdapter.OnItemClick {
    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    public static final int REQUEST_TIME = 1;
    public static final int REQUEST_SERVICE = 2;
    public static final int REQUEST_CAR = 3;

    RelativeLayout rl_big_back;
    RelativeLayout rl_store_info;
    LinearLayout linearlayout_fix_name;
    TextView tv_store_name;
    LinearLayout linearlayout_fix_address;
    TextView tv_store_address;
    LinearLayout linearlayout_fix_time;
    TextView tv_store_time;
    TextView tv_now_store_is_run;
    RelativeLayout rl_arrive_store_time;
    TextView tv_arrive_day;
    TextView tv_arrive_time_small;
    RecyclerView rlv_diagnoser_photo_and_name;
    RelativeLayout rl_choose_service;
    TextView tv_please_choose;
    RelativeLayout rl_choose_car;
    TextView tv_car_info;
    EditText ed_owner_name;
    EditText ed_owner_phone;
    EditText et_appoint_message_content;
    TextView tv_content_number;
    TextView tick_confirm;
    RelativeLayout rl_choose_diagnoser;
    RelativeLayout rl_store_info_title;

    private CommitReservationPresenter mPresenter;
    private CommitReservationDiagnoserPresenterImpl mDiagnoserPresenter;
    private CommitReservationTechnicianStateAdapter mAdapter;

    String merchantId;
    /**
     * An empty string means no technician. syncTechnician and the selection code compare against
     * it as a String.
     */
    String technicianId = "";
    String technicianName = "";
    String technicianPic = "";
    String appointTimeStr;
    /**
     * -1 means no service chosen. commit rejects any negative value.
     */
    int serviceId = -1;
    String carId;
    String carLicense = "";
    String carStyleName = "";
    String carLogo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_reservation);
        merchantId = getIntent().getStringExtra("merchantId");
        // A missing extra keeps the empty default, so no technician is preselected.
        if (getIntent().getStringExtra("technicianId") != null) {
            technicianId = getIntent().getStringExtra("technicianId");
        }
        mAdapter = new CommitReservationTechnicianStateAdapter(this);
        mAdapter.setmOnItemClick(this);
        rlv_diagnoser_photo_and_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlv_diagnoser_photo_and_name.setAdapter(mAdapter);
        rl_big_back.setOnClickListener(this);
        rl_arrive_store_time.setOnClickListener(this);
        rl_choose_service.setOnClickListener(this);
        rl_choose_car.setOnClickListener(this);
        tick_confirm.setOnClickListener(this);
        et_appoint_message_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_content_number.setText(s.length() + "/100");
            }
        });
        mPresenter = new CommitReservationPresenterImpl(this);
        mDiagnoserPresenter = new CommitReservationDiagnoserPresenterImpl(this);
        // Sends the preselected technicianId so showCompanyInformation can mark it.
        mPresenter.requestStoreInformation(merchantId, technicianId);
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_arrive_store_time:
                // The time picker gets the technician who is selected right now, or "" if the user
                // deselected it.
                syncTechnician();
                Intent time = new Intent(this, CommitReservationChooseTimeActivity.class);
                time.putExtra("merchantId", merchantId);
                time.putExtra("technicianId", technicianId);
                startActivityForResult(time, REQUEST_TIME);
                break;
            case R.id.rl_choose_service:
                Intent service = new Intent(this, ComminReservationServiceActivity.class);
                service.putExtra("merchantId", merchantId);
                // The current choices are passed so each picker can show them.
                service.putExtra("serviceId", serviceId);
                startActivityForResult(service, REQUEST_SERVICE);
                break;
            case R.id.rl_choose_car:
                Intent car = new Intent(this, ChooseCarActivity.class);
                car.putExtra("merchantId", merchantId);
                car.putExtra("carId", carId);
                startActivityForResult(car, REQUEST_CAR);
                break;
            case R.id.tick_confirm:
                commit();
                break;
        }
    }

    /**
     * A tap on the chosen diagnoser deselects it without a callback: the adapter's flags decide.
     */
    private void syncTechnician() {
        // Any item flagged 1 keeps the stored technician. If none is flagged, all three technician
        // fields are cleared.
        for (TechnicianBean technician : mAdapter.getData()) {
            if (technician.isOnClick == 1) {
                return;
            }
        }
        technicianId = "";
        technicianName = "";
        technicianPic = "";
    }

    private void commit() {
        syncTechnician();
        String name = ed_owner_name.getText().toString().trim();
        String mobile = ed_owner_phone.getText().toString().trim();
        // Checked in this order: time, service, car, then contact. Only the first missing item is
        // reported.
        if (OdyUtil.isEmpty(appointTimeStr)) {
            showToast("请选择到店时间");
        } else if (serviceId < 0) {
            showToast("请选择服务类型");
        } else if (OdyUtil.isEmpty(carId)) {
            showToast("请选择车辆");
        } else if (OdyUtil.isEmpty(name) || OdyUtil.isEmpty(mobile)) {
            showToast("请填写联系人和手机号");
        } else {
            // The service id is sent as a String. The message is sent untrimmed and may be empty.
            mPresenter.addPoint(merchantId, appointTimeStr, technicianId, technicianName, technicianPic, "" + serviceId, carId, carLicense, carStyleName, carLogo, name, mobile, et_appoint_message_content.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no data, keeps the earlier choice.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TIME) {
            appointTimeStr = data.getStringExtra("appointTimeStr");
            tv_arrive_day.setText(data.getStringExtra("dateValue"));
            tv_arrive_time_small.setText(data.getStringExtra("dateTime"));
            List<Integer> ids = new ArrayList<Integer>();
            for (TechnicianBean technician : mAdapter.getData()) {
                ids.add(technician.technicianId);
            }
            // The ids go as List.toString text. For example, ids 12 and 34 become "[12, 34]".
            mDiagnoserPresenter.judgeDiagnoseState(ids.toString(), appointTimeStr);
        } else if (requestCode == REQUEST_SERVICE) {
            serviceId = data.getIntExtra("serviceId", -1);
            tv_please_choose.setText(data.getStringExtra("serviceName"));
        } else if (requestCode == REQUEST_CAR) {
            carId = data.getStringExtra("carId");
            carLicense = data.getStringExtra("carLicense");
            carStyleName = data.getStringExtra("carStyleName");
            carLogo = data.getStringExtra("carLogo");
            tv_car_info.setText(carLicense + " " + carStyleName);
        }
    }

    @Override
    public void showCompanyInformation(CommitReservationBean bean) {
        // A null response leaves the store block and technician list empty.
        if (bean == null || bean.data == null) {
            return;
        }
        tv_store_name.setText(bean.data.shopName);
        tv_store_address.setText(bean.data.shopAddress);
        tv_store_time.setText(bean.data.shopBusinessTime);
        tv_now_store_is_run.setText(bean.data.isOpen == 1 ? "营业中" : bean.data.notOpenMessage);
        for (TechnicianBean technician : bean.data.technicians) {
            // Ids are compared as Strings. The matching technician is flagged 1 and its name and
            // picture are stored for the booking.
            if (("" + technician.technicianId).equals(technicianId)) {
                technician.isOnClick = 1;
                technicianName = technician.technicianName;
                technicianPic = technician.technicianPic;
            }
        }
        // The adapter shows the flagged item as selected.
        mAdapter.setData(bean.data.technicians);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(String personName, String phon) {
        ed_owner_name.setText(personName);
        ed_owner_phone.setText(phon);
    }

    @Override
    public void getDiagnoserState(CommitReservationDiagnoserBean mDiagnoserBean) {
        if (mDiagnoserBean == null || mDiagnoserBean.data == null) {
            return;
        }
        for (TechnicianBean technician : mDiagnoserBean.data.technicianStatusList) {
            // The new status list replaces the old one. Only the technician matching technicianId
            // stays flagged, so the selection survives a time change.
            technician.isOnClick = ("" + technician.technicianId).equals(technicianId) ? 1 : 0;
        }
        mAdapter.setData(mDiagnoserBean.data.technicianStatusList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter when a technician is tapped. Deselecting gives no callback, which is
     * why syncTechnician exists.
     */
    @Override
    public void getDiagnoserId(String diagnoserId, String diagnoserName, String diagnoserIcon) {
        technicianId = diagnoserId;
        technicianName = diagnoserName;
        technicianPic = diagnoserIcon;
    }

    @Override
    public void finishActivity() {
        // Called on a successful booking: a toast, then the screen closes.
        showToast("预约成功");
        finish();
    }
}
