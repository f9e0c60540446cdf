/*
 * Shows a maintenance order. onCreate hides the optional sections, wires the clicks and requests
 * the detail for the orderCode extra. The presenter answers through setDetailData. It stores the
 * data and fills the order info and technician block, shows the service and material lists only
 * when they have items, writes every fee through money, and reveals the finish summary only when
 * completeRemark is present. The click handlers read the stored data to call the technician, open
 * the evaluation screen or open the diagnosis. The static helpers callTechnician and money are
 * public, and OrderDetailFastActivity also uses money.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte.DiagnosisActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.StringUtils;

/**
 * A maintenance order (type 10): shop, technician, service and material items, fees and the
 * finish summary. Opened from my orders with the extra orderCode.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView, View.OnClickListener {
    RelativeLayout rl_big_back;
    LinearLayout ll_service_items;
    View v_divide_line5;
    NoScrollListView ns_lv_service_program;
    LinearLayout ll_material_items;
    View v_divide_line10;
    NoScrollListView ns_lv_material;
    TextView tv_evaluate;
    TextView tv_check_diagnose_info;
    TextView tv_order_number;
    TextView tv_service_store;
    TextView tv_order_status;
    TextView tv_commit_order_time;
    View v_divide_line4;
    TextView tv_diagnoser_name;
    TextView tv_diagnoser_fee;
    TextView tv_real_pay_money;
    RelativeLayout rl_diagnose_and_evaluate;
    SimpleDraweeView sdv_diagnoser_photo;
    RelativeLayout rl_call;
    TextView tv_zhen_duan_fee;
    TextView tv_station_fee;
    TextView tv_work_time_fee;
    TextView tv_material_fee;
    TextView tv_logistics_fee;
    TextView tv_device_fee;
    TextView tv_tax_fee;
    TextView tv_total_fee;
    TextView tv_whole_evaluate;
    RelativeLayout rl_show_more;
    RelativeLayout rl_real_pay_money;
    RelativeLayout ll_finish_summary_content;
    RelativeLayout ll_finish_summary_title;
    View v_divide_line8;
    /**
     * Null until setDetailData runs. The evaluate and diagnosis handlers read it directly, so they
     * rely on the detail having arrived. callTechnician handles the null case itself.
     */
    private OrderDetailBean.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        showViews();
        initListener();
        new OrderDetailPresenterImpl(this).getOrderDetail(getOrderCode());
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        rl_show_more.setOnClickListener(this);
        rl_call.setOnClickListener(this);
        tv_evaluate.setOnClickListener(this);
        tv_check_diagnose_info.setOnClickListener(this);
    }

    @Override
    public String getOrderCode() {
        return getIntent().getStringExtra("orderCode");
    }

    /** Before the detail arrives only the order info shows. */
    @Override
    public void showViews() {
        rl_diagnose_and_evaluate.setVisibility(View.GONE);
        ll_service_items.setVisibility(View.GONE);
        ll_material_items.setVisibility(View.GONE);
        ll_finish_summary_title.setVisibility(View.GONE);
        v_divide_line8.setVisibility(View.GONE);
        ll_finish_summary_content.setVisibility(View.GONE);
    }

    @Override
    public void setDetailData(OrderDetailBean orderDetailBean) {
        data = orderDetailBean.data;
        tv_order_number.setText(data.orderCode);
        tv_service_store.setText(data.shopInfo == null ? "" : data.shopInfo.shopName);
        tv_order_status.setText(data.statusName);
        tv_commit_order_time.setText(data.createTimeStr);
        rl_diagnose_and_evaluate.setVisibility(View.VISIBLE);
        tv_diagnoser_name.setText(data.technicianName);
        // The diagnosis fee appears both here, beside the technician, and again in the fee list
        // below.
        tv_diagnoser_fee.setText("诊断费 " + money(data.diagnosisFee));
        if (!OdyUtil.isEmpty(data.technicianPic)) {
            // With no picture URL the drawee keeps whatever image the layout gives it.
            sdv_diagnoser_photo.setImageURI(Uri.parse(data.technicianPic));
        }
        // The diagnosis link shows only when the order has a diagnosisId.
        tv_check_diagnose_info.setVisibility(OdyUtil.isEmpty(data.diagnosisId) ? View.GONE : View.VISIBLE);
        tv_evaluate.setVisibility(data.canComment == 1 ? View.VISIBLE : View.GONE);
        // The whole-evaluation label follows the evaluate button's visibility, shown only when
        // canComment is 1.
        tv_whole_evaluate.setVisibility(tv_evaluate.getVisibility());
        // Each item list gets an adapter only when it is non-null and non-empty, and its section
        // is hidden otherwise.
        boolean hasServices = data.serviceItems != null && data.serviceItems.size() > 0;
        ll_service_items.setVisibility(hasServices ? View.VISIBLE : View.GONE);
        if (hasServices) {
            ns_lv_service_program.setAdapter(new OrderDetailServiceItemsAdapter(data.serviceItems));
        }
        boolean hasMaterials = data.materialItems != null && data.materialItems.size() > 0;
        ll_material_items.setVisibility(hasMaterials ? View.VISIBLE : View.GONE);
        if (hasMaterials) {
            ns_lv_material.setAdapter(new OrderDetailMaterialItemsAdapter(data.materialItems));
        }
        tv_zhen_duan_fee.setText(money(data.diagnosisFee));
        tv_station_fee.setText(money(data.stationFee));
        tv_work_time_fee.setText(money(data.taskTimeFee));
        tv_material_fee.setText(money(data.materialFee));
        tv_logistics_fee.setText(money(data.freight));
        tv_device_fee.setText(money(data.deviceFee));
        tv_tax_fee.setText(money(data.taxFee));
        tv_total_fee.setText(money(data.totalFee));
        // The paid amount shows the same totalFee as the fee list's total.
        tv_real_pay_money.setText(money(data.totalFee));
        // A single visibility value drives the summary title, the divider and the content, so the
        // three always show or hide together.
        int summary = OdyUtil.isEmpty(data.completeRemark) ? View.GONE : View.VISIBLE;
        ll_finish_summary_title.setVisibility(summary);
        v_divide_line8.setVisibility(summary);
        ll_finish_summary_content.setVisibility(summary);
        ((TextView) findView(R.id.tv_finish_summary_content)).setText(data.completeRemark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_show_more:
                JumpUtil.goMain(this, v);
                break;
            case R.id.rl_call:
                // data may still be null here if the detail has not arrived; callTechnician then
                // shows the no-number toast.
                callTechnician(this, data);
                break;
            case R.id.tv_evaluate:
                startActivity(new Intent(this, EvaluateActivity.class)
                        .putExtra("orderCode", data.orderCode));
                break;
            case R.id.tv_check_diagnose_info:
                startActivity(new Intent(this, DiagnosisActivity.class)
                        .putExtra("diagnosisId", data.diagnosisId));
                break;
        }
    }

    /** Asks to call the order's technician and records the call; without a number, says so. */
    public static void callTechnician(BaseActivity activity, final OrderDetailBean.Data data) {
        // A null order or an empty mobile number ends with a toast instead of a dialog.
        if (data == null || OdyUtil.isEmpty(data.technicianMobile)) {
            activity.showToast("暂无联系电话");
            return;
        }
        // The dialog is given the technician's number. Its confirm callback records the call only
        // when shopInfo is present, passing merchantId as a string and null as the third value.
        new MyCustomDialog(activity, data.technicianMobile, new MyCustomDialog.ConfirmCall() {
            @Override
            public void confirmCall() {
                if (data.shopInfo != null) {
                    SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(String.valueOf(data.shopInfo.merchantId), data.shopInfo.shopName, null, data.technicianName);
                }
            }
        });
    }

    /**
     * The amount goes through String.valueOf and then the StringUtils helper, and the result is
     * prefixed with "¥". For example, 12.5 enters the helper as "12.5".
     */
    public static String money(double value) {
        return "¥" + StringUtils.stringToStringWith2Zero(String.valueOf(value));
    }
}
