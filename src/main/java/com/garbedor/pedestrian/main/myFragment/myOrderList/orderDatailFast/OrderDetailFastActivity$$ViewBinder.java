/*
 * Binds the views of the order detail screen into the activity's fields and releases them again.
 * bind looks up each view by its resource id in the given source and casts it to the field's type.
 * unbind clears the same fields to null so the activity no longer holds the views. Both methods
 * must cover the same set of fields, so a field added to one also has to be added to the other.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

public class OrderDetailFastActivity$$ViewBinder<T extends OrderDetailFastActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.ns_lv_fast_pay_service_items, "field 'ns_lv_fast_pay_service_items'");
    target.ns_lv_fast_pay_service_items = finder.castView(view, R.id.ns_lv_fast_pay_service_items, "field 'ns_lv_fast_pay_service_items'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate'");
    target.tv_evaluate = finder.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    view = finder.findRequiredView(source, R.id.tv_service_store, "field 'tv_service_store'");
    target.tv_service_store = finder.castView(view, R.id.tv_service_store, "field 'tv_service_store'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    view = finder.findRequiredView(source, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    target.tv_commit_order_time = finder.castView(view, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    target.tv_real_pay_money = finder.castView(view, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    // This field is a plain View, so no cast is needed and the found view is assigned directly.
    view = finder.findRequiredView(source, R.id.v_divide_line4, "field 'v_divide_line4'");
    target.v_divide_line4 = view;
    view = finder.findRequiredView(source, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
    target.rl_diagnose_and_evaluate = finder.castView(view, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
  }

  @Override public void unbind(T target) {
    // Nulling every field set in bind drops the activity's references to the views.
    target.rl_big_back = null;
    target.rl_show_more = null;
    target.ns_lv_fast_pay_service_items = null;
    target.tv_evaluate = null;
    target.tv_order_number = null;
    target.tv_service_store = null;
    target.tv_order_status = null;
    target.tv_commit_order_time = null;
    target.tv_real_pay_money = null;
    target.v_divide_line4 = null;
    target.rl_diagnose_and_evaluate = null;
  }
}
