package com.garbedor.pedestrian.businessModule.payment.payFailed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

/**
 * The order is not paid. Back and "pay again" both return to the checkout it came from.
 */
public class PayFailedActivity extends BaseActivity {
    RelativeLayout rl_big_back;
    TextView tv_afresh_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failed);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        rl_big_back.setOnClickListener(back);
        tv_afresh_pay.setOnClickListener(back);
    }
}
