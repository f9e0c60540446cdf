/*
 * Connects a StorePhotoActivity's view fields to the views in its layout. bind looks up each
 * required id in the source through the finder and stores the result on the target. unbind clears
 * the same eight fields so the activity stops holding the views. bind must run before the activity
 * touches these fields, and unbind only once it is done with them.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class StorePhotoActivity$$ViewBinder<T extends StorePhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source and uses the quoted text to
    // name the field. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.line_store_title_all, "field 'line_store_title_all'");
    // The line_ fields are plain View, so the found view is stored without a cast.
    target.line_store_title_all = view;
    view = finder.findRequiredView(source, R.id.rl_store_title_all, "field 'rl_store_title_all'");
    target.rl_store_title_all = finder.castView(view, R.id.rl_store_title_all, "field 'rl_store_title_all'");
    view = finder.findRequiredView(source, R.id.line_store_title_surround, "field 'line_store_title_surround'");
    target.line_store_title_surround = view;
    view = finder.findRequiredView(source, R.id.rl_store_title_surround, "field 'rl_store_title_surround'");
    target.rl_store_title_surround = finder.castView(view, R.id.rl_store_title_surround, "field 'rl_store_title_surround'");
    view = finder.findRequiredView(source, R.id.line_store_title_station, "field 'line_store_title_station'");
    target.line_store_title_station = view;
    view = finder.findRequiredView(source, R.id.rl_store_title_station, "field 'rl_store_title_station'");
    target.rl_store_title_station = finder.castView(view, R.id.rl_store_title_station, "field 'rl_store_title_station'");
    view = finder.findRequiredView(source, R.id.gv_store_pic, "field 'gvStorePic'");
    target.gvStorePic = finder.castView(view, R.id.gv_store_pic, "field 'gvStorePic'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.line_store_title_all = null;
    target.rl_store_title_all = null;
    target.line_store_title_surround = null;
    target.rl_store_title_surround = null;
    target.line_store_title_station = null;
    target.rl_store_title_station = null;
    target.gvStorePic = null;
  }
}
