package com.garbedor.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Base for the main tabs. mActivity is set on attach; bActive is true from onCreate until the
 * view is destroyed, and results arriving outside that window are dropped by the subclasses.
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected boolean bActive = false;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bActive = true;
    }

    /**
     * Binds the @Bind fields. Subclasses that already bound in onCreateView are bound again, which
     * only assigns the same views once more.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bActive = true;
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        bActive = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        bActive = false;
        super.onDestroy();
    }

    public void start2Activity(Class clazz) {
        Intent intent = new Intent(mActivity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onEventAgent(String eventId) {
        MobclickAgent.onEvent(mActivity, eventId);
    }

    public void onEventAgent(String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(mActivity, eventId, map);
    }
}
