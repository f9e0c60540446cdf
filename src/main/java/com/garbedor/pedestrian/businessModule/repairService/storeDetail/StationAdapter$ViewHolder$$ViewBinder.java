/*
 * Connects the five views of a station row to StationAdapter.ViewHolder when the holder's
 * constructor calls ButterKnife.bind. Each field is found by id with findRequiredView and cast to
 * the field's type. The quoted field name only describes a missing or mismatched view in the
 * failure. unbind sets all five fields back to null, releasing the holder's hold on the row.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class StationAdapter$ViewHolder$$ViewBinder<T extends StationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_station_icon, "field 'ivStationIcon'");
    target.ivStationIcon = finder.castView(view, R.id.iv_station_icon, "field 'ivStationIcon'");
    view = finder.findRequiredView(source, R.id.tv_station_num, "field 'tvStationNum'");
    target.tvStationNum = finder.castView(view, R.id.tv_station_num, "field 'tvStationNum'");
    view = finder.findRequiredView(source, R.id.tv_service_num, "field 'tvServiceNum'");
    target.tvServiceNum = finder.castView(view, R.id.tv_service_num, "field 'tvServiceNum'");
    view = finder.findRequiredView(source, R.id.tv_station_score, "field 'tvStationScore'");
    target.tvStationScore = finder.castView(view, R.id.tv_station_score, "field 'tvStationScore'");
    view = finder.findRequiredView(source, R.id.tv_station_comment_num, "field 'tvStationCommentNum'");
    target.tvStationCommentNum = finder.castView(view, R.id.tv_station_comment_num, "field 'tvStationCommentNum'");
  }

  /**
   * Must clear exactly the fields set in bind; a field added to the holder needs a line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.ivStationIcon = null;
    target.tvStationNum = null;
    target.tvServiceNum = null;
    target.tvStationScore = null;
    target.tvStationCommentNum = null;
  }
}
