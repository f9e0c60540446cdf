/*
 * Connects the views of the order detail screen to the matching fields of an OrderDetailActivity.
 * bind looks up each view by its resource id inside source through the ButterKnife finder, casts
 * it to the field's declared type and assigns it to target, and unbind sets the same fields back
 * to null. bind must run once the layout holding these ids is in place and before the activity
 * reads any of the fields. After unbind every one of these fields is null again. The quoted field
 * names passed along only serve as text for failure messages.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

/**
 * 订单详情
 */

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one find-then-cast step per field, in a fixed sequence. findRequiredView throws when
   * source has no view with the given id, so a layout missing any of these ids stops binding at
   * that point and leaves the later fields unset. Adding a field means adding its lookup here and
   * its null reset in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView to castView,
    // or straight to the field for the dividers.
    View view;
    // The third argument is only text naming the field in the failure message; it does not choose
    // which field receives the view.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.ll_service_items, "field 'll_service_items'");
    target.ll_service_items = (LinearLayout) finder.castView(view, R.id.ll_service_items, "field 'll_service_items'");
    view = finder.findRequiredView(source, R.id.v_divide_line5, "field 'v_divide_line5'");
    // Divider fields are typed as plain View, so no cast is done and the layout may use any view
    // class for this id.
    target.v_divide_line5 = view;
    view = finder.findRequiredView(source, R.id.ns_lv_service_program, "field 'ns_lv_service_program'");
    // castView checks the found view against the field type. If the layout declares this id as
    // something other than a NoScrollListView, the cast fails with an exception naming the field.
    target.ns_lv_service_program = (NoScrollListView) finder.castView(view, R.id.ns_lv_service_program, "field 'ns_lv_service_program'");
    view = finder.findRequiredView(source, R.id.ll_material_items, "field 'll_material_items'");
    target.ll_material_items = (LinearLayout) finder.castView(view, R.id.ll_material_items, "field 'll_material_items'");
    view = finder.findRequiredView(source, R.id.v_divide_line10, "field 'v_divide_line10'");
    target.v_divide_line10 = view;
    view = finder.findRequiredView(source, R.id.ns_lv_material, "field 'ns_lv_material'");
    target.ns_lv_material = (NoScrollListView) finder.castView(view, R.id.ns_lv_material, "field 'ns_lv_material'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate'");
    target.tv_evaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_check_diagnose_info, "field 'tv_check_diagnose_info'");
    target.tv_check_diagnose_info = (TextView) finder.castView(view, R.id.tv_check_diagnose_info, "field 'tv_check_diagnose_info'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    view = finder.findRequiredView(source, R.id.tv_service_store, "field 'tv_service_store'");
    target.tv_service_store = (TextView) finder.castView(view, R.id.tv_service_store, "field 'tv_service_store'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = (TextView) finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    view = finder.findRequiredView(source, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    target.tv_commit_order_time = (TextView) finder.castView(view, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    view = finder.findRequiredView(source, R.id.v_divide_line4, "field 'v_divide_line4'");
    target.v_divide_line4 = view;
    view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    target.tv_diagnoser_name = (TextView) finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_fee, "field 'tv_diagnoser_fee'");
    target.tv_diagnoser_fee = (TextView) finder.castView(view, R.id.tv_diagnoser_fee, "field 'tv_diagnoser_fee'");
    view = finder.findRequiredView(source, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    target.tv_real_pay_money = (TextView) finder.castView(view, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    view = finder.findRequiredView(source, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
    target.rl_diagnose_and_evaluate = (RelativeLayout) finder.castView(view, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
    // The photo field is a Fresco SimpleDraweeView, so the layout element for this id has to be
    // that class or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    target.sdv_diagnoser_photo = (SimpleDraweeView) finder.castView(view, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    view = finder.findRequiredView(source, R.id.rl_call, "field 'rl_call'");
    target.rl_call = (RelativeLayout) finder.castView(view, R.id.rl_call, "field 'rl_call'");
    // Each fee text view from here to tv_total_fee is a separate required lookup. Removing one of
    // them from the layout breaks bind unless its lookup, its reset in unbind and its field are
    // removed too.
    view = finder.findRequiredView(source, R.id.tv_zhen_duan_fee, "field 'tv_zhen_duan_fee'");
    target.tv_zhen_duan_fee = (TextView) finder.castView(view, R.id.tv_zhen_duan_fee, "field 'tv_zhen_duan_fee'");
    view = finder.findRequiredView(source, R.id.tv_station_fee, "field 'tv_station_fee'");
    target.tv_station_fee = (TextView) finder.castView(view, R.id.tv_station_fee, "field 'tv_station_fee'");
    view = finder.findRequiredView(source, R.id.tv_work_time_fee, "field 'tv_work_time_fee'");
    target.tv_work_time_fee = (TextView) finder.castView(view, R.id.tv_work_time_fee, "field 'tv_work_time_fee'");
    view = finder.findRequiredView(source, R.id.tv_material_fee, "field 'tv_material_fee'");
    target.tv_material_fee = (TextView) finder.castView(view, R.id.tv_material_fee, "field 'tv_material_fee'");
    view = finder.findRequiredView(source, R.id.tv_logistics_fee, "field 'tv_logistics_fee'");
    target.tv_logistics_fee = (TextView) finder.castView(view, R.id.tv_logistics_fee, "field 'tv_logistics_fee'");
    view = finder.findRequiredView(source, R.id.tv_device_fee, "field 'tv_device_fee'");
    target.tv_device_fee = (TextView) finder.castView(view, R.id.tv_device_fee, "field 'tv_device_fee'");
    view = finder.findRequiredView(source, R.id.tv_tax_fee, "field 'tv_tax_fee'");
    target.tv_tax_fee = (TextView) finder.castView(view, R.id.tv_tax_fee, "field 'tv_tax_fee'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tv_total_fee'");
    target.tv_total_fee = (TextView) finder.castView(view, R.id.tv_total_fee, "field 'tv_total_fee'");
    view = finder.findRequiredView(source, R.id.tv_whole_evaluate, "field 'tv_whole_evaluate'");
    target.tv_whole_evaluate = (TextView) finder.castView(view, R.id.tv_whole_evaluate, "field 'tv_whole_evaluate'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = (RelativeLayout) finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.rl_real_pay_money, "field 'rl_real_pay_money'");
    target.rl_real_pay_money = (RelativeLayout) finder.castView(view, R.id.rl_real_pay_money, "field 'rl_real_pay_money'");
    // Although the field name starts with ll_, the cast is to RelativeLayout. The layout must
    // declare this id as a RelativeLayout, and the activity field must have that type.
    view = finder.findRequiredView(source, R.id.ll_finish_summary_content, "field 'll_finish_summary_content'");
    target.ll_finish_summary_content = (RelativeLayout) finder.castView(view, R.id.ll_finish_summary_content, "field 'll_finish_summary_content'");
    view = finder.findRequiredView(source, R.id.ll_finish_summary_title, "field 'll_finish_summary_title'");
    target.ll_finish_summary_title = (RelativeLayout) finder.castView(view, R.id.ll_finish_summary_title, "field 'll_finish_summary_title'");
    // bind attaches no listeners and sets no content; it only fills fields.
    view = finder.findRequiredView(source, R.id.v_divide_line8, "field 'v_divide_line8'");
    target.v_divide_line8 = view;
  }

  /**
   * Clears, in the same order, every field that bind set, so the activity keeps no references to
   * these views afterwards. Any code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.ll_service_items = null;
    target.v_divide_line5 = null;
    target.ns_lv_service_program = null;
    target.ll_material_items = null;
    target.v_divide_line10 = null;
    target.ns_lv_material = null;
    target.tv_evaluate = null;
    target.tv_check_diagnose_info = null;
    target.tv_order_number = null;
    target.tv_service_store = null;
    target.tv_order_status = null;
    target.tv_commit_order_time = null;
    target.v_divide_line4 = null;
    target.tv_diagnoser_name = null;
    target.tv_diagnoser_fee = null;
    target.tv_real_pay_money = null;
    target.rl_diagnose_and_evaluate = null;
    target.sdv_diagnoser_photo = null;
    target.rl_call = null;
    target.tv_zhen_duan_fee = null;
    target.tv_station_fee = null;
    target.tv_work_time_fee = null;
    target.tv_material_fee = null;
    target.tv_logistics_fee = null;
    target.tv_device_fee = null;
    target.tv_tax_fee = null;
    target.tv_total_fee = null;
    target.tv_whole_evaluate = null;
    target.rl_show_more = null;
    target.rl_real_pay_money = null;
    target.ll_finish_summary_content = null;
    target.ll_finish_summary_title = null;
    target.v_divide_line8 = null;
  }
}
