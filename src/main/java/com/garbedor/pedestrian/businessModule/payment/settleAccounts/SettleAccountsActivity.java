/*
 * onCreate asks the presenter for the order detail and the pay ways. setDetailData stores the
 * detail in data and fills the screen. setPayWayList builds the channel list, whose adapter
 * reports the chosen config id and notify URL. The pay, call and diagnosis click handlers read
 * data, and pay also needs configId to be set. The prepay answer is handed to
 * PaymentChannelActivity.sendPayReq with extData built from orderType and orderCode, so WeChat's
 * reply can tell which order it was.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import static com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity.money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.PaymentChannelActivity;
import com.garbedor.pedestrian.businessModule.payment.PrePayInfoBean;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte.DiagnosisActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailMaterialItemsAdapter;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailServiceItemsAdapter;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.StringUtils;

import java.util.List;

/**
 * Pays an unpaid order (extras orderCode, orderType 10 maintenance / 11 quick service): the
 * order's items and fees, the pay channels, and "pay", which hands the server's prepay info to
 * WeChat. When WeChat can't take the request the order stays unpaid and PayFailedActivity shows.
 */
public class SettleAccountsActivity extends BaseActivity implements SettleAccountsView, View.OnClickListener {
    RelativeLayout rl_big_back;
    NoScrollListView ns_lv_choose_pay;
    TextView tv_order_number;
    TextView tv_service_store;
    TextView tv_order_status;
    TextView tv_commit_order_time;
    TextView tv_real_pay_money;
    RelativeLayout rl_real_pay_money;
    View v_divide_line4;
    RelativeLayout rl_diagnose_and_evaluate;
    RelativeLayout rl_diagnoser_info;
    LinearLayout ll_service_items;
    View v_divide_line5;
    NoScrollListView ns_lv_service_program;
    LinearLayout ll_material_items;
    View v_divide_line10;
    NoScrollListView ns_lv_material;
    LinearLayout rl_fee_list;
    RelativeLayout rl_finish_summary_title;
    View v_divide_line8;
    RelativeLayout rl_finish_summary_content;
    TextView tv_diagnoser_name;
    TextView tv_diagnoser_fee;
    TextView tv_finish_summary_content;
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
    TextView tv_check_diagnose_info;
    TextView tv_to_pay;
    TextView tv_to_pay_total_money;
    RelativeLayout rl_show_more;
    LinearLayout ll_to_pay_total_money;
    LinearLayout ll_error;
    private SettleAccountsPresenter presenter;
    private String orderCode;
    /**
     * Defaults to 10 when the extra is missing. Type 10 shows the diagnosis, material and fee
     * sections, and other types hide them.
     */
    private int orderType;
    /**
     * Null until setDetailData receives a detail with data; the pay, call and diagnosis clicks
     * read it.
     */
    private OrderDetailBean.Data data;
    /**
     * Stays 0 until the pay way adapter reports a choice, and the pay click stops with a toast
     * while it is 0.
     */
    private int configId;
    private String payNotifyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_accounts);
        orderCode = getIntent().getStringExtra("orderCode");
        orderType = getIntent().getIntExtra("orderType", 10);
        rl_big_back.setOnClickListener(this);
        rl_show_more.setOnClickListener(this);
        rl_call.setOnClickListener(this);
        tv_check_diagnose_info.setOnClickListener(this);
        tv_to_pay.setOnClickListener(this);
        // The pay bar stays hidden until the detail shows the order can be paid.
        ll_to_pay_total_money.setVisibility(View.GONE);
        presenter = new SettleAccountsPresenterImpl(this);
        // The two requests are independent, and each answer fills its own part of the screen.
        presenter.getOrderDetail(orderCode);
        presenter.getPayWayList();
    }

    @Override
    public void setDetailData(OrderDetailBean orderDetailBean) {
        // Without a detail, the error view shows and data stays null, so the rest of the screen is
        // left unfilled.
        if (orderDetailBean == null || orderDetailBean.data == null) {
            ll_error.setVisibility(View.VISIBLE);
            return;
        }
        data = orderDetailBean.data;
        tv_order_number.setText(data.orderCode);
        tv_service_store.setText(data.shopInfo == null ? "" : data.shopInfo.shopName);
        tv_order_status.setText(data.statusName);
        tv_commit_order_time.setText(data.createTimeStr);
        // Only type 10 shows the diagnosis block, the material items and the fee list. A
        // quick-service order (11) keeps the service items and the totals.
        boolean maintenance = orderType == 10;
        rl_diagnose_and_evaluate.setVisibility(maintenance ? View.VISIBLE : View.GONE);
        tv_diagnoser_name.setText(data.technicianName);
        tv_diagnoser_fee.setText("诊断费 " + money(data.diagnosisFee));
        if (!OdyUtil.isEmpty(data.technicianPic)) {
            sdv_diagnoser_photo.setImageURI(Uri.parse(data.technicianPic));
        }
        // The link to the diagnosis report appears only when the order has a diagnosisId.
        tv_check_diagnose_info.setVisibility(OdyUtil.isEmpty(data.diagnosisId) ? View.GONE : View.VISIBLE);
        // A null or empty list hides the section instead of showing an empty adapter.
        boolean hasServices = data.serviceItems != null && data.serviceItems.size() > 0;
        ll_service_items.setVisibility(hasServices ? View.VISIBLE : View.GONE);
        if (hasServices) {
            ns_lv_service_program.setAdapter(new OrderDetailServiceItemsAdapter(data.serviceItems));
        }
        // Materials need both a maintenance order and a non-empty list.
        boolean hasMaterials = maintenance && data.materialItems != null && data.materialItems.size() > 0;
        ll_material_items.setVisibility(hasMaterials ? View.VISIBLE : View.GONE);
        if (hasMaterials) {
            ns_lv_material.setAdapter(new OrderDetailMaterialItemsAdapter(data.materialItems));
        }
        rl_fee_list.setVisibility(maintenance ? View.VISIBLE : View.GONE);
        tv_zhen_duan_fee.setText(money(data.diagnosisFee));
        tv_station_fee.setText(money(data.stationFee));
        tv_work_time_fee.setText(money(data.taskTimeFee));
        tv_material_fee.setText(money(data.materialFee));
        tv_logistics_fee.setText(money(data.freight));
        tv_device_fee.setText(money(data.deviceFee));
        tv_tax_fee.setText(money(data.taxFee));
        tv_total_fee.setText(money(data.totalFee));
        // The amount to pay shown here is the same totalFee as the fee list's total.
        tv_real_pay_money.setText(money(data.totalFee));
        // One visibility value drives the summary title, its divider and its content, so all three
        // appear together and only when completeRemark is non-empty.
        int summary = OdyUtil.isEmpty(data.completeRemark) ? View.GONE : View.VISIBLE;
        rl_finish_summary_title.setVisibility(summary);
        v_divide_line8.setVisibility(summary);
        rl_finish_summary_content.setVisibility(summary);
        tv_finish_summary_content.setText(data.completeRemark);
        // Only an unpaid order can be paid.
        ll_to_pay_total_money.setVisibility(data.status == 14 ? View.VISIBLE : View.GONE);
        tv_to_pay_total_money.setText(money(data.totalFee));
    }

    @Override
    public void setPayWayList(PayWayBean payWayList) {
        // The list is shared with the click listener below, which sets isChoose on these same
        // objects. Tapping row 0 of two gives true, false.
        final List<PayWayBean.Data.PayTypeBean> ways = payWayList.data.payGatewayList;
        final ChoosePayAdapter adapter = new ChoosePayAdapter(ways, this);
        // This callback is the only place in this class where configId and payNotifyUrl are set.
        adapter.setChoosePaymentChannel(new ChoosePayAdapter.ChoosePaymentChannel() {
            @Override
            public void setChannelConfigId(int paymentConfigId) {
                configId = paymentConfigId;
            }

            @Override
            public void setPayNotifyUrl(String url) {
                payNotifyUrl = url;
            }
        });
        ns_lv_choose_pay.setAdapter(adapter);
        ns_lv_choose_pay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < ways.size(); i++) {
                    ways.get(i).isChoose = i == position;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setPayInfoByOrderNo(PrePayInfoBean prePayInfoBean) {
        // extData is "orderType,orderCode", so type 10 and order ABC give "10,ABC". Null data or a
        // refused request opens the failure page.
        if (prePayInfoBean.data == null || !PaymentChannelActivity.sendPayReq(this, prePayInfoBean.data, orderType + "," + orderCode)) {
            startActivity(new Intent(this, PayFailedActivity.class));
        }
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
            case R.id.tv_to_pay:
                // If no channel is chosen yet, a toast asks for a pay method and the click stops
                // here.
                if (configId == 0) {
                    showToast("请选择支付方式");
                    break;
                }
                // The shop name becomes the payment remark, falling back to the order code when
                // the order has no shop info.
                String remark = data.shopInfo == null ? orderCode : data.shopInfo.shopName;
                // Sends totalFee run through StringUtils.stringToStringWith2Zero, along with the
                // chosen channel's config id and notify URL.
                presenter.getPayInfoByOrderNo(remark, orderCode, configId, StringUtils.stringToStringWith2Zero(String.valueOf(data.totalFee)), payNotifyUrl);
                break;
            case R.id.rl_call:
                OrderDetailActivity.callTechnician(this, data);
                break;
            case R.id.tv_check_diagnose_info:
                // diagnosisId goes as a String here, and DiagnosisActivity reads the extra
                // whatever its type.
                startActivity(new Intent(this, DiagnosisActivity.class)
                        .putExtra("diagnosisId", data.diagnosisId));
                break;
        }
    }
}
