/*
 * onCreate reads the appointCode and asks the presenter for the detail, which comes back in
 * initData. initData keeps the bean for the click handlers and fills the screen. While the
 * appointment is in status 1 with seconds left, mTick runs once a second on mHandler, updating the
 * countdown and reloading the detail when it reaches zero. Every reload, every cancel and
 * onDestroy first remove any pending tick, so only one countdown runs at a time. Cancel asks the
 * presenter for reasons, and notifyData switches the screen to cancelled locally without
 * reloading.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

/**
 * 预约详情: the shop, diagnostician, time, service, car and contact of one appointment; the
 * auto-cancel countdown while the shop has not confirmed; cancel with a reason.
 * Extras: serviceCode (the appointCode), status.
 */
public class AppointmentDetailsActivity extends BaseActivity implements AppointmentDetailsView, View.OnClickListener {
    TextView reservation_list_cancel;
    RelativeLayout reservation_back;
    TextView reservation_call;
    TextView reservation_call_phone;
    TextView tv_shop_name;
    TextView tv_shop_address;
    TextView tv_shop_businesstime;
    TextView tv_stutas_name;
    LinearLayout ll_reservation_diagnoser;
    TextView tv_diagnoser_name;
    SimpleDraweeView sdv_face;
    TextView tv_appoint_diagnose_time;
    TextView tv_diagnoser_number;
    TextView service_type;
    TextView tv_car_type;
    TextView tv_diagnoser_personer;
    TextView tv_mobile_number;
    TextView tv_appoint_remark;
    LinearLayout layout_deal;
    LinearLayout ll_cancel_reason;
    LinearLayout ll_timecount;
    TextView iv_map_location;
    TextView tv_cancel_reason;
    TextView tv_timecount;

    private AppointmentDetailsPressenter mPresenter;
    /**
     * Null until a detail with data arrives, so the call and map clicks do nothing before that.
     */
    private AppointmentDetailBean mBean;
    private String appointCode;
    /**
     * Seconds left before automatic cancellation, set by initData and decremented by mTick.
     */
    long countdown;
    private Handler mHandler = new Handler();
    private Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so a countdown of 1 shows 00:01 and the next tick
            // reloads instead of showing 00:00.
            countdown--;
            if (countdown <= 0) {
                // the server has cancelled it by now
                mPresenter.getReservationDetail(appointCode);
            } else {
                showCountdown();
                // Reposts itself only while time remains. At zero the chain stops, and the reload
                // decides whether a new countdown starts.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_details);
        appointCode = getIntent().getStringExtra("serviceCode");
        setListener();
        mPresenter = new AppointmentDetailsPressenterImpl(this);
        mPresenter.getReservationDetail(appointCode);
    }

