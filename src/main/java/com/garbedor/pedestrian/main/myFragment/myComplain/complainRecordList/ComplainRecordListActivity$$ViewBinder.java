/*
 * Binds the complaint record screen's views into a ComplainRecordListActivity. bind finds each
 * required view by id in source, casts it to its field's type and stores it on the target. unbind
 * clears those same five fields, so the fields can be read only after bind has run.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 投诉记录
 */
public class ComplainRecordListActivity$$ViewBinder<T extends ComplainRecordListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup and cast passes a description of the field, which ButterKnife uses in its
        // error if the id is absent or the view has the wrong type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back,
                "field 'rl_big_back'");
        view = (View) finder.findRequiredView(source, R.id.rl_more, "field 'rl_more'");
        target.rl_more = (RelativeLayout) finder.castView(view, R.id.rl_more, "field 'rl_more'");
        view = (View) finder.findRequiredView(source, R.id.lv_complain_record_list,
                "field 'lv_complain_record_list'");
        target.lv_complain_record_list = (ListView) finder.castView(view,
                R.id.lv_complain_record_list, "field 'lv_complain_record_list'");
        view = (View) finder.findRequiredView(source, R.id.frame, "field 'frame'");
        target.frame = (PtrClassicFrameLayout) finder.castView(view, R.id.frame, "field 'frame'");
        view = (View) finder.findRequiredView(source, R.id.error_content, "field 'errorContent'");
        target.errorContent = (FrameLayout) finder.castView(view, R.id.error_content,
                "field 'errorContent'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the target no longer holds its views.
        target.rl_big_back = null;
        target.rl_more = null;
        target.lv_complain_record_list = null;
        target.frame = null;
        target.errorContent = null;
    }
}
