/*
 * Asks the presenter for the technician's review form using the "technicianId" extra, after
 * setting up the label grid and the text counter. The presenter answers through initData, which
 * stores the response and sets the score buttons and text, and through showLabel, cannotEdit and
 * showTechDetailView. A commit needs that stored response: it URL-encodes the text, maps the
 * checked button with scoreLevel, and calls add when the response has no commentId, otherwise
 * update. finishActivity closes the screen once the presenter is done.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 技师点评: reviews the technician of the extra "technicianId" with a score (rb_comment_0/5/10 are
 * levels 3/4/5), up to three labels and a text. When the user has reviewed him already the form
 * shows that review and a commit changes it.
 */
public class TechEvaluateActivity extends BaseActivity implements TechEvaluateView, TechEvaluateLabelAdapter.ShowToast {
    RelativeLayout rl_big_back;
    LinearLayout bottom;
    LinearLayout ll_commit_evaluate;
    EditText et_input_evaluate;
    TextView tv_changed_number;
    TextView tv_total_number;
    NoScrollGridView comment_label_list;
    SimpleDraweeView sdv_diagnoser_photo;
    TextView tv_diagnoser_name;
    TextView tv_tech_type;
    RadioButton rb_comment_0;
    RadioButton rb_comment_5;
    RadioButton rb_comment_10;
    RadioGroup rg_comment;

    private TechEvaluatePresenter presenter;
    private TechEvaluateLabelAdapter labelAdapter;
    /**
     * Last loaded form; null until initData runs, and a commit does nothing while it is null.
     */
    private DiagnosticianEvaluateBean.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tech_evaluate);
        labelAdapter = new TechEvaluateLabelAdapter();
        labelAdapter.show(this);
        comment_label_list.setAdapter(labelAdapter);
        tv_total_number.setText("/" + EvaluateActivity.MAX_LENGTH);
        et_input_evaluate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EvaluateActivity.MAX_LENGTH)});
        et_input_evaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_changed_number.setText("" + s.length());
            }
        });
        presenter = new TechEvaluatePresenterImpl(this);
        // The id is passed as a String; without the extra it is null.
        presenter.initTechnicianComment(getIntent().getStringExtra("technicianId"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.ll_commit_evaluate:
                // A commit before the form has loaded is ignored.
                if (data == null) {
                    return;
                }
                String content = "";
                try {
                    content = URLEncoder.encode(et_input_evaluate.getText().toString().trim(), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a commentId the review is new and is keyed by data.id; otherwise the
                // commentId is sent as a String to update it.
                if (data.commentId == null) {
                    presenter.addTechnicianComment(scoreLevel(), data.id, data.refId, data.refType, labelAdapter.getAllLabels(), content);
                } else {
                    presenter.updateTechnicianComment(scoreLevel(), String.valueOf(data.commentId), data.refId, data.refType, labelAdapter.getAllLabels(), content);
                }
                break;
        }
    }

    /** The chosen level, 0 when no score is chosen. */
    private int scoreLevel() {
        int checked = rg_comment.getCheckedRadioButtonId();
        // For example rb_comment_5 gives 4; with no button checked 0 is sent.
        return checked == R.id.rb_comment_0 ? 3 : checked == R.id.rb_comment_5 ? 4 : checked == R.id.rb_comment_10 ? 5 : 0;
    }

    @Override
    public void initData(DiagnosticianEvaluateBean bean2) {
        if (bean2 == null || bean2.data == null) {
            return;
        }
        data = bean2.data;
        RadioButton[] buttons = {rb_comment_0, rb_comment_5, rb_comment_10};
        for (int i = 0; i < buttons.length; i++) {
            // Button i shows scoreList entry i + 2, so a list of five entries labels all three
            // buttons and a shorter one leaves the rest with their layout text.
            if (data.scoreList != null && data.scoreList.size() > i + 2) {
                buttons[i].setText(data.scoreList.get(i + 2) + "分");
            }
            // Checks the button whose level equals scoreLevel; level 4 checks rb_comment_5, and a
            // level outside 3 to 5 leaves all unchecked.
            buttons[i].setChecked(data.scoreLevel == i + 3);
        }
        if (!OdyUtil.isEmpty(data.content)) {
            String content = data.content;
            try {
                // If decoding throws, the raw stored text is shown.
                content = URLDecoder.decode(data.content, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            et_input_evaluate.setText(content);
        }
    }

    @Override
    public void showLabel(DiagnosticianEvaluateBean bean2) {
        if (bean2 != null && bean2.data != null && bean2.data.labelList != null) {
            // canEdit goes with the labels so the adapter can lock its choices too.
            labelAdapter.setDatas(bean2.data.labelList, bean2.data.canEdit, this);
        }
    }

    @Override
    public void cannotEdit(DiagnosticianEvaluateBean bean2) {
        // Only canEdit 0 locks the form; any other value, or no data, leaves it editable.
        if (bean2 == null || bean2.data == null || bean2.data.canEdit != 0) {
            return;
        }
        et_input_evaluate.setEnabled(false);
        // Each child of the group is disabled, since disabling the group alone does not stop its
        // buttons.
        for (int i = 0; i < rg_comment.getChildCount(); i++) {
            rg_comment.getChildAt(i).setEnabled(false);
        }
        ll_commit_evaluate.setEnabled(false);
        // The bottom bar is hidden as well as disabled.
        bottom.setVisibility(View.GONE);
    }

    @Override
    public void showTechDetailView(DiagnosticianEvaluateBean bean2) {
        if (bean2 == null || bean2.data == null) {
            return;
        }
        tv_diagnoser_name.setText(bean2.data.refName);
        tv_tech_type.setText(bean2.data.refTypeName);
        // The photo is set only for a non-empty address; otherwise the view keeps what it had.
        if (!OdyUtil.isEmpty(bean2.data.refHeadPic)) {
            sdv_diagnoser_photo.setImageURI(Uri.parse(bean2.data.refHeadPic));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showToastInAdapter(String content) {
        showToast(content);
    }
}
