/*
 * A screen with a back control and a score filter: clicking the back layout finishes the activity,
 * and checking a radio button recolors every button in the group so only the checked one shows the
 * highlight color.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.storeEvaluateList;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

public class StoreEvaluateListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @Bind(R.id.rg_score)
    RadioGroup rg_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_evaluate_list);
        // initListener dereferences the @Bind fields, so they must already be bound when it runs.
        initListener();
    }

    public void initListener() {
        rl_big_back.setOnClickListener(this);
        rg_score.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int length = group.getChildCount();
                // Every child is cast to RadioButton, so any other child type throws; e.g. with
                // three buttons and the second checked, the second gets system_color and the other
                // two btn_cancel_color.
                for (int i = 0; i < length; i++) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    if (rb.getId() != checkedId) {
                        rb.setTextColor(getResources().getColor(R.color.btn_cancel_color));
                    } else {
                        rb.setTextColor(getResources().getColor(R.color.system_color));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the whole handler; ids other than rl_big_back
        // fall through with no action.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
