/*
 * Attaches LocationActivity's views to its fields by resource id and releases them again. bind
 * looks up each required view in the source and casts it to the type of the field it fills,
 * covering the back row, the sortable list, the side bar, the dialog text and the filter edit box.
 * unbind nulls the same five fields.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class LocationActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.homeFragment.location.LocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife reports when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.country_lvcountry, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity stops holding its views once it is unbound.
    target.rl_big_back = null;
    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;
    target.mClearEditText = null;
  }
}
