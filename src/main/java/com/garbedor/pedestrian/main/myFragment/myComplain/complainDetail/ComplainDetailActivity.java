/*
 * Shows one complaint, identified by the long extra read in onCreate, which also builds the
 * presenter and wires the views and click handlers. Each onResume asks the presenter for the
 * details again, and the presenter answers through initData, which fills the fields and shows or
 * hides rows from the returned flags. Append opens CommitComplainActivity for this complaint;
 * withdraw is handed to the presenter with the same id. The action bar rl_other starts hidden and
 * only initData can show it.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.util.OdyUtil;

/**
 * 投诉详情 of the complaint in the extra "ComplainId" (long): status, order, time, text, photos,
 * the handling result, and append / withdraw while the complaint is open.
 */
public class ComplainDetailActivity extends BaseActivity implements ComplainDetailView {
    RelativeLayout rl_big_back;
    RelativeLayout rl_show_more;
    RecyclerView rv_certificate_photo;
    TextView tv_store_name;
    TextView tv_complain_status;
    TextView tv_order_number;
    TextView tv_commit_time;
    TextView tv_complain_content;
    TextView tv_append;
    TextView tv_cancel;
    View v_divide_line;
    View v_divide_line2;
    View v_divide_line3;
    View v_divide_line4;
    View v_divide_line5;
    View v_divide_line6;
    TextView tv_manage_result_title;
    TextView et_manage_result_content;
    RelativeLayout rl_other;
    RelativeLayout rl_store_name;
    RelativeLayout rl_order_number;
    RelativeLayout rl_commit_time;
    RelativeLayout rl_complain_content;
    RelativeLayout rl_photo;
    RelativeLayout rl_manage_result;
    RelativeLayout rl_manage_result_content;

    private ComplainDetailPresenter presenter;
    private long complainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail);
        // A missing extra gives 0, which is still sent to the presenter as it is.
        complainId = getIntent().getLongExtra("ComplainId", 0);
        presenter = new ComplainDetailPresenterImpl(this);
        showViews();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the detail current after coming back from the append
        // screen.
        presenter.getComplainDetailInfo(complainId);
    }

    @Override
    public void showViews() {
        rv_certificate_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Hidden until initData learns whether append or withdraw is allowed, so the buttons never
        // flash for a closed complaint.
        rl_other.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.goMain(ComplainDetailActivity.this, v);
            }
        });
        tv_append.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplainDetailActivity.this, CommitComplainActivity.class);
                // The id goes as a String under "complaintId", not as the long "ComplainId" this
                // screen reads, together with the "from" value 27.
                intent.putExtra("complaintId", "" + complainId);
                intent.putExtra("from", 27);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelComplaint(complainId);
            }
        });
    }

    @Override
    public void initData(ComplainDetailBean bean) {
        ComplainDetailBean.Data data = bean.data;
        // A response without data leaves the screen as it was.
        if (data == null) {
            return;
        }
        tv_store_name.setText(data.shopName);
        tv_complain_status.setText(data.statusName);
        // statusId 3 or higher takes the dealt color; for example 2 takes the not-dealt color.
        tv_complain_status.setTextColor(getResources().getColor(data.statusId >= 3 ? R.color.complaint_dealed : R.color.complaint_not_deal));
        tv_order_number.setText(data.orderCode);
        // The order row appears only when the complaint has an order code.
        rl_order_number.setVisibility(OdyUtil.isEmpty(data.orderCode) ? View.GONE : View.VISIBLE);
        tv_commit_time.setText(data.submitTimeStr);
        tv_complain_content.setText(data.content);
        boolean photos = data.evidencePics != null && data.evidencePics.length > 0;
        rl_photo.setVisibility(photos ? View.VISIBLE : View.GONE);
        // The adapter is set even without photos; the row is simply hidden then.
        rv_certificate_photo.setAdapter(new ComplainCertificateAdapter(data.evidencePics));
        // Both result rows appear only when a handling result text exists.
        boolean result = !OdyUtil.isEmpty(data.processResult);
        rl_manage_result.setVisibility(result ? View.VISIBLE : View.GONE);
        rl_manage_result_content.setVisibility(result ? View.VISIBLE : View.GONE);
        et_manage_result_content.setText(data.processResult);
        tv_append.setVisibility(data.canAppend == 1 ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(data.canCancel == 1 ? View.VISIBLE : View.GONE);
        // The bar shows when either action is allowed; with canAppend 0 and canCancel 1 it shows
        // holding only the withdraw button.
        rl_other.setVisibility(data.canAppend == 1 || data.canCancel == 1 ? View.VISIBLE : View.GONE);
    }
}
