/*
 * Generated ButterKnife binder that fills ServiceFragment's pull-to-refresh frame, empty-state
 * container and list view from the inflated layout, failing on any missing id.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rlNoDataShow'");
    target.rlNoDataShow = finder.castView(view, R.id.rl_no_data_show, "field 'rlNoDataShow'");
    view = finder.findRequiredView(source, R.id.serviceListView, "field 'serviceListView'");
    target.serviceListView = finder.castView(view, R.id.serviceListView, "field 'serviceListView'");
  }

  /**
   * Runs through ButterKnife.unbind in ServiceFragment.onDestroyView, so these fields are null
   * after that call.
   */
  @Override
  public void unbind(T target) {
    target.frame = null;
    target.rlNoDataShow = null;
    target.serviceListView = null;
  }
}
