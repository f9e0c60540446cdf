/*
 * Wires ComplainDetailActivity's view fields to its layout. bind looks up each required id in
 * source, casts the view to the field's declared type and stores it on the target. unbind sets
 * every one of those fields back to null. The two lists are kept in step field by field, and each
 * id must exist in the inflated layout or bind fails.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * Generic over T so that subclasses of the activity can use this binder; the fields are assigned
 * directly, so they cannot be private.
 */
public class ComplainDetailActivity$$ViewBinder<T extends ComplainDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves each id against source; the quoted string names the field in the error
   * raised when an id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused, and each pair of lines finds one id and assigns it.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = (RelativeLayout) finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    // Cast to RecyclerView, so this id in the layout must be a RecyclerView or castView fails.
    view = finder.findRequiredView(source, R.id.rv_certificate_photo, "field 'rv_certificate_photo'");
    target.rv_certificate_photo = (RecyclerView) finder.castView(view, R.id.rv_certificate_photo, "field 'rv_certificate_photo'");
    // Text fields follow; each castView checks that the found view is a TextView.
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = (TextView) finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_complain_status, "field 'tv_complain_status'");
    target.tv_complain_status = (TextView) finder.castView(view, R.id.tv_complain_status, "field 'tv_complain_status'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    view = finder.findRequiredView(source, R.id.tv_commit_time, "field 'tv_commit_time'");
    target.tv_commit_time = (TextView) finder.castView(view, R.id.tv_commit_time, "field 'tv_commit_time'");
    view = finder.findRequiredView(source, R.id.tv_complain_content, "field 'tv_complain_content'");
    target.tv_complain_content = (TextView) finder.castView(view, R.id.tv_complain_content, "field 'tv_complain_content'");
    view = finder.findRequiredView(source, R.id.tv_append, "field 'tv_append'");
    target.tv_append = (TextView) finder.castView(view, R.id.tv_append, "field 'tv_append'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    // The six divider views are stored as plain View with no cast, so any widget type in the
    // layout is accepted for them.
    view = finder.findRequiredView(source, R.id.v_divide_line, "field 'v_divide_line'");
    target.v_divide_line = view;
    view = finder.findRequiredView(source, R.id.v_divide_line2, "field 'v_divide_line2'");
    target.v_divide_line2 = view;
    view = finder.findRequiredView(source, R.id.v_divide_line3, "field 'v_divide_line3'");
    target.v_divide_line3 = view;
    view = finder.findRequiredView(source, R.id.v_divide_line4, "field 'v_divide_line4'");
    target.v_divide_line4 = view;
    view = finder.findRequiredView(source, R.id.v_divide_line5, "field 'v_divide_line5'");
    target.v_divide_line5 = view;
    view = finder.findRequiredView(source, R.id.v_divide_line6, "field 'v_divide_line6'");
    target.v_divide_line6 = view;
    // The et_ field is still typed and cast as TextView, which also accepts an EditText, since
    // that class extends TextView.
    view = finder.findRequiredView(source, R.id.tv_manage_result_title, "field 'tv_manage_result_title'");
    target.tv_manage_result_title = (TextView) finder.castView(view, R.id.tv_manage_result_title, "field 'tv_manage_result_title'");
    view = finder.findRequiredView(source, R.id.et_manage_result_content, "field 'et_manage_result_content'");
    target.et_manage_result_content = (TextView) finder.castView(view, R.id.et_manage_result_content, "field 'et_manage_result_content'");
    // The remaining ids are RelativeLayout containers, cast the same way; changing one to another
    // container type in the layout breaks its cast.
    view = finder.findRequiredView(source, R.id.rl_other, "field 'rl_other'");
    target.rl_other = (RelativeLayout) finder.castView(view, R.id.rl_other, "field 'rl_other'");
    view = finder.findRequiredView(source, R.id.rl_store_name, "field 'rl_store_name'");
    target.rl_store_name = (RelativeLayout) finder.castView(view, R.id.rl_store_name, "field 'rl_store_name'");
    view = finder.findRequiredView(source, R.id.rl_order_number, "field 'rl_order_number'");
    target.rl_order_number = (RelativeLayout) finder.castView(view, R.id.rl_order_number, "field 'rl_order_number'");
    view = finder.findRequiredView(source, R.id.rl_commit_time, "field 'rl_commit_time'");
    target.rl_commit_time = (RelativeLayout) finder.castView(view, R.id.rl_commit_time, "field 'rl_commit_time'");
    view = finder.findRequiredView(source, R.id.rl_complain_content, "field 'rl_complain_content'");
    target.rl_complain_content = (RelativeLayout) finder.castView(view, R.id.rl_complain_content, "field 'rl_complain_content'");
    view = finder.findRequiredView(source, R.id.rl_photo, "field 'rl_photo'");
    target.rl_photo = (RelativeLayout) finder.castView(view, R.id.rl_photo, "field 'rl_photo'");
    view = finder.findRequiredView(source, R.id.rl_manage_result, "field 'rl_manage_result'");
    target.rl_manage_result = (RelativeLayout) finder.castView(view, R.id.rl_manage_result, "field 'rl_manage_result'");
    view = finder.findRequiredView(source, R.id.rl_manage_result_content, "field 'rl_manage_result_content'");
    target.rl_manage_result_content = (RelativeLayout) finder.castView(view, R.id.rl_manage_result_content, "field 'rl_manage_result_content'");
  }

  /**
   * Clears all 26 fields set in bind, in the same order, so the target holds no view references
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_show_more = null;
    target.rv_certificate_photo = null;
    target.tv_store_name = null;
    target.tv_complain_status = null;
    target.tv_order_number = null;
    target.tv_commit_time = null;
    target.tv_complain_content = null;
    target.tv_append = null;
    target.tv_cancel = null;
    target.v_divide_line = null;
    target.v_divide_line2 = null;
    target.v_divide_line3 = null;
    target.v_divide_line4 = null;
    target.v_divide_line5 = null;
    target.v_divide_line6 = null;
    target.tv_manage_result_title = null;
    target.et_manage_result_content = null;
    target.rl_other = null;
    target.rl_store_name = null;
    target.rl_order_number = null;
    target.rl_commit_time = null;
    target.rl_complain_content = null;
    target.rl_photo = null;
    target.rl_manage_result = null;
    target.rl_manage_result_content = null;
  }
}
