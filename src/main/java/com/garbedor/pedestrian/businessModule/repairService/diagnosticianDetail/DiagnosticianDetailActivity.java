/*
 * Shows one technician's detail page and handles its actions, such as following, sharing, calling,
 * booking, reviewing, reporting and complaining. onCreate reads doctorId and sends three separate
 * presenter requests: the profile, a one-entry review preview and the review label counts.
 * onResume adds a review-state request. Presenter results come back through the view methods,
 * which fill the widgets and set the shared fields mData, followStatus, hasComment and commentId.
 * onClick reads those fields. It ignores every tap except back until initData has stored mData.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.SelectMapToNaviPopupWindow;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.CommitReservationActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserEvaluateListActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserServicePromise.DiagnoserServicePromiseActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.inform.InformActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.IsEvaluatedBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreShareBean;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.TechEvaluateActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 技师详情: profile, certificates, skills, review labels and the newest review; follow, share,
 * call, book and review, and the "more" menu (report when not yet reviewed, complain after a
 * review). Extra: doctorId (long).
 */
public class DiagnosticianDetailActivity extends BaseActivity implements DiagnosticianDetailView, View.OnClickListener {
    RelativeLayout rl_big_back;
    SimpleDraweeView sdv_diagnoser_photo;
    LinearLayout ll_show_more;
    TextView iv_show_more;
    LinearLayout ll_diagnoser_name_call;
    TextView tv_diagnoser_name;
    TextView tv_worked_time;
    TextView tv_store_address;
    TextView tv_distance;
    TextView tv_diagnose_fee;
    RelativeLayout rl_fee_description;
    TextView tv_diagnose_evaluate_number;
    TextView tv_diagnose_score;
    RelativeLayout rl_whole_diagnoser_detail;
    RelativeLayout rl_diagnoser_detail_title;
    TextView tv_diagnose_fee_title;
    TextView tv_diagnose_fee_unit;
    LinearLayout ll_worked_time;
    LinearLayout ll_certificate;
    TextView iv_focus;
    TextView iv_share;
    LinearLayout ll_reserve;
    LinearLayout ll_evaluate;
    TextView tv_evaluate;
    TextView iv_more_evaluate;
    RelativeLayout rl_no_evaluate;
    RelativeLayout rl_shop_address;
    TextView tv_skill_brand;
    TextView tv_skill_system;
    LinearLayout ll_skil;
    RecyclerView certificate_list;
    NoScrollGridView comment_label_list;
    TextView tv_real_name;
    TextView tv_tech_type;
    LinearLayout ll_bottom_bar;
    TextView tv_shopName;
    TextView tv_worked_time_year_or_month;
    RelativeLayout rl_have_evaluate;
    TextView tv_no_certificate;
    RelativeLayout rl_diagnose_fee;

