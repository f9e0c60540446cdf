/*
 * Shows one work order, fetched by its code, and lets the owner act on it. onCreate wires the
 * buttons and asks the presenter for the detail. workDetailInfo fills the header, fee lines, and
 * service and material lists, then hides every action bar and shows the one that matches the
 * status. Agreeing or refusing goes through the presenter, and isAgreeSucess asks for the detail
 * again so the screen redraws with the new status. Pay and evaluate open other screens with the
 * same order code.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.settleAccounts.SettleAccountsActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情: the shop's work order with its fees, services and parts. Status 1 (dispatched by the
 * shop) asks the owner to agree or refuse; 14 is unpaid (pay); 15 is done (evaluate).
 * Extra: worksheetCode.
 */
public class WorkOrderDetailsActivity extends BaseActivity implements WorkOrderDetailsView, View.OnClickListener {
    TextView tvOrderNum;
    TextView tvShopName;
    TextView tvTechnicianName;
    TextView tvDiagnoseFee;
    SimpleDraweeView ivTechnicianIcon;
    TextView tvDiagnoseFee2;
    TextView tvEquipmentFee;
    TextView tvStationFee;
    TextView tvWorktimeFee;
    TextView tvTaxFee;
    TextView tvMaterialFee;
    TextView tvTotalFee1;
    TextView tvAllFee;
    TextView tvCancel;
    LinearLayout serviceList;
    LinearLayout productList;
    TextView tvLogisticFee;
    LinearLayout workOrder_no_payment;
    NoScrollListView lv_work_order_service;
    LinearLayout workOrder_Completion;
    LinearLayout workOrder_evaluate;
    LinearLayout workOrder_to_be_confirmed;
    LinearLayout workOrder_bottom_evaluate;
    TextView workOrder_consent;
    LinearLayout work_order_show_info;
    NoScrollListView lv_work_order_product;
    RelativeLayout work_order_back;
    TextView work_order_callphone;
    TextView work_order_type;
    TextView workOrder_evaluate_button;
    TextView workOrder_toPay;

