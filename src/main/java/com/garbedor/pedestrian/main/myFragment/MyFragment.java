/*
 * Drives the user's personal page. It wires one click handler for every entry and implements view
 * callbacks (setMyBonusInfo, setUserName, setUserPhone, setUserUri, getMessageCount) that write
 * incoming data into the views. checkLogin is the shared refresh path: it reads the stored login
 * flag, switches the views between logged-in and logged-out states, and asks the presenter for
 * data. It runs from onViewCreated, whenever the fragment is unhidden, and on each later resume
 * while visible. Most entries go through startIntent, which sends the user to login when the
 * cached flag is false; the bonus entry first queries the partner list to choose its destination.
 */
package com.garbedor.pedestrian.main.myFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseFragment;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.PartnerBonusOverviewActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.ShopNameBean;
import com.garbedor.pedestrian.main.myFragment.myCar.MyCarActivity;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList.ComplainRecordListActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.MyEvaluateListActivity;
import com.garbedor.pedestrian.main.myFragment.myFocus.MyFocusListActivity;
import com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageListActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListActivity;
import com.garbedor.pedestrian.main.myFragment.myPartner.MyPartnerListActivity;
import com.garbedor.pedestrian.main.myFragment.myPartner.PartnerInfoBean;
import com.garbedor.pedestrian.main.myFragment.safeManagement.SafeManagementActivity;
import com.garbedor.pedestrian.main.myFragment.settings.SettingActivity;
import com.garbedor.pedestrian.main.myFragment.userInfo.ModifyUserInfoActivity;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.StringUtils;

import java.util.ArrayList;

