/*
 * Binds the safe management screen's four views (the back area, the two modify rows and the phone
 * text) into the activity's fields by resource id, and clears them on unbind.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SafeManagementActivity$$ViewBinder<T extends SafeManagementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the layout, since findRequiredView fails on a missing one; bind must run
   * before the fields are used.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_modify_psd, "field 'rl_modify_psd'");
    target.rl_modify_psd = finder.castView(view, R.id.rl_modify_psd, "field 'rl_modify_psd'");
    view = finder.findRequiredView(source, R.id.rl_modify_phone, "field 'rl_modify_phone'");
    target.rl_modify_phone = finder.castView(view, R.id.rl_modify_phone, "field 'rl_modify_phone'");
    view = finder.findRequiredView(source, R.id.tv_my_phone, "field 'tv_my_phone'");
    target.tv_my_phone = finder.castView(view, R.id.tv_my_phone, "field 'tv_my_phone'");
  }

  /**
   * Nulls the same four fields bind set.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_modify_psd = null;
    target.rl_modify_phone = null;
    target.tv_my_phone = null;
  }
}
