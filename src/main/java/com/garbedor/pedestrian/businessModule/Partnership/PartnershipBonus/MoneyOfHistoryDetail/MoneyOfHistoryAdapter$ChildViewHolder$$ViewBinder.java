/*
 * Fills a child row holder's title, amount and detail text views and its divider line from the row
 * view by id. Each lookup is required and fails with its description when the id is missing, and
 * unbind nulls all four fields.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import android.view.View;

import com.garbedor.pedestrian.R;

public class MoneyOfHistoryAdapter$ChildViewHolder$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail.MoneyOfHistoryAdapter.ChildViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_payment_title, "field 'tv_payment_title'");
    target.tv_payment_title = finder.castView(view, R.id.tv_payment_title, "field 'tv_payment_title'");
    view = finder.findRequiredView(source, R.id.tv_payment_money, "field 'tv_payment_money'");
    target.tv_payment_money = finder.castView(view, R.id.tv_payment_money, "field 'tv_payment_money'");
    view = finder.findRequiredView(source, R.id.tv_payment_detail, "field 'tv_payment_detail'");
    target.tv_payment_detail = finder.castView(view, R.id.tv_payment_detail, "field 'tv_payment_detail'");
    view = finder.findRequiredView(source, R.id.v_divide_line, "field 'v_divide_line'");
    // The divider needs no cast because the field is a plain View.
    target.v_divide_line = view;
  }

  /**
   * Releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.tv_payment_title = null;
    target.tv_payment_money = null;
    target.tv_payment_detail = null;
    target.v_divide_line = null;
  }
}
