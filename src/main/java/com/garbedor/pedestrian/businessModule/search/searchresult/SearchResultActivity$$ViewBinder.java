/*
 * Binds fourteen views of a search result screen to fields of the given activity and clears them
 * again. bind finds each view by resource id in the source and casts it to the field's declared
 * type, except the line field, which keeps the plain View; unbind sets all fourteen fields back to
 * null. The activity must be bound before using these fields and must not use them after
 * unbinding.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
   * quoting the field description passed with it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'lv_search_result'");
    target.lv_search_result = finder.castView(view, R.id.lv_search_result, "field 'lv_search_result'");
    view = finder.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = finder.castView(view, R.id.layout_select, "field 'layoutSelect'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // No cast, since line is held as a plain View.
    target.line = view;
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    target.rl_no_data_show = finder.castView(view, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    // SearchActivity's binder also uses this id for its search text field, but each binder looks
    // it up only inside its own source.
    view = finder.findRequiredView(source, R.id.search_keywords, "field 'search_keywords'");
    target.search_keywords = finder.castView(view, R.id.search_keywords, "field 'search_keywords'");
    view = finder.findRequiredView(source, R.id.search_result_right_icon, "field 'search_result_right_icon'");
    target.search_result_right_icon = finder.castView(view, R.id.search_result_right_icon, "field 'search_result_right_icon'");
    // The area, left and right layouts here pair with the text views bound below under the same
    // suffixes.
    view = finder.findRequiredView(source, R.id.layout_search_result_area, "field 'layout_search_result_area'");
    target.layout_search_result_area = finder.castView(view, R.id.layout_search_result_area, "field 'layout_search_result_area'");
    view = finder.findRequiredView(source, R.id.layout_search_result_left, "field 'layout_search_result_left'");
    target.layout_search_result_left = finder.castView(view, R.id.layout_search_result_left, "field 'layout_search_result_left'");
    view = finder.findRequiredView(source, R.id.layout_search_result_right, "field 'layout_search_result_right'");
    target.layout_search_result_right = finder.castView(view, R.id.layout_search_result_right, "field 'layout_search_result_right'");
    view = finder.findRequiredView(source, R.id.tv_search_result_area, "field 'tv_search_result_area'");
    target.tv_search_result_area = finder.castView(view, R.id.tv_search_result_area, "field 'tv_search_result_area'");
    view = finder.findRequiredView(source, R.id.tv_search_result_left, "field 'tv_search_result_left'");
    target.tv_search_result_left = finder.castView(view, R.id.tv_search_result_left, "field 'tv_search_result_left'");
    view = finder.findRequiredView(source, R.id.tv_search_result_right, "field 'tv_search_result_right'");
    target.tv_search_result_right = finder.castView(view, R.id.tv_search_result_right, "field 'tv_search_result_right'");
  }

  /**
   * Nulls the same fourteen fields set in bind, so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.frame = null;
    target.lv_search_result = null;
    target.layoutSelect = null;
    target.line = null;
    target.rl_no_data_show = null;
    target.search_keywords = null;
    target.search_result_right_icon = null;
    target.layout_search_result_area = null;
    target.layout_search_result_left = null;
    target.layout_search_result_right = null;
    target.tv_search_result_area = null;
    target.tv_search_result_left = null;
    target.tv_search_result_right = null;
  }
}
