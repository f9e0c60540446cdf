/*
 * Base screen giving each subclass portrait orientation, ButterKnife binding and a status bar
 * color on setContentView, analytics and push lifecycle calls, and helpers that swap content for
 * empty, failed-request or offline placeholders. It wires three RxBus channels. "finish" closes
 * activities whose class name ends with a posted suffix. A per-activity refresh channel, named
 * after the local class name, lets screens opened later mark their openers for refresh.
 * "session_unavailable", subscribed only between onResume and onPause, sends the foreground screen
 * to login. Refresh keys pass to launched screens in the "RefreshObservableKeys" intent extra, so
 * each screen knows the chain that opened it.
 */
package com.garbedor.library.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;
import com.garbedor.library.R;
import com.garbedor.library.event.RxBus;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate and used as the Context for toasts, dialogs, inflation and request
     * cancellation, so those helpers rely on onCreate having run.
     */
    public Activity mActivity;
    /**
     * True before onCreate and again after onDestroy, so callbacks can check whether the screen is
     * still alive.
     */
    public boolean bDestroyed = true;
    public Observable observable;
    /**
     * True except between onResume and onPause.
     */
    protected boolean bPaused = true;
    /**
     * Set when another screen posts to this activity's refresh key.
     */
    protected boolean mRefreshWhenResume = false;
    protected String mRefreshObservableKey = "";
    public Observable mRefreshObservable;
    /**
     * Refresh keys of the screens that opened this one, copied from the intent in onCreate;
     * postRefreshObservable signals each of them.
     */
    protected ArrayList<String> mRefreshPostKeys = new ArrayList<String>();
    public Observable mSessionStateObservable;
    public BaseActivity() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding follows super.setContentView because ButterKnife looks up views in the layout
        // just inflated.
        injectViews();
        setStatusBar();
    }

    /**
     * Protected so a subclass can use another color or skip coloring.
     */
    protected void setStatusBar()
    {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.system_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the activity starts in portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        super.onCreate(savedInstanceState);
        mActivity = this;
        bDestroyed = false;
        Log.d("activity_created", getLocalClassName());
        // Posting a String[] of suffixes, e.g. {"OrderActivity", "CartActivity"}, finishes every
        // subscribed screen whose local class name ends with any of them.
        observable = RxBus.get().register("finish", String[].class);
        observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String[]>() {
            @Override
            public void call(String[] acts) {
                for (String act : acts) {
                    if (mActivity != null && mActivity.getLocalClassName().endsWith(act)) {
                        mActivity.finish();
                    }
                }
            }
        });
        registerRefreshObservable();
        getRefreshPostKeys();
    }

    private void getRefreshPostKeys()
    {
        // Unchecked cast of the list put by startActivityCheckRefresh or the session handler; if
        // the extra is missing, no keys are added.
        ArrayList<String> refreshPostKeys = (ArrayList<String>)getIntent().getSerializableExtra("RefreshObservableKeys");
        if (refreshPostKeys != null) {
            int size = refreshPostKeys.size();
            for (int i = 0; i < size; i++) {
                String refreshPostKey = refreshPostKeys.get(i);
                mRefreshPostKeys.add(refreshPostKey);
            }
        }
    }

    /**
     * Any post on this screen's own channel marks it for refresh, and the payload is ignored.
     */
    public void registerRefreshObservable()
    {
        mRefreshObservableKey = getLocalClassName();
        mRefreshObservable = RxBus.get().register(mRefreshObservableKey, String.class);
        mRefreshObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String act) {
                mRefreshWhenResume = true;
                Log.d("mRefreshObservableKey", "=== " + mRefreshObservableKey + ", " + mRefreshWhenResume);
            }
        });
    }

    /**
     * If A opened B and B opened C, C holds A's and B's keys, and one call flags both.
     */
    public void postRefreshObservable()
    {
        int size = mRefreshPostKeys.size();
        for (int i = 0; i < size; i++) {
            String refreshPostKey = mRefreshPostKeys.get(i);
            RxBus.get().post(refreshPostKey, "");
        }
    }

    public void start2Activity(Class clazz) {
        Intent intent = new Intent(mActivity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void startActivityCheckRefresh(Intent intent)
    {
        startActivityCheckRefresh(intent, null);
    }

    /**
     * With no list given, the new screen inherits this screen's keys plus its own key, so the
     * chain grows by one per hop. A given list replaces the chain. A null intent does nothing.
     */
    public void startActivityCheckRefresh(Intent intent, ArrayList<String> refreshObservableKeys)
    {
        if (intent != null) {
            if (refreshObservableKeys == null) {
                refreshObservableKeys = new ArrayList<String>();
                for (int i = 0; i < mRefreshPostKeys.size(); i++) {
                    refreshObservableKeys.add(mRefreshPostKeys.get(i));
                }
                refreshObservableKeys.add(mRefreshObservableKey);
            }
            intent.putExtra("RefreshObservableKeys", refreshObservableKeys);
            startActivity(intent);
        }
    }

    public void startActivityForResultCheckRefresh(Intent intent, int requestCode)
    {
        startActivityForResultCheckRefresh(intent, requestCode, null);
    }

    /**
     * Handles keys as startActivityCheckRefresh does, but the launched screen reports a result
     * under requestCode.
     */
    public void startActivityForResultCheckRefresh(Intent intent, int requestCode, ArrayList<String> refreshObservableKeys)
    {
        if (intent != null) {
            if (refreshObservableKeys == null) {
                refreshObservableKeys = new ArrayList<String>();
                for (int i = 0; i < mRefreshPostKeys.size(); i++) {
                    refreshObservableKeys.add(mRefreshPostKeys.get(i));
                }
                refreshObservableKeys.add(mRefreshObservableKey);
            }
            intent.putExtra("RefreshObservableKeys", refreshObservableKeys);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bPaused = false;
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);

        // Registered on every resume and unregistered in onPause, so only the foreground screen
        // reacts to a lost session.
        mSessionStateObservable = RxBus.get().register("session_unavailable", String.class);
        mSessionStateObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String acts) {
                // Shows the posted message, then opens the login action carrying only this
                // screen's key, so login can flag this screen for refresh.
                OdyUtil.showToast("" + acts);
                Intent intent = new Intent();
                intent.setAction("com.garbedor.startActivity.LOGIN");
                ArrayList<String> refreshObservableKeys = new ArrayList<String>();
                refreshObservableKeys.add(mRefreshObservableKey);
                intent.putExtra("RefreshObservableKeys", refreshObservableKeys);
                startActivity(intent);
            }
        });
        if (mRefreshWhenResume) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bPaused = true;
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
        RxBus.get().unregister("session_unavailable", mSessionStateObservable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bDestroyed = true;
        // Cancels HTTP requests tagged with this activity and drops both bus subscriptions, so
        // posts stop reaching a destroyed screen.
        ODYHttpClient.getInstance().cancelRequest(mActivity);
        RxBus.get().unregister("finish", observable);
        if (mRefreshObservable != null) {
            RxBus.get().unregister(mRefreshObservableKey, mRefreshObservable);
        }
    }

    /**
     * The generic cast spares callers a cast, e.g. TextView tv = findView(id), and a mismatched
     * type throws ClassCastException at the assignment.
     */
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    private void injectViews() {
        ButterKnife.bind(this);
    }

    public void showToast(int msgId) {
        OdyUtil.showToast(mActivity, msgId);
    }

    public void showToast(String msg) {
        OdyUtil.showToast(mActivity, msg);
    }

    public void showProgressDialog() {
        OdyUtil.showLoadingDialog(mActivity);
    }

    public void hideProgressDialog() {
        OdyUtil.hideLoadingDialog(mActivity);
    }

    public void onEventAgent(String eventId) {
        MobclickAgent.onEvent(mActivity, eventId);
    }

    public void onEventAgent(String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(mActivity, eventId, map);
    }

    /**
     * These state hooks have empty bodies here, and subclasses override the ones they use.
     */
    public void hasData() {

    }

    public void noData() {

    }

    public void serverError() {

    }

    public void noNet() {

    }


    /**
     * Shows the real content and hides the placeholder container.
     */
    public final void showDataView(FrameLayout fl_container, View data_container) {
        if (data_container != null) {
            data_container.setVisibility(View.VISIBLE);
        }
        fl_container.setVisibility(View.GONE);
    }

    /**
     * Replaces the container's views with the no-data layout. A tip_img of 0 or less keeps the
     * layout's image, and an empty tip_content keeps its text. A null container makes the call do
     * nothing.
     */
    public final void showNoDataView(FrameLayout fl_container, View data_container, int tip_img, String tip_content) {
        if (fl_container != null) {
            fl_container.removeAllViews();
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null);
            fl_container.addView(ll);
            if (tip_img > 0) {
                ImageView no_data_icon = (ImageView) ll.findViewById(R.id.no_data_icon);
                no_data_icon.setImageResource(tip_img);
            }

            if (!OdyUtil.isEmpty(tip_content)) {
                TextView tv_tips = (TextView) ll.findViewById(R.id.no_data_tips);
                tv_tips.setText("" + tip_content);
            }
            if (data_container != null) {
                data_container.setVisibility(View.GONE);
            }
            fl_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like showNoDataView with the failed-request layout. The retry button runs listner
     * inside click tracing and is hidden when listner is null.
     */
    public final void showServerErrorView(FrameLayout fl_container, View data_container, int tip_img, String tip_content, View.OnClickListener listner) {
        if (fl_container != null) {
            fl_container.removeAllViews();
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_request_fail, null);
            fl_container.addView(ll);
            if (tip_img > 0) {
                ImageView iv_icon = (ImageView) ll.findViewById(R.id.iv_icon);
                iv_icon.setImageResource(tip_img);
            }
            if (!OdyUtil.isEmpty(tip_content)) {
                TextView tv_tips = (TextView) ll.findViewById(R.id.tv_tips);
                tv_tips.setText("" + tip_content);
            }
            Button bt_refresh = (Button) ll.findViewById(R.id.bt_refresh);
            if (listner != null) {
                bt_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        listner.onClick(view);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                bt_refresh.setVisibility(View.GONE);
            }
            if (data_container != null) {
                data_container.setVisibility(View.GONE);
            }
            fl_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like showServerErrorView, but inflates the no-network layout, whose retry button has
     * another id.
     */
    public final void showNoNetView(FrameLayout fl_container, View data_container, int tip_img, String tip_content, View.OnClickListener listner) {
        if (fl_container != null) {
            fl_container.removeAllViews();
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_no_net, null);
            fl_container.addView(ll);
            if (tip_img > 0) {
                ImageView iv_icon = (ImageView) ll.findViewById(R.id.iv_icon);
                iv_icon.setImageResource(tip_img);
            }
            if (!OdyUtil.isEmpty(tip_content)) {
                TextView tv_tips = (TextView) ll.findViewById(R.id.tv_tips);
                tv_tips.setText("" + tip_content);
            }
            Button btn_request = (Button) ll.findViewById(R.id.btn_request);
            if (listner != null) {
                btn_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        listner.onClick(view);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                btn_request.setVisibility(View.GONE);
            }
            if (data_container != null) {
                data_container.setVisibility(View.GONE);
            }
            fl_container.setVisibility(View.VISIBLE);
        }
    }
}
