/*
 * Binds six views of WXPayEntryActivity's layout to its fields through ButterKnife, and clears
 * those fields again on unbind.
 */
package com.garbedor.pedestrian.wxapi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_big_back,
                "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back,
                "field 'rl_big_back'");
        view = finder.findRequiredView(source, R.id.tv_afresh_pay,
                "field 'tv_afresh_pay'");
        target.tv_afresh_pay = finder.castView(view, R.id.tv_afresh_pay,
                "field 'tv_afresh_pay'");
        view = finder.findRequiredView(source, R.id.rl_pay_failed_parent,
                "field 'rl_pay_failed_parent'");
        target.rl_pay_failed_parent = finder.castView(view,
                R.id.rl_pay_failed_parent, "field 'rl_pay_failed_parent'");
        view = finder.findRequiredView(source, R.id.rl_pay_success_parent,
                "field 'rl_pay_success_parent'");
        target.rl_pay_success_parent = finder.castView(view,
                R.id.rl_pay_success_parent, "field 'rl_pay_success_parent'");
        view = finder.findRequiredView(source, R.id.tv_to_evaluate,
                "field 'tv_to_evaluate'");
        target.tv_to_evaluate = finder.castView(view, R.id.tv_to_evaluate,
                "field 'tv_to_evaluate'");
        view = finder.findRequiredView(source, R.id.tv_look_order,
                "field 'tv_look_order'");
        target.tv_look_order = finder.castView(view, R.id.tv_look_order,
                "field 'tv_look_order'");
    }

    @Override
    public void unbind(T target) {
        target.rl_big_back = null;
        target.tv_afresh_pay = null;
        target.rl_pay_failed_parent = null;
        target.rl_pay_success_parent = null;
        target.tv_to_evaluate = null;
        target.tv_look_order = null;
    }
}