public class MyFragment extends BaseFragment implements MyFragmentView,
        View.OnClickListener {

    @Bind(R.id.iv_message)
    ImageView iv_message;
    @Bind(R.id.rl_my_message)
    RelativeLayout rl_my_message;
    @Bind(R.id.iv_have_message_dot)
    ImageView iv_have_message_dot;
    @Bind(R.id.iv_to_right_arrow)
    ImageView iv_to_right_arrow;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_user_phone)
    TextView tv_user_phone;
    @Bind(R.id.sdv_photo)
    CircleImageView sdv_photo;
    @Bind(R.id.rl_user_phone_and_name)
    RelativeLayout rl_user_phone_and_name;
    @Bind(R.id.ll_my_bonus)
    LinearLayout ll_my_bonus;
    @Bind(R.id.tv_bonus_of_yesterday)
    TextView tv_bonus_of_yesterday;
    @Bind(R.id.tv_accumulate_bonus)
    TextView tv_accumulate_bonus;
    @Bind(R.id.rl_my_partner)
    RelativeLayout rl_my_partner;
    @Bind(R.id.rl_my_order)
    RelativeLayout rl_my_order;
    @Bind(R.id.rl_my_evaluate)
    RelativeLayout rl_my_evaluate;
    @Bind(R.id.rl_my_car)
    RelativeLayout rl_my_car;
    @Bind(R.id.rl_safe_manage)
    RelativeLayout rl_safe_manage;
    @Bind(R.id.rl_settings)
    RelativeLayout rl_settings;
    @Bind(R.id.rl_contact_us)
    RelativeLayout rl_contact_us;
    @Bind(R.id.rl_my_complaints)
    RelativeLayout rl_my_complaints;
    @Bind(R.id.rl_my_focus)
    RelativeLayout rl_my_focus;
    /**
     * Login state as of the last checkLogin call. startIntent and the bonus click read this copy,
     * so it stays stale until checkLogin runs again.
     */
    private boolean mIsLogin = true;
    private MyFragmentPresenter mMyFragmentPresenter;
    /**
     * True while the fragment is unhidden. It starts true and is updated in onHiddenChanged, so
     * onResume skips refreshing while the fragment is hidden.
     */
    private boolean mIsShow = true;
    /**
     * True until the first onResume, which skips refreshing because onViewCreated has just run
     * checkLogin.
     */
    private boolean mIsFirst = true;


    public MyFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before checkLogin, which calls it. initListener must also
        // precede checkLogin: setOnClickListener makes a view clickable, and would undo the
        // setClickable(false) that isLoginShow applies to the name.
        mMyFragmentPresenter = new MyFragmentPresenterImpl(this);
        initListener();
        checkLogin();
    }

    /**
     * Routes fourteen views to the single onClick. A view added here also needs a case there,
     * otherwise its click is traced but does nothing.
     */
    public void initListener() {

        // 设置监听器
        tv_user_name.setOnClickListener(this);
        sdv_photo.setOnClickListener(this);
        rl_user_phone_and_name.setOnClickListener(this);
        ll_my_bonus.setOnClickListener(this);
        rl_my_partner.setOnClickListener(this);
        rl_my_complaints.setOnClickListener(this);
        rl_my_order.setOnClickListener(this);
        rl_my_evaluate.setOnClickListener(this);
        rl_my_message.setOnClickListener(this);
        rl_contact_us.setOnClickListener(this);
        rl_my_car.setOnClickListener(this);
        rl_my_focus.setOnClickListener(this);
        rl_safe_manage.setOnClickListener(this);
        rl_settings.setOnClickListener(this);
    }

    /**
     * 当前页面隐藏或显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is recorded before any refresh so onResume can tell whether a later resume
        // should refresh. Hiding only records the flag and fetches nothing.
        mIsShow = !hidden;
        if (!hidden) {
            checkLogin();
        }

    }

    @Override
    public void setMyBonusInfo(String bonusOfYesterday,
                               String accumulateBonus) {
        // Updates only when at least one value is non-empty. With both empty, the labels keep
        // their current text, such as the placeholder or the zeros set by isLoginShow. When only
        // one value is present, the empty one is still passed to the zero-fill helper.
        if (!OdyUtil.isEmpty(bonusOfYesterday)
                || !OdyUtil.isEmpty(accumulateBonus)) {
            tv_bonus_of_yesterday.setText(StringUtils
                    .string2ZeroFill(bonusOfYesterday));
            tv_accumulate_bonus.setText(StringUtils
                    .string2ZeroFill(accumulateBonus));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断是不是第一次启动，切这个页面是不是显示状态
        if (!mIsFirst && mIsShow) {
            checkLogin();
        } else {
            mIsFirst = false;
        }

    }

    private void checkLogin() {
        // A missing key defaults to false, so with no stored state the logged-out views are shown.
        mIsLogin = PedestrianApplication.getValueByKey("login_state", false);
        // Bonus and user info are requested only when logged in, after isLoginShow has swapped the
        // placeholders. The unread-count request after the branch runs in both states.
        if (mIsLogin) {
            isLoginShow();
            mMyFragmentPresenter.getMyBonusInfo();
            mMyFragmentPresenter.getUserInfo();
        } else {
            noLoginShow();
        }
        // 是否有新消息
        mMyFragmentPresenter.getUnreadMessageCount();
    }

    /**
     * Logged-in views: the name stops acting as a login button, and the phone, message entry and
     * arrow are shown. If either bonus label still holds the logged-out placeholder, both are
     * reset to zeros; e.g. right after leaving the logged-out page, both read 0.00 until new
     * values are set.
     */
    public void isLoginShow() {
        tv_user_name.setClickable(false);
        tv_user_phone.setVisibility(View.VISIBLE);
        iv_message.setVisibility(View.VISIBLE);
        rl_my_message.setVisibility(View.VISIBLE);
        iv_to_right_arrow.setVisibility(View.VISIBLE);
        if ("-.--".equals(tv_bonus_of_yesterday.getText().toString().trim())
                || "-.--".equals(tv_accumulate_bonus.getText().toString()
                .trim())) {
            tv_bonus_of_yesterday.setText("0.00");
            tv_accumulate_bonus.setText("0.00");
        }
    }

    /**
     * Logged-out views: the name becomes the login button, personal details are hidden, and the
     * avatar resets to the default head. Both bonus labels get the placeholder that isLoginShow
     * checks for.
     */
    public void noLoginShow() {
        tv_user_name.setClickable(true);
        tv_user_name.setText("点击登录");
        tv_user_phone.setVisibility(View.GONE);
        iv_message.setVisibility(View.GONE);
        rl_my_message.setVisibility(View.GONE);
        iv_to_right_arrow.setVisibility(View.GONE);
        sdv_photo.setImageResource(R.drawable.my_img_head);
        tv_bonus_of_yesterday.setText("-.--");
        tv_accumulate_bonus.setText("-.--");

    }

    @Override
    public void getMessageCount(int messageCount) {
        // Any positive count shows the dot; zero or a negative count hides it.
        if (messageCount > 0) {
            iv_have_message_dot.setVisibility(View.VISIBLE);
        } else {
            iv_have_message_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserUri(String uri) {
        // An empty uri falls back to the default head drawable. Otherwise a square URL sized with
        // the loader's 100 default length is built for the view and loaded with options built
        // around the same head drawable.
        if (OdyUtil.isEmpty(uri)) {
            sdv_photo.setImageResource(R.drawable.my_img_head);
        } else {

            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuSquareURL(uri, sdv_photo,
                            ImageLoaderFactory.DEFAULT_LENGTH_100), sdv_photo,
                    ImageLoaderFactory
                            .getDefaultImageOptions(R.drawable.my_img_head));

        }

    }

    @Override
    public void setUserName(String userName) {
        tv_user_name.setText(userName);
    }

    @Override
    public void setUserPhone(String userPhone) {
        tv_user_phone.setText(userPhone);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The trace engine's enter and exit calls bracket the switch. Every case ends in break, so
        // the exit call is reached for handled ids and for unmatched ones.
        switch (v.getId()) {
            // No break here: a photo tap falls through to the name-and-phone row and opens the
            // same user info editor.
            case R.id.sdv_photo:
                // 进入个人信息修改
            case R.id.rl_user_phone_and_name:
                // 进入个人信息修改
                startIntent(ModifyUserInfoActivity.class);
                break;
            // Reachable only while logged out, since isLoginShow makes the name unclickable. The
            // login screen uses the bottom slide-in transition.
            case R.id.tv_user_name:
                // 进入登录页面
                start2Activity(LoginActivity.class);
                getActivity().overridePendingTransition(
                        R.anim.login_bottom_in, R.anim.anim_original);
                break;
            case R.id.rl_my_message:
                // 查看消息列表
                startIntent(MyMessageListActivity.class);
                break;
            case R.id.ll_my_bonus:
                // Same logged-out fallback as startIntent, but when logged in it calls jumpInfo,
                // which picks the destination after a network request.
                if (mIsLogin) {
                    // 进入我的收益界面
                    jumpInfo();
                } else {
                    start2Activity(LoginActivity.class);
                    getActivity().overridePendingTransition(
                            R.anim.login_bottom_in, R.anim.anim_original);
                    OdyUtil.showToast(mActivity, R.string.please_login);
                }
                break;
            case R.id.rl_my_order:
                // 进入我的订单
                startIntent(MyOrderListActivity.class);
                break;
            case R.id.rl_my_evaluate:
                // 进入我的评价
                startIntent(MyEvaluateListActivity.class);
                break;
            case R.id.rl_my_partner:
                // 进入我的伙伴
                startIntent(MyPartnerListActivity.class);
                break;
            case R.id.rl_my_car:

                // 进入我的车辆
                startIntent(MyCarActivity.class);

                break;
            case R.id.rl_my_complaints:
                // 进入我的投诉
                startIntent(ComplainRecordListActivity.class);

                break;

            case R.id.rl_my_focus:
                // 进入我的关注
                startIntent(MyFocusListActivity.class);

                break;
            case R.id.rl_safe_manage:
                // 安全管理
                startIntent(SafeManagementActivity.class);
                break;
            // Settings and contact us are the only entries here that skip the login check.
            case R.id.rl_settings:
                // 启动 设置界面
                start2Activity(SettingActivity.class);
                break;
            // Shows a dialog with the service number; confirming records a call entry with all
            // four arguments null.
            case R.id.rl_contact_us:
                // 联系我们
                new MyCustomDialog(mActivity, "4000-123456", new MyCustomDialog.ConfirmCall() {

                    @Override
                    public void confirmCall() {
                        SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(null, null, null, null);

                    }
                });
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Opens cla when the cached flag says logged in. Otherwise it opens the login screen with the
     * bottom slide-in and shows a please-login toast.
     */
    public void startIntent(Class cla) {
        if (mIsLogin) {
            start2Activity(cla);
        } else {
            start2Activity(LoginActivity.class);
            getActivity().overridePendingTransition(
                    R.anim.login_bottom_in, R.anim.anim_original);
            OdyUtil.showToast(mActivity, R.string.please_login);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The loading dialog and toast calls delegate to the shared utility, tied to the host
     * activity.
     */
    @Override
    public void showProgressDialog() {
        OdyUtil.showLoadingDialog(mActivity);

    }

    @Override
    public void hideProgressDialog() {
        OdyUtil.hideLoadingDialog(mActivity);

    }

    @Override
    public void showToast(String text) {
        OdyUtil.showToast(mActivity, text);
    }

    /**
     * 判断跳转到哪个界面
     */
    public void jumpInfo() {
        // Fetches the partner list and picks the bonus destination from it. Partners with status
        // id 0 are skipped, and the rest are collected as shop entries.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getMyPartnerList"),
                PartnerInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                PartnerInfoBean obj = (PartnerInfoBean) data;
                ArrayList<ShopNameBean> mShopNameList = new ArrayList<>();
                if (obj.data != null && obj.data.partnerList != null) {
                    for (int i = 0; i < obj.data.partnerList.size(); i++) {
                        PartnerInfoBean.DataBean.PartnerInfo obj1 = obj.data.partnerList
                                .get(i);
                        // Status id 0 excludes a partner; e.g. statuses 0, 1, 0 leave one entry,
                        // so the overview opens.
                        if (obj1.partnerStatusId == 0) {
                            continue;
                        }
                        ShopNameBean shopNameBean = new ShopNameBean();
                        shopNameBean.shopId = obj1.shopId;
                        shopNameBean.shopName = obj1.shopName;
                        shopNameBean.partnerId = obj1.id;
                        mShopNameList.add(shopNameBean);
                    }
                }
                // At least one counted partner opens the bonus overview. None, including a null
                // data object or null partner list, opens the partner list instead.
                if (mShopNameList.size() > 0) {
                    PartnerBonusOverviewActivity
                            .startActivity(mActivity, null, null, null);
                } else {
                    start2Activity(MyPartnerListActivity.class);
                }
            }

            @Override
            public void finish() {
                super.finish();
            }

            // Errors and completion only run the base listener behaviour, so a failed request
            // navigates nowhere.
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }
}
