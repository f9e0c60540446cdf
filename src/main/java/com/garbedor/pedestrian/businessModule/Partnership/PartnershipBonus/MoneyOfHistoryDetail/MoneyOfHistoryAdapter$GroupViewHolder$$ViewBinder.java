/*
 * Fills a group header holder's time container and time text from the header view by id, failing
 * with the description string when either id is missing; unbind sets both fields back to null.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import android.view.View;

import com.garbedor.pedestrian.R;

public class MoneyOfHistoryAdapter$GroupViewHolder$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail.MoneyOfHistoryAdapter.GroupViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    target.rl_time = finder.castView(view, R.id.rl_time, "field 'rl_time'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  /**
   * Leaves the header view itself untouched; only the holder's references are dropped.
   */
  @Override public void unbind(T target) {
    target.rl_time = null;
    target.tv_time = null;
  }
}
