/*
 * Offers two exits after payment, and each one finishes this screen: the order list, or the review
 * screen chosen by orderType with orderCode passed on.
 */
package com.garbedor.pedestrian.businessModule.payment.paySuccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast.EvaluateFastActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListActivity;

/**
 * WeChat reported the order paid (extras orderCode, orderType 10/11 from WXPayEntryActivity):
 * review it, or see my orders.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_to_evaluate;
    TextView tv_look_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        tv_to_evaluate.setOnClickListener(this);
        tv_look_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other click, which is the review button, opens a review screen.
        if (v.getId() == R.id.tv_look_order) {
            start2Activity(MyOrderListActivity.class);
        } else {
            // Type 11 opens the quick-service review. Any other value, including the default 10
            // when the extra is missing, opens the maintenance review.
            Class<?> evaluate = getIntent().getIntExtra("orderType", 10) == 11
                    ? EvaluateFastActivity.class : EvaluateActivity.class;
            startActivity(new Intent(this, evaluate).putExtra("orderCode", getIntent().getStringExtra("orderCode")));
        }
        // Finishing in both branches keeps back navigation from returning to this page.
        finish();
    }
}
