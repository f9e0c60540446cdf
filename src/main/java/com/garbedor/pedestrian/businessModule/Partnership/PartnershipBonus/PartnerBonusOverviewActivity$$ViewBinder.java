/*
 * Wires PartnerBonusOverviewActivity's widgets to their layout ids. It routes taps on the shop
 * name, the more-bonus view, the more-payments view and the back button to the activity's single
 * onClick. bind runs seventeen required lookups in sequence, and each one throws if its id is
 * missing, so the layout must contain all of them. unbind nulls the sixteen fields that bind
 * stored.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

public class PartnerBonusOverviewActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.PartnerBonusOverviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused: after each lookup it holds the current widget just long enough to attach a
    // click listener before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.base_title_title, "field 'base_title_title'");
    target.base_title_title = finder.castView(view, R.id.base_title_title, "field 'base_title_title'");
    // One onClick receives taps from four different views, so the activity has to tell them apart
    // by the View argument it is given.
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name' and method 'onClick'");
    target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
    // Each listener captures the final target, so taps made any time after bind still reach this
    // activity instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_partner_shop_pic, "field 'iv_partner_shop_pic'");
    target.iv_partner_shop_pic = finder.castView(view, R.id.iv_partner_shop_pic, "field 'iv_partner_shop_pic'");
    view = finder.findRequiredView(source, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
    target.gv_technician_photo_and_name = finder.castView(view, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
    view = finder.findRequiredView(source, R.id.tv_partner_date, "field 'tv_partner_date'");
    target.tv_partner_date = finder.castView(view, R.id.tv_partner_date, "field 'tv_partner_date'");
    view = finder.findRequiredView(source, R.id.tv_partner_score, "field 'tv_partner_score'");
    target.tv_partner_score = finder.castView(view, R.id.tv_partner_score, "field 'tv_partner_score'");
    // The yesterday bonus view, the accumulated and settled bonus views, and the income, outcome
    // and profit views below are display-only: they get fields but no listener.
    view = finder.findRequiredView(source, R.id.tv_yesterday_bonus, "field 'tv_yesterday_bonus'");
    target.tv_yesterday_bonus = finder.castView(view, R.id.tv_yesterday_bonus, "field 'tv_yesterday_bonus'");
    view = finder.findRequiredView(source, R.id.tv_more_bonus, "field 'tv_more_bonus' and method 'onClick'");
    target.tv_more_bonus = finder.castView(view, R.id.tv_more_bonus, "field 'tv_more_bonus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accumulated_bonus, "field 'tv_accumulated_bonus'");
    target.tv_accumulated_bonus = finder.castView(view, R.id.tv_accumulated_bonus, "field 'tv_accumulated_bonus'");
    view = finder.findRequiredView(source, R.id.tv_settled_bonus, "field 'tv_settled_bonus'");
    target.tv_settled_bonus = finder.castView(view, R.id.tv_settled_bonus, "field 'tv_settled_bonus'");
    view = finder.findRequiredView(source, R.id.tv_more_payments, "field 'tv_more_payments' and method 'onClick'");
    target.tv_more_payments = finder.castView(view, R.id.tv_more_payments, "field 'tv_more_payments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yesterday_income, "field 'tv_yesterday_income'");
    target.tv_yesterday_income = finder.castView(view, R.id.tv_yesterday_income, "field 'tv_yesterday_income'");
    view = finder.findRequiredView(source, R.id.tv_accumulated_income, "field 'tv_accumulated_income'");
    target.tv_accumulated_income = finder.castView(view, R.id.tv_accumulated_income, "field 'tv_accumulated_income'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_outcome, "field 'tv_yesterday_outcome'");
    target.tv_yesterday_outcome = finder.castView(view, R.id.tv_yesterday_outcome, "field 'tv_yesterday_outcome'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'");
    target.tv_yesterday_profit = finder.castView(view, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'fl_container'");
    target.fl_container = finder.castView(view, R.id.fl_container, "field 'fl_container'");
    // The back button is looked up only to attach a click handler. It has no field, which is why
    // unbind does not clear it.
    view = finder.findRequiredView(source, R.id.base_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the sixteen fields that bind assigned, so any later access from the activity
   * sees null rather than a detached view.
   */
  @Override
  public void unbind(T target) {
    target.base_title_title = null;
    target.tv_shop_name = null;
    target.iv_partner_shop_pic = null;
    target.gv_technician_photo_and_name = null;
    target.tv_partner_date = null;
    target.tv_partner_score = null;
    target.tv_yesterday_bonus = null;
    target.tv_more_bonus = null;
    target.tv_accumulated_bonus = null;
    target.tv_settled_bonus = null;
    target.tv_more_payments = null;
    target.tv_yesterday_income = null;
    target.tv_accumulated_income = null;
    target.tv_yesterday_outcome = null;
    target.tv_yesterday_profit = null;
    target.fl_container = null;
  }
}
