/*
 * Shows a quick-service order. onCreate hides the evaluate area, wires the clicks and asks a
 * presenter for the detail of the orderCode extra. The presenter answers through setDetailData. It
 * fills the order number, shop, status, time and formatted total, sets the service item list, and
 * reveals the evaluate area when canComment is 1. The evaluate button opens EvaluateFastActivity
 * with the same order code.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast.EvaluateFastActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity;
import com.garbedor.pedestrian.utils.JumpUtil;

/**
 * A quick-service order (type 11): shop, the service bought and its price. Opened from my orders
 * with the extra orderCode.
 */
public class OrderDetailFastActivity extends BaseActivity implements OrderDetailFastView, View.OnClickListener {
    RelativeLayout rl_big_back;
    RelativeLayout rl_show_more;
    NoScrollListView ns_lv_fast_pay_service_items;
    TextView tv_evaluate;
    TextView tv_order_number;
    TextView tv_service_store;
    TextView tv_order_status;
    TextView tv_commit_order_time;
    TextView tv_real_pay_money;
    View v_divide_line4;
    RelativeLayout rl_diagnose_and_evaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_fast);
        showViews();
        initListener();
        // The presenter is not kept; it is used only for this one request.
        new OrderDetailFastPresenterImpl(this).getOrderDetail(getOrderCode());
    }

    @Override
    public void showViews() {
        // Kept hidden until the detail says a comment is allowed.
        rl_diagnose_and_evaluate.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(this);
        rl_show_more.setOnClickListener(this);
        tv_evaluate.setOnClickListener(this);
    }

    @Override
    public String getOrderCode() {
        return getIntent().getStringExtra("orderCode");
    }

    @Override
    public void setDetailData(OrderDetailBean bean) {
        OrderDetailBean.Data data = bean.data;
        tv_order_number.setText(data.orderCode);
        // A missing shopInfo shows an empty shop name.
        tv_service_store.setText(data.shopInfo == null ? "" : data.shopInfo.shopName);
        tv_order_status.setText(data.statusName);
        tv_commit_order_time.setText(data.createTimeStr);
        // Uses OrderDetailActivity's money helper, so both detail screens format amounts the same
        // way, with "¥" in front.
        tv_real_pay_money.setText(OrderDetailActivity.money(data.totalFee));
        // A null or empty item list leaves the list with no adapter.
        if (data.serviceItems != null && data.serviceItems.size() > 0) {
            ns_lv_fast_pay_service_items.setAdapter(new OrderDetailFastAdapter(data.serviceItems));
        }
        // Any canComment value other than 1 keeps the evaluate area hidden.
        rl_diagnose_and_evaluate.setVisibility(data.canComment == 1 ? View.VISIBLE : View.GONE);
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
            case R.id.tv_evaluate:
                // Passes only orderCode. No commentId extra is set, so getCommentId on the
                // evaluate screen returns null.
                startActivity(new Intent(this, EvaluateFastActivity.class)
                        .putExtra("orderCode", getOrderCode()));
                break;
        }
    }
}
