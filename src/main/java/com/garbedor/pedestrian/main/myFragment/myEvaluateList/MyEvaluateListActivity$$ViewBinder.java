/*
 * Connects MyEvaluateListActivity to its layout: the evaluation ListView and the pull-to-refresh
 * frame go into fields, and the rl_big_back view calls the activity's onClick. unbind clears only
 * the two fields; the click listener stays on its view.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyEvaluateListActivity$$ViewBinder<T extends MyEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_my_evaluate_list, "field 'lv_my_evaluate_list'");
        target.lv_my_evaluate_list = finder.<ListView>castView(view, R.id.lv_my_evaluate_list, "field 'lv_my_evaluate_list'");
        view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
        target.frame = finder.<PtrClassicFrameLayout>castView(view, R.id.frame, "field 'frame'");
        view = finder.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.lv_my_evaluate_list = null;
        target.frame = null;
    }
}