    private WorkOrderDetailsPresenter mPresenter;
    /**
     * Latest detail; it is null until the first response, which the phone button checks.
     */
    private WorkOrderDetailBean.DataEntity mData;
    private String worksheetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_details);
        worksheetCode = getIntent().getStringExtra("worksheetCode");
        for (View v : new View[]{work_order_back, work_order_callphone, workOrder_consent, tvCancel, workOrder_toPay, workOrder_evaluate_button}) {
            v.setOnClickListener(this);
        }
        mPresenter = new WorkOrderDetailsPresenterImpl(this);
        mPresenter.requestOrderDetail(worksheetCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_order_back:
                finish();
                break;
            case R.id.work_order_callphone:
                // Before the detail arrives, or when there is no technician phone, the tap does
                // nothing.
                if (mData != null && !OdyUtil.isEmpty(mData.technicianMobile)) {
                    new MyCustomDialog(this, mData.technicianMobile, null);
                }
                break;
            case R.id.workOrder_consent:
                mPresenter.consentDialog();
                break;
            case R.id.tv_cancel:
                // The refuse button sends 0 to agreeWorksheet with this order's code.
                mPresenter.agreeWorksheet(worksheetCode, 0);
                break;
            case R.id.workOrder_toPay:
                startActivity(orderIntent(SettleAccountsActivity.class));
                break;
            case R.id.workOrder_evaluate_button:
                startActivity(orderIntent(EvaluateActivity.class));
                break;
        }
    }

    /**
     * Pay and evaluate get the same extras: this work order's code as orderCode, and orderType 10.
     */
    private Intent orderIntent(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("orderCode", worksheetCode);
        intent.putExtra("orderType", 10);
        return intent;
    }

    @Override
    public void workDetailInfo(WorkOrderDetailBean data) {
        // An empty response leaves the screen and mData unchanged.
        if (data == null || data.data == null) {
            return;
        }
        mData = data.data;
        tvOrderNum.setText(mData.worksheetCode);
        work_order_type.setText(mData.statusName);
        tvShopName.setText(mData.shopInfo == null ? "" : mData.shopInfo.shopName);
        tvTechnicianName.setText(mData.technicianName);
        if (!OdyUtil.isEmpty(mData.technicianPic)) {
            ivTechnicianIcon.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(mData.technicianPic, ivTechnicianIcon, ImageLoaderFactory.DEFAULT_LENGTH_100));
        }
        // Each fee goes through money, so a missing value shows "¥0.00". The diagnosis fee and the
        // total each appear in two places.
        tvDiagnoseFee.setText(money(mData.diagnosisFee));
        tvDiagnoseFee2.setText(money(mData.diagnosisFee));
        tvEquipmentFee.setText(money(mData.deviceFee));
        tvStationFee.setText(money(mData.stationFee));
        tvWorktimeFee.setText(money(mData.taskTimeFee));
        tvTaxFee.setText(money(mData.taxFee));
        tvMaterialFee.setText(money(mData.materialFee));
        tvLogisticFee.setText(money(mData.logisticFee));
        tvTotalFee1.setText(money(mData.totalFee));
        tvAllFee.setText(money(mData.totalFee));

        List<String> services = new ArrayList<String>();
        if (mData.serviceItems != null) {
            for (WorkOrderDetailBean.DataEntity.ServiceItemsEntity item : mData.serviceItems) {
                // Builds a row such as "换机油  1.5工时  ¥80" from name, hours and amount; the spacing
                // is literal.
                services.add(item.serviceName + "  " + item.taskTime + "工时  " + money(item.moneyAmount));
            }
        }
        // The service section is hidden when there are no service rows, including when the list is
        // null.
        serviceList.setVisibility(services.isEmpty() ? View.GONE : View.VISIBLE);
        lv_work_order_service.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, services));
        List<String> products = new ArrayList<String>();
        if (mData.materialItems != null) {
            for (WorkOrderDetailBean.DataEntity.MaterialItemsEntity item : mData.materialItems) {
                // Example: "机油  4L × ¥50 = ¥200" is built from name, amount, unit, unit price and
                // line total.
                products.add(item.mpName + "  " + item.amount + item.unit + " × " + money(item.price) + " = " + money(item.moneyAmount));
            }
        }
        productList.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        lv_work_order_product.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, products));

        // Every bar is hidden first so that a reload after a status change does not leave the
        // previous bar showing.
        for (View bar : new View[]{workOrder_to_be_confirmed, workOrder_no_payment, workOrder_Completion, workOrder_bottom_evaluate}) {
            bar.setVisibility(View.GONE);
        }
        // Status 1 shows the confirm bar, 14 the pay bar and 15 the completion bar; any other
        // status shows the info block.
        if (mData.status == 1) {
            forDispatching();
        } else if (mData.status == 14) {
            noPayment();
        } else if (mData.status == 15) {
            offTheStocks();
        } else {
            toBeConfirmed();
        }
    }

    private static String money(String fee) {
        // Only adds the currency sign and does not reformat the fee text, so "12.5" shows "¥12.5".
        return "¥" + (OdyUtil.isEmpty(fee) ? "0.00" : fee);
    }

    @Override
    public void forDispatching() {
        workOrder_to_be_confirmed.setVisibility(View.VISIBLE);
    }

    @Override
    public void toBeConfirmed() {
        work_order_show_info.setVisibility(View.VISIBLE);
    }

    @Override
    public void offTheStocks() {
        workOrder_Completion.setVisibility(View.VISIBLE);
        // Reads mData, so it works only after workDetailInfo has stored the detail. Both evaluate
        // views appear only when canComment is 1.
        workOrder_bottom_evaluate.setVisibility(mData.canComment == 1 ? View.VISIBLE : View.GONE);
        workOrder_evaluate.setVisibility(mData.canComment == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void noPayment() {
        workOrder_no_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void isAgreeSucess() {
        // Reloads the detail, which rebuilds all bars from the new status.
        mPresenter.requestOrderDetail(worksheetCode);
    }
}