    @Override
    public void setListener() {
        reservation_back.setOnClickListener(this);
        reservation_list_cancel.setOnClickListener(this);
        reservation_call.setOnClickListener(this);
        reservation_call_phone.setOnClickListener(this);
        iv_map_location.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reservation_back:
                finish();
                break;
            case R.id.reservation_list_cancel:
                mPresenter.getReasonList();
                break;
            case R.id.reservation_call:
                // Both call buttons wait for the detail, and the shop call also needs shop info.
                if (mBean != null && mBean.data.shopInfo != null) {
                    call(mBean.data.shopInfo.shopMobile);
                }
                break;
            case R.id.reservation_call_phone:
                if (mBean != null) {
                    call(mBean.data.technicianMobile);
                }
                break;
            case R.id.iv_map_location:
                if (mBean != null && mBean.data.shopInfo != null) {
                    AppointmentDetailBean.Data.ShopInfo shop = mBean.data.shopInfo;
                    // Builds a geo URI from the shop's coordinates, with its encoded name as the
                    // query. For example, 31.2, 121.5 and "A B" give geo:31.2,121.5?q=A%20B.
                    Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + shop.latitude + "," + shop.longitude + "?q=" + Uri.encode(shop.shopName)));
                    // Without an app that handles the URI, the tap does nothing instead of letting
                    // startActivity throw ActivityNotFoundException.
                    if (map.resolveActivity(getPackageManager()) != null) {
                        startActivity(map);
                    }
                }
                break;
        }
    }

    private void call(String phone) {
        // An empty number shows a "no phone" toast; otherwise the number goes to a MyCustomDialog.
        if (OdyUtil.isEmpty(phone)) {
            showToast("暂无电话");
        } else {
            new MyCustomDialog(this, phone, null);
        }
    }

    @Override
    public void initData(AppointmentDetailBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        mBean = bean;
        AppointmentDetailBean.Data d = bean.data;
        if (d.shopInfo != null) {
            tv_shop_name.setText(d.shopInfo.shopName);
            tv_shop_address.setText(d.shopInfo.shopAddress);
            tv_shop_businesstime.setText(d.shopInfo.shopBusinessTime);
        }
        tv_stutas_name.setText(d.statusName);
        // With no technician name, the whole diagnostician block is hidden, including the number
        // and photo.
        if (OdyUtil.isEmpty(d.technicianName)) {
            ll_reservation_diagnoser.setVisibility(View.GONE);
        } else {
            ll_reservation_diagnoser.setVisibility(View.VISIBLE);
            tv_diagnoser_name.setText(d.technicianName);
            tv_diagnoser_number.setText(d.technicianMobile);
            if (!OdyUtil.isEmpty(d.technicianPic)) {
                sdv_face.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(d.technicianPic, sdv_face, ImageLoaderFactory.DEFAULT_LENGTH_100));
            }
        }
        tv_appoint_diagnose_time.setText(d.appointTimeStr);
        service_type.setText(d.serviceTypeName);
        if (d.carInfo != null) {
            tv_car_type.setText(d.carInfo.carLicense + " " + d.carInfo.carStyleName);
            tv_diagnoser_personer.setText(d.carInfo.ownerName);
            tv_mobile_number.setText(d.carInfo.ownerMobile);
        }
        tv_appoint_remark.setText(d.remark);
        // The cancel button area shows only when the server sets canCancel to 1.
        layout_deal.setVisibility(d.canCancel == 1 ? View.VISIBLE : View.GONE);
        if (OdyUtil.isEmpty(d.cancelCause)) {
            ll_cancel_reason.setVisibility(View.GONE);
        } else {
            ll_cancel_reason.setVisibility(View.VISIBLE);
            tv_cancel_reason.setText(d.cancelCause);
        }
        // Clears any pending tick first, so a reload never leaves two countdowns running.
        mHandler.removeCallbacks(mTick);
        // The countdown shows only for status 1 with seconds remaining; anything else hides it.
        if (d.status == 1 && d.autoCancelCountdownSec > 0) {
            countdown = d.autoCancelCountdownSec;
            showCountdown();
            ll_timecount.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mTick, 1000);
        } else {
            ll_timecount.setVisibility(View.GONE);
        }
    }

    private void showCountdown() {
        // Minutes and seconds are each padded to at least two digits, so 125 shows 02:05. Minutes
        // are not capped, so 3725 shows 62:05.
        tv_timecount.setText(String.format("%02d:%02d 后自动取消", countdown / 60, countdown % 60));
    }

    @Override
    public void showCancelDlg() {
        mPresenter.cancelDialog();
    }

    @Override
    public void notifyData(String id, String cancerData) {
        // After a cancel, the countdown stops, the cancel button hides and the given reason is
        // shown, all without reloading the detail.
        mHandler.removeCallbacks(mTick);
        ll_timecount.setVisibility(View.GONE);
        layout_deal.setVisibility(View.GONE);
        tv_stutas_name.setText("已取消");
        ll_cancel_reason.setVisibility(View.VISIBLE);
        tv_cancel_reason.setText(cancerData);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick keeps it from running against a destroyed activity.
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
