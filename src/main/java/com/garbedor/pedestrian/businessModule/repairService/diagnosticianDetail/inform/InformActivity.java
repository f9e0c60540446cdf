/*
 * Reports a technician: a text box with a running character count and a submit button that sends
 * the report through the TickView presenter. The technician's name and id come from the extras and
 * are also written into the submitted text. TickView's showMessage and finishActivity confirm the
 * report and close the screen.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.inform;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.settings.tick.TickPresenterImpl;
import com.garbedor.pedestrian.main.myFragment.settings.tick.TickView;
import com.garbedor.util.OdyUtil;

/**
 * 举报技师. The code names no report endpoint, so the report goes through the feedback one
 * (saveSuggestion, TickPresenterImpl) with the technician named in the text.
 * Extras: technicianId, technicianName (Strings).
 */
public class InformActivity extends BaseActivity implements InformView, TickView {
    /**
     * The counter shows the typed length over this value, for example "37/200".
     */
    private static final int MAX_LENGTH = 200;
    RelativeLayout rl_big_back;
    RelativeLayout rl_inform_object;
    TextView tv_inform_object;
    EditText et_inform_content;
    TextView tv_content_number;
    TextView tv_immediately_inform;

    private String technicianId;
    private String technicianName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform);
        technicianId = getIntent().getStringExtra("technicianId");
        technicianName = getIntent().getStringExtra("technicianName");
        // A missing name extra leaves the target field empty.
        tv_inform_object.setText(technicianName);
        tv_content_number.setText("0/" + MAX_LENGTH);
        initListener();
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_inform_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit, so pasted or deleted text also updates the count.
                tv_content_number.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        tv_immediately_inform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text made only of spaces counts as empty and is rejected.
                String content = et_inform_content.getText().toString().trim();
                if (OdyUtil.isEmpty(content)) {
                    showToast("请填写举报内容");
                    return;
                }
                // A new presenter is made on each tap. The contact phone is the stored
                // "loginPhone", or "" if none. For example, name A, id 7 and text X become
                // "举报技师A（7）：X".
                new TickPresenterImpl(InformActivity.this).commitContent(PedestrianApplication.getValueByKey("loginPhone", ""),
                        "举报技师" + technicianName + "（" + technicianId + "）：" + content);
            }
        });
    }

    @Override
    public void showMessage() {
        showToast("举报已提交");
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
