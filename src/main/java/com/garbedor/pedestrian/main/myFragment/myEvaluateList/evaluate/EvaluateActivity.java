/*
 * Reads the order, merchant and comment ids and fromData from the intent, then asks the presenter
 * for the form by order code and comment id. The presenter answers through showLabel, which fills
 * the shop name, any earlier text and the role rows, and cannotEdit, which locks the form. A
 * commit URL-encodes the text and calls add or update on the presenter; on success finishActivity
 * posts the order code on RxBus, when there is one, and closes. getMerchantId and getFromData
 * expose the current values through the view interface, and the adapter shows its messages through
 * showToastInAdapter.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 评价: reviews a shop (fromData 100, extra merchantId) or a finished work order (fromData 0,
 * extra orderCode), one score level and up to three labels per role, and a text. With a
 * commentId extra the review is changed instead of added. The text is sent URL-encoded, as the
 * review lists decode it.
 */
public class EvaluateActivity extends BaseActivity implements EvaluateView, EvaluateAdapter.ShowToast {
    /**
     * Text limit in characters, also used by TechEvaluateActivity.
     */
    static final int MAX_LENGTH = 200;

    RelativeLayout rl_big_back;
    ListView commentList;
    LinearLayout bottom;
    TextView tvCommitEvaluate;
    EditText et_input_evaluate;
    TextView tv_changed_number;
    TextView tv_total_number;
    TextView tv_store_name;

    private EvaluatePresenter presenter;
    private EvaluateAdapter adapter;
    private String orderCode;
    private String merchantId;
    private String commentId;
    private int fromData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        orderCode = getIntent().getStringExtra("orderCode");
        merchantId = getIntent().getStringExtra("merchantId");
        commentId = getIntent().getStringExtra("commentId");
        fromData = getIntent().getIntExtra("fromData", 0);
        adapter = new EvaluateAdapter();
        adapter.show(this);
        commentList.setAdapter(adapter);
        tv_total_number.setText("/" + MAX_LENGTH);
        // The filter caps input at MAX_LENGTH, and the watcher shows the current length next to
        // the "/200" total, for example "37".
        et_input_evaluate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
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
        presenter = new EvaluatePresenterImpl(this);
        presenter.initWorkOrderComment(orderCode, commentId);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tv_commit_evaluate:
                String content = "";
                try {
                    // The trimmed text is encoded; if encoding throws, an empty text is sent.
                    content = URLEncoder.encode(et_input_evaluate.getText().toString().trim(), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // No commentId means a new review, otherwise the existing one is updated.
                if (OdyUtil.isEmpty(commentId)) {
                    presenter.addWorkOrderComment(orderCode, adapter.getAllItems(), content, merchantId);
                } else {
                    presenter.updateWorkOrderComment(orderCode, adapter.getAllItems(), content, merchantId, commentId);
                }
                break;
        }
    }

    @Override
    public void finishActivity() {
        if (!OdyUtil.isEmpty(orderCode)) {
            // Only work-order reviews carry an order code, so shop reviews post no event.
            RxBus.get().post("UPDATE_ORDER_COMMENT", orderCode);
        }
        finish();
    }

    @Override
    public void showLabel(EvaluateBean evaluateBean) {
        if (evaluateBean == null || evaluateBean.data == null) {
            return;
        }
        EvaluateBean.Data data = evaluateBean.data;
        tv_store_name.setText(data.shopName);
        // A merchantId taken from the response when the intent had none, so later commits and
        // getMerchantId carry it.
        if (OdyUtil.isEmpty(merchantId)) {
            merchantId = "" + data.merchantId;
        }
        if (!OdyUtil.isEmpty(data.content)) {
            String content = data.content;
            try {
                // Stored text is URL-encoded; if decoding throws, the raw text is shown.
                content = URLDecoder.decode(data.content, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            et_input_evaluate.setText(content);
        }
        // fromData goes to the adapter along with the roles.
        adapter.setDatas(data.commentRoles, fromData);
    }

    @Override
    public void cannotEdit(EvaluateBean evaluateBean) {
        // Only canEdit 0 locks the form; any other value, or no data, leaves it editable.
        if (evaluateBean == null || evaluateBean.data == null || evaluateBean.data.canEdit != 0) {
            return;
        }
        et_input_evaluate.setEnabled(false);
        tvCommitEvaluate.setEnabled(false);
        // The commit button stays visible but disabled, showing why.
        tvCommitEvaluate.setText("评价已修改过，不能再修改");
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public int getFromData() {
        return fromData;
    }

    @Override
    public void showToastInAdapter(String s) {
        showToast(s);
    }
}
