/*
 * Binds the partner list screen's five views: bind looks each one up by resource id in the given
 * source and casts it into the matching field of the activity, and unbind sets the same five
 * fields back to null. bind must run before any of these fields are read.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.ui.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;

public class MyPartnerListActivity$$ViewBinder<T extends MyPartnerListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails for any id absent from the layout, so a renamed or removed view id
   * shows up here and not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_title_back, "field 'base_title_back'");
    target.base_title_back = finder.castView(view, R.id.base_title_back, "field 'base_title_back'");
    view = finder.findRequiredView(source, R.id.base_title_title, "field 'base_title_title'");
    target.base_title_title = finder.castView(view, R.id.base_title_title, "field 'base_title_title'");
    view = finder.findRequiredView(source, R.id.lv_my_partner, "field 'lv_my_partner'");
    target.lv_my_partner = finder.castView(view, R.id.lv_my_partner, "field 'lv_my_partner'");
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    target.rl_no_data_show = finder.castView(view, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    view = finder.findRequiredView(source, R.id.tv_no_data2, "field 'tv_no_data2'");
    target.tv_no_data2 = finder.castView(view, R.id.tv_no_data2, "field 'tv_no_data2'");
  }

  /**
   * Clears every reference set by bind so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.base_title_back = null;
    target.base_title_title = null;
    target.lv_my_partner = null;
    target.rl_no_data_show = null;
    target.tv_no_data2 = null;
  }
}
