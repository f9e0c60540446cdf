/*
 * Connects MerchantCommentListActivity to its layout. Five view fields are looked up and cast by
 * id. Four score filter buttons get click listeners that all call the activity's refreshStatus
 * with the clicked view.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

public class MerchantCommentListActivity$$ViewBinder<T extends MerchantCommentListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is required; if the layout lacks any of them, bind fails with the quoted field
   * or method name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rg_score, "field 'rg_score'");
    target.rg_score = finder.castView(view, R.id.rg_score, "field 'rg_score'");
    view = finder.findRequiredView(source, R.id.lv_merchant_comment_list, "field 'lv_merchant_comment_list'");
    target.lv_merchant_comment_list = finder.castView(view, R.id.lv_merchant_comment_list, "field 'lv_merchant_comment_list'");
    view = finder.findRequiredView(source, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    target.rl_no_data_show = finder.castView(view, R.id.rl_no_data_show, "field 'rl_no_data_show'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    // All four buttons share one handler, so refreshStatus gets the clicked view as its only way
    // to know which button was hit. DebouncingOnClickListener suppresses rapid repeated clicks
    // before calling doClick.
    view = finder.findRequiredView(source, R.id.rb_merchant_all, "method 'refreshStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.refreshStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_merchant_ten, "method 'refreshStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.refreshStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_merchant_five, "method 'refreshStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.refreshStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_merchant_zero, "method 'refreshStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.refreshStatus(p0);
        }
      });
  }

  /**
   * Only the five view fields are nulled; the button listeners set in bind are not held in fields
   * and so are not touched here.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rg_score = null;
    target.lv_merchant_comment_list = null;
    target.rl_no_data_show = null;
    target.rl_show_more = null;
  }
}
