/*
 * Lets the user rate an order by picking one of the radio buttons in rg, then saves that rating.
 * onCreate builds the presenter, clears the score text and wires the listeners, then asks the
 * presenter for any existing comment on orderCode and commentId. The presenter replies through
 * initData, which stores the data and checks the saved level. Checking a button shows that level's
 * score from data.scoreList. Submitting adds a comment when the commentId extra is empty and
 * updates it otherwise. finishActivity posts the order code on RxBus and closes the screen.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

/**
 * 快速服务评分: rates a finished quick service (extra orderCode) with one of five levels, the
 * buttons of rg from rb_0 (level 1). With a commentId extra the rating is changed.
 */
public class EvaluateFastActivity extends BaseActivity implements EvaluateFastView {
    ImageView iv_evaluate_fast_back;
    RelativeLayout rl_big_back;
    RadioGroup rg;
    RadioButton rb_0;
    TextView tv_score;
    TextView tv_store_name;
    TextView tv_commit;

    private EvaluateFastPresenter presenter;
    /**
     * Set only by initData and null until the presenter answers, so the check listener must test
     * it before reading scoreList.
     */
    private EvaluateFastBean.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_fast);
        presenter = new EvaluateFastPresenterImpl(this);
        showViews();
        initListener();
        presenter.initWorkOrderComment(getOrderCode(), getCommentId());
    }

    @Override
    public void showViews() {
        tv_score.setText("");
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int level = scoreLevel();
                // The level is 1-based and scoreList is 0-based. For example, level 3 with a
                // five-entry list shows scoreList.get(2) followed by "分". A list shorter than the
                // level, or no data yet, leaves the score text unchanged.
                if (level > 0 && data != null && data.scoreList != null && data.scoreList.size() >= level) {
                    tv_score.setText(data.scoreList.get(level - 1) + "分");
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OdyUtil.isEmpty(getCommentId())) {
                    // scoreLevel returns 0 when no button is checked, and that 0 is sent as it is.
                    presenter.addWorkOrderComment(getOrderCode(), scoreLevel());
                } else {
                    // The commentId extra must be a decimal integer string here, because it is
                    // parsed with Integer.parseInt.
                    presenter.updateWorkOrderComment(getOrderCode(), scoreLevel(), Integer.parseInt(getCommentId()));
                }
            }
        });
    }

    /** 1 for rb_0 to 5 for the last button; 0 when none is chosen. */
    private int scoreLevel() {
        // Every child of rg is cast to RadioButton, so the group may hold only radio buttons.
        // Their order in the layout defines the levels, with child i giving level i + 1.
        for (int i = 0; i < rg.getChildCount(); i++) {
            if (((RadioButton) rg.getChildAt(i)).isChecked()) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public void initData(EvaluateFastBean.Data data) {
        // Stored before the button is checked below, so the check listener fired by setChecked
        // already finds scoreList and shows the score.
        this.data = data;
        tv_store_name.setText(OdyUtil.isEmpty(data.fastServiceName) ? data.shopName : data.shopName + "  " + data.fastServiceName);
        // A saved level of 0, or one above the button count, leaves every button unchecked.
        if (data.scoreLevel > 0 && data.scoreLevel <= rg.getChildCount()) {
            ((RadioButton) rg.getChildAt(data.scoreLevel - 1)).setChecked(true);
        }
    }

    @Override
    public void finishActivity() {
        // Posted before finish so subscribers keyed on "UPDATE_ORDER_COMMENT" learn which order's
        // comment changed.
        RxBus.get().post("UPDATE_ORDER_COMMENT", getOrderCode());
        finish();
    }

    @Override
    public String getOrderCode() {
        return getIntent().getStringExtra("orderCode");
    }

    @Override
    public String getCommentId() {
        return getIntent().getStringExtra("commentId");
    }

    @Override
    public String getMerchantId() {
        return getIntent().getStringExtra("merchantId");
    }
}