    /**
     * Read from the "doctorId" extra, or 0 when the extra is absent. Every presenter call on this
     * screen receives this id.
     */
    private long doctorId;
    private DiagnosticianDetailPresenterImpl mPresenter;
    /**
     * Stays null until initData gets a bean whose data is not null. Until then onClick drops every
     * tap except back, because most branches dereference it.
     */
    private DiagnoserDetailBean.Data mData;
    /**
     * 1 means the user follows this technician; any other value means not following. It is set
     * from the profile and then only by the add and cancel success callbacks.
     */
    private int followStatus;
    /**
     * 1 means the user has already reviewed this technician. It picks the evaluate button label,
     * whether commentId goes to TechEvaluateActivity, and whether the "more" menu offers a
     * complaint or a report.
     */
    private int hasComment;
    /**
     * Sent on only when hasComment is 1, so the review screen edits that comment instead of
     * creating a new one.
     */
    private long commentId;
    private DiagnosticianDetailEvaluateLablesAdapter labelsAdapter;
    DiagnoserDetailShowMorePopupWindow morePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostician_detail);
        // A missing extra gives 0, and that 0 is still sent to the presenter.
        doctorId = getIntent().getLongExtra("doctorId", 0);
        // The presenter must exist before showViews, initListener and the requests below.
        mPresenter = new DiagnosticianDetailPresenterImpl(this);
        showViews();
        initListener();
        // These three requests are independent. Their results fill separate parts of the page, and
        // initData alone enables the action buttons.
        mPresenter.getDiagnosticianInfo(doctorId);
        mPresenter.getEvaluateList(1, 1, doctorId);
        mPresenter.getEvluateLable(doctorId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume right after onCreate, so the review state is fetched
        // again each time the user returns from another screen.
        mPresenter.isEvaluated(doctorId);
    }

    @Override
    public void showViews() {
        // The certificate strip scrolls horizontally. Its adapter is attached later in initData.
        certificate_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler(R.id.rv_skill_brand);
        recycler(R.id.rv_skill_system);
        // The preview list is vertical, unlike the two skill strips, which the helper makes
        // horizontal.
        recycler(R.id.rv_first_evaluate).setLayoutManager(new LinearLayoutManager(this));
        labelsAdapter = new DiagnosticianDetailEvaluateLablesAdapter();
        comment_label_list.setAdapter(labelsAdapter);
        // Stays hidden until setEvaluateData receives a non-empty comment list.
        rl_have_evaluate.setVisibility(View.GONE);
    }

    /**
     * Looks up a RecyclerView by id, gives it a horizontal LinearLayoutManager, and returns it so
     * a caller can override the manager, as the preview list does.
     */
    private RecyclerView recycler(int id) {
        RecyclerView view = findView(id);
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        return view;
    }

    @Override
    public void initListener() {
        // All ten views share one listener, and onClick dispatches on the view id.
        for (View v : new View[]{rl_big_back, ll_show_more, ll_diagnoser_name_call, rl_fee_description, iv_focus, iv_share,
                ll_reserve, ll_evaluate, iv_more_evaluate, rl_shop_address}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void initData(DiagnoserDetailBean bean) {
        // An empty response leaves mData null, so the buttons stay inert.
        if (bean == null || bean.data == null) {
            return;
        }
        mData = bean.data;
        sdv_diagnoser_photo.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(mData.headPictureUrl, sdv_diagnoser_photo, ImageLoaderFactory.DEFAULT_LENGTH_100));
        tv_diagnoser_name.setText(mData.name);
        // realNameStatus 1 shows "verified"; any other value shows "not verified". shopType 2
        // marks a partner-shop technician; any other value marks a store technician.
        tv_real_name.setText(mData.realNameStatus == 1 ? "已实名认证" : "未实名认证");
        tv_tech_type.setText(mData.shopType == 2 ? "合作商技师" : "门店技师");
        tv_worked_time.setText(mData.entryYears);
        tv_worked_time_year_or_month.setText("年");
        tv_diagnose_fee.setText(mData.charge);
        // These totals come from the profile. showCommentsTotalAndScore overwrites them with the
        // review-state totals if that result arrives later.
        tv_diagnose_evaluate_number.setText(mData.commentCount + "条评价");
        tv_diagnose_score.setText(mData.score + "分");
        tv_shopName.setText(mData.shopName);
        tv_store_address.setText(mData.shopAddress);
        // Gives an empty string when no device position is stored.
        tv_distance.setText(distance(mData.latitude, mData.longitude));
        // The "no certificate" text shows for a null or empty list. The adapter is still attached
        // in both cases.
        boolean noCertificate = mData.qualificationsPictures == null || mData.qualificationsPictures.isEmpty();
        tv_no_certificate.setVisibility(noCertificate ? View.VISIBLE : View.GONE);
        certificate_list.setAdapter(new CertificatAdapter(mData.qualificationsPictures));
        List<DiagnoserDetailBean.Data.Skills> brands = new ArrayList<>();
        List<DiagnoserDetailBean.Data.Skills> systems = new ArrayList<>();
        if (mData.skills != null) {
            // A skill whose type is exactly "b" is a brand skill. Every other type, null included,
            // is a system skill. For example, types b, s, null give one brand and two systems.
            for (DiagnoserDetailBean.Data.Skills skill : mData.skills) {
                ("b".equals(skill.type) ? brands : systems).add(skill);
            }
        }
        tv_skill_brand.setVisibility(brands.isEmpty() ? View.GONE : View.VISIBLE);
        tv_skill_system.setVisibility(systems.isEmpty() ? View.GONE : View.VISIBLE);
        // The whole skills block hides only when both lists are empty. Each title hides when its
        // own list is empty.
        ll_skil.setVisibility(brands.isEmpty() && systems.isEmpty() ? View.GONE : View.VISIBLE);
        ((RecyclerView) findView(R.id.rv_skill_brand)).setAdapter(new GoodAtAdapter(brands));
        ((RecyclerView) findView(R.id.rv_skill_system)).setAdapter(new GoodAtAdapter(systems));
        // The label is refreshed from the server value, which replaces any earlier local state.
        followStatus = mData.followStatus;
        showFollow();
    }

    /** Distance from the last located position (settings latitude/Longitude), or "" if none. */
    private String distance(double lat, double lng) {
        // The two keys differ in case ("latitude" and "Longitude") and must match how they were
        // stored.
        String myLat = PedestrianApplication.getValueByKey("latitude", "");
        String myLng = PedestrianApplication.getValueByKey("Longitude", "");
        if (OdyUtil.isEmpty(myLat) || OdyUtil.isEmpty(myLng)) {
            return "";
        }
        float[] result = new float[1];
        // Location.distanceBetween puts the distance in metres into result[0].
        Location.distanceBetween(Double.parseDouble(myLat), Double.parseDouble(myLng), lat, lng, result);
        // Converts metres to kilometres with one decimal. For example, 2345 m becomes "2.3km".
        // Locale.US keeps a dot as the decimal separator.
        return String.format(Locale.US, "%.1fkm", result[0] / 1000);
    }

    private void showFollow() {
        // The selected state and the text both follow followStatus == 1.
        iv_focus.setSelected(followStatus == 1);
        iv_focus.setText(followStatus == 1 ? "已关注" : "关注");
    }

    @Override
    public void onClick(View v) {
        // Back must work even before the profile loads. Every other branch needs mData.
        if (mData == null && v.getId() != R.id.rl_big_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.ll_show_more:
                // The popup gets 1 when a review exists, otherwise 0. The first listener goes to
                // the main screen. The second opens a complaint (CommitComplainActivity) after a
                // review, or a report (InformActivity) before one.
                morePopupWindow = new DiagnoserDetailShowMorePopupWindow(this, hasComment == 1 ? 1 : 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        morePopupWindow.dismiss();
                        JumpUtil.jumpMain(mActivity);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        morePopupWindow.dismiss();
                        Intent intent;
                        // A complaint carries merchantId and a report carries technicianName. Both
                        // carry technicianId.
                        if (hasComment == 1) {
                            intent = new Intent(mActivity, CommitComplainActivity.class);
                            intent.putExtra("merchantId", mData.merchantId);
                        } else {
                            intent = new Intent(mActivity, InformActivity.class);
                            intent.putExtra("technicianName", mData.name);
                        }
                        intent.putExtra("technicianId", mData.technicianId);
                        startActivity(intent);
                    }
                });
                // The popup is shown anchored to the root layout at the top.
                morePopupWindow.showAtLocation(rl_whole_diagnoser_detail, Gravity.TOP, 0, 0);
                break;
            case R.id.ll_diagnoser_name_call:
                // The dialog gets the technician's mobile number. Its confirm callback records the
                // call with the shop and technician details.
                new MyCustomDialog(this, mData.mobile, new MyCustomDialog.ConfirmCall() {
                    @Override
                    public void confirmCall() {
                        SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(mData.merchantId, mData.shopName, mData.technicianId, mData.name);
                    }
                });
                break;
            case R.id.rl_fee_description:
                startActivity(new Intent(this, DiagnoserServicePromiseActivity.class));
                break;
            case R.id.iv_focus:
                // This only sends the request. followStatus changes in addFollowSuccess or
                // cancelFollowSuccess, so a failed request leaves the button as it was.
                if (followStatus == 1) {
                    mPresenter.cancelFollow(doctorId);
                } else {
                    mPresenter.addFollow(doctorId);
                }
                break;
            case R.id.iv_share:
                mPresenter.share(doctorId);
                break;
            case R.id.ll_reserve:
                // Booking is not opened directly. The presenter checks first, and
                // toCommitReservationActivity opens the booking screen.
                mPresenter.canAppoint(doctorId);
                break;
            case R.id.ll_evaluate:
                Intent evaluate = new Intent(this, TechEvaluateActivity.class);
                evaluate.putExtra("technicianId", mData.technicianId);
                // Without commentId the review screen receives only technicianId.
                if (hasComment == 1) {
                    evaluate.putExtra("commentId", commentId);
                }
                startActivity(evaluate);
                break;
            case R.id.iv_more_evaluate:
                Intent list = new Intent(this, DiagnoserEvaluateListActivity.class);
                list.putExtra("doctorId", doctorId);
                startActivity(list);
                break;
            case R.id.rl_shop_address:
                // The map-choice popup opens only when needShowPopupWindow returns true for this
                // location.
                if (SelectMapToNaviPopupWindow.needShowPopupWindow(this, mData.longitude, mData.latitude, mData.shopName)) {
                    new SelectMapToNaviPopupWindow(this, mData.longitude, mData.latitude, mData.shopName).showAtLocation(rl_whole_diagnoser_detail, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void setEvaluateData(DiagnoserDetailEvaluateBean bean) {
        // Null at any level, or an empty list, counts as no reviews. Only the "no reviews" block
        // is then shown.
        boolean empty = bean == null || bean.data == null || bean.data.commentList == null || bean.data.commentList.isEmpty();
        rl_have_evaluate.setVisibility(empty ? View.GONE : View.VISIBLE);
        rl_no_evaluate.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            ((RecyclerView) findView(R.id.rv_first_evaluate)).setAdapter(new DiagnoserEvaAdapter(this, bean.data.commentList));
        }
    }

    @Override
    public void changeHasComment(int hasComment) {
        // Called with the review state, which onResume asks for again on each return to this
        // screen.
        this.hasComment = hasComment;
        tv_evaluate.setText(hasComment == 1 ? "修改评价" : "评价");
    }

    @Override
    public void getCommentId(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public void showCommentsTotalAndScore(IsEvaluatedBean.Data data) {
        // These totals replace the ones initData took from the profile.
        tv_diagnose_evaluate_number.setText(data.totalCount + "条评价");
        tv_diagnose_score.setText(data.totalScore + "分");
    }

    @Override
    public void toCommitReservationActivity() {
        Intent intent = new Intent(this, CommitReservationActivity.class);
        intent.putExtra("merchantId", mData.merchantId);
        intent.putExtra("technicianId", mData.technicianId);
        startActivity(intent);
    }

    /** No share SDK: the title, text and link go to Android's share sheet. */
    @Override
    public void setShareData(StoreShareBean bean) {
        // A null data block sends nothing to the share sheet.
        if (bean.data == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, bean.data.title);
        // Title, content and link are joined by newlines. The subject is set separately to the
        // title.
        send.putExtra(Intent.EXTRA_TEXT, bean.data.title + "\n" + bean.data.content + "\n" + bean.data.linkUrl);
        startActivity(Intent.createChooser(send, "分享到"));
    }

    @Override
    public void showLables(DiagnosticianDetailEvaluateLablesBean.Data labels) {
        // An empty or missing label list hides the grid. The adapter keeps any labels it already
        // has.
        boolean empty = labels == null || labels.labelsCount == null || labels.labelsCount.isEmpty();
        comment_label_list.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            labelsAdapter.setData(labels.labelsCount);
        }
    }

    @Override
    public void addFollowSuccess() {
        // The flag is set only after a successful follow, then the button is redrawn.
        followStatus = 1;
        showFollow();
    }

    @Override
    public void cancelFollowSuccess() {
        followStatus = 0;
        showFollow();
    }
}
