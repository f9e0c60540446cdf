/*
 * Copies views from an inflated layout into the fields of a NearbyFragment and later clears them.
 * bind resolves each id through the ButterKnife Finder, casts the view to the field's declared
 * type and assigns it, and unbind sets the same thirteen fields back to null. The fragment's bound
 * fields are null before bind runs and again after unbind, so they can be used only in between.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NearbyFragment$$ViewBinder<T extends NearbyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView resolves the id inside source, and its quoted
   * description names the field in the error the Finder raises when the id is absent. castView
   * then checks the found view against the field's type. No field depends on another, so the order
   * of the assignments does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = (LinearLayout) finder.castView(view, R.id.layout_select, "field 'layoutSelect'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so it is assigned without a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    target.rl_no_data_show = (RelativeLayout) finder.castView(view, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    view = finder.findRequiredView(source, R.id.search_keywords_bg, "field 'search_keywords_bg'");
    target.search_keywords_bg = (RelativeLayout) finder.castView(view, R.id.search_keywords_bg, "field 'search_keywords_bg'");
    view = finder.findRequiredView(source, R.id.nearby_right_icon, "field 'nearby_right_icon'");
    target.nearby_right_icon = (ImageView) finder.castView(view, R.id.nearby_right_icon, "field 'nearby_right_icon'");
    view = finder.findRequiredView(source, R.id.layout_nearby_area, "field 'layout_nearby_area'");
    target.layout_nearby_area = (LinearLayout) finder.castView(view, R.id.layout_nearby_area, "field 'layout_nearby_area'");
    view = finder.findRequiredView(source, R.id.layout_nearby_left, "field 'layout_nearby_left'");
    target.layout_nearby_left = (LinearLayout) finder.castView(view, R.id.layout_nearby_left, "field 'layout_nearby_left'");
    view = finder.findRequiredView(source, R.id.layout_nearby_right, "field 'layout_nearby_right'");
    target.layout_nearby_right = (LinearLayout) finder.castView(view, R.id.layout_nearby_right, "field 'layout_nearby_right'");
    view = finder.findRequiredView(source, R.id.tv_nearby_area, "field 'tv_nearby_area'");
    target.tv_nearby_area = (TextView) finder.castView(view, R.id.tv_nearby_area, "field 'tv_nearby_area'");
    view = finder.findRequiredView(source, R.id.tv_nearby_left, "field 'tv_nearby_left'");
    target.tv_nearby_left = (TextView) finder.castView(view, R.id.tv_nearby_left, "field 'tv_nearby_left'");
    view = finder.findRequiredView(source, R.id.tv_nearby_right, "field 'tv_nearby_right'");
    target.tv_nearby_right = (TextView) finder.castView(view, R.id.tv_nearby_right, "field 'tv_nearby_right'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = (PtrClassicFrameLayout) finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
    target.lv_content = (ListView) finder.castView(view, R.id.lv_content, "field 'lv_content'");
  }

  /**
   * This drops the fragment's references to its views. Once it has run, the null checks on
   * rl_no_data_show in haveDataShow and noDataShow make those methods skip their visibility
   * changes.
   */
  @Override public void unbind(T target) {
    target.layoutSelect = null;
    target.line = null;
    target.rl_no_data_show = null;
    target.search_keywords_bg = null;
    target.nearby_right_icon = null;
    target.layout_nearby_area = null;
    target.layout_nearby_left = null;
    target.layout_nearby_right = null;
    target.tv_nearby_area = null;
    target.tv_nearby_left = null;
    target.tv_nearby_right = null;
    target.frame = null;
    target.lv_content = null;
  }
}
