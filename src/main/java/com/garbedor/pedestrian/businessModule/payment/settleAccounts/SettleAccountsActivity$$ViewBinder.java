/*
 * Connects SettleAccountsActivity's settlement screen fields to their views. bind looks up forty
 * ids under source in a fixed order and stores each view in the field of the same name. unbind
 * sets every one of those forty fields back to null. The fields span the back area, the
 * pay-channel list, order details, a diagnoser section, service and material lists, a fee
 * breakdown, the pay bar and an error area, so the layout must provide all forty ids.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SettleAccountsActivity$$ViewBinder<T extends SettleAccountsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view just long enough for castView to type it and hand
    // it to the matching field.
    View view;
    // findRequiredView throws when an id is absent under source. Because the steps run in order,
    // fields set before a failing lookup keep their views while later fields stay unset. The
    // quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // ns_lv_choose_pay is bound second, and castView gives it the list type its field declares.
    view = finder.findRequiredView(source, R.id.ns_lv_choose_pay, "field 'ns_lv_choose_pay'");
    target.ns_lv_choose_pay = finder.castView(view, R.id.ns_lv_choose_pay, "field 'ns_lv_choose_pay'");
    // The four text fields after the pay-channel list are found in turn. Each lookup is
    // independent, so reordering them changes only which fields are already set if one throws.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    view = finder.findRequiredView(source, R.id.tv_service_store, "field 'tv_service_store'");
    target.tv_service_store = finder.castView(view, R.id.tv_service_store, "field 'tv_service_store'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    view = finder.findRequiredView(source, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    target.tv_commit_order_time = finder.castView(view, R.id.tv_commit_order_time, "field 'tv_commit_order_time'");
    // tv_real_pay_money and rl_real_pay_money are bound under their own ids, which gives the
    // activity a separate reference to each.
    view = finder.findRequiredView(source, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    target.tv_real_pay_money = finder.castView(view, R.id.tv_real_pay_money, "field 'tv_real_pay_money'");
    view = finder.findRequiredView(source, R.id.rl_real_pay_money, "field 'rl_real_pay_money'");
    target.rl_real_pay_money = finder.castView(view, R.id.rl_real_pay_money, "field 'rl_real_pay_money'");
    // Divider fields take the found View directly, with no castView step. This assignment compiles
    // only because each divider field is declared as View or a supertype of it, so changing that
    // type means adding a castView call.
    view = finder.findRequiredView(source, R.id.v_divide_line4, "field 'v_divide_line4'");
    target.v_divide_line4 = view;
    view = finder.findRequiredView(source, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
    target.rl_diagnose_and_evaluate = finder.castView(view, R.id.rl_diagnose_and_evaluate, "field 'rl_diagnose_and_evaluate'");
    view = finder.findRequiredView(source, R.id.rl_diagnoser_info, "field 'rl_diagnoser_info'");
    target.rl_diagnoser_info = finder.castView(view, R.id.rl_diagnoser_info, "field 'rl_diagnoser_info'");
    // The service and material sections are each bound as a container, then a divider, then a list
    // view. Divider numbers run 4, 5, 10, 8 in bind order, so their numbering does not follow the
    // bind sequence.
    view = finder.findRequiredView(source, R.id.ll_service_items, "field 'll_service_items'");
    target.ll_service_items = finder.castView(view, R.id.ll_service_items, "field 'll_service_items'");
    view = finder.findRequiredView(source, R.id.v_divide_line5, "field 'v_divide_line5'");
    target.v_divide_line5 = view;
    view = finder.findRequiredView(source, R.id.ns_lv_service_program, "field 'ns_lv_service_program'");
    target.ns_lv_service_program = finder.castView(view, R.id.ns_lv_service_program, "field 'ns_lv_service_program'");
    view = finder.findRequiredView(source, R.id.ll_material_items, "field 'll_material_items'");
    target.ll_material_items = finder.castView(view, R.id.ll_material_items, "field 'll_material_items'");
    view = finder.findRequiredView(source, R.id.v_divide_line10, "field 'v_divide_line10'");
    target.v_divide_line10 = view;
    view = finder.findRequiredView(source, R.id.ns_lv_material, "field 'ns_lv_material'");
    target.ns_lv_material = finder.castView(view, R.id.ns_lv_material, "field 'ns_lv_material'");
    // rl_fee_list and the finish-summary title, divider and content containers come next, followed
    // by the diagnoser name, fee and summary text.
    view = finder.findRequiredView(source, R.id.rl_fee_list, "field 'rl_fee_list'");
    target.rl_fee_list = finder.castView(view, R.id.rl_fee_list, "field 'rl_fee_list'");
    view = finder.findRequiredView(source, R.id.rl_finish_summary_title, "field 'rl_finish_summary_title'");
    target.rl_finish_summary_title = finder.castView(view, R.id.rl_finish_summary_title, "field 'rl_finish_summary_title'");
    view = finder.findRequiredView(source, R.id.v_divide_line8, "field 'v_divide_line8'");
    target.v_divide_line8 = view;
    view = finder.findRequiredView(source, R.id.rl_finish_summary_content, "field 'rl_finish_summary_content'");
    target.rl_finish_summary_content = finder.castView(view, R.id.rl_finish_summary_content, "field 'rl_finish_summary_content'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    target.tv_diagnoser_name = finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_fee, "field 'tv_diagnoser_fee'");
    target.tv_diagnoser_fee = finder.castView(view, R.id.tv_diagnoser_fee, "field 'tv_diagnoser_fee'");
    view = finder.findRequiredView(source, R.id.tv_finish_summary_content, "field 'tv_finish_summary_content'");
    target.tv_finish_summary_content = finder.castView(view, R.id.tv_finish_summary_content, "field 'tv_finish_summary_content'");
    // castView returns its view cast to the field's type, so sdv_diagnoser_photo gets whatever
    // view class its field declares without a cast written here.
    view = finder.findRequiredView(source, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    target.sdv_diagnoser_photo = finder.castView(view, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    view = finder.findRequiredView(source, R.id.rl_call, "field 'rl_call'");
    target.rl_call = finder.castView(view, R.id.rl_call, "field 'rl_call'");
    // The eight fee text views from tv_zhen_duan_fee to tv_total_fee are bound one after another.
    // A layout missing any one of them fails the whole bind at that point.
    view = finder.findRequiredView(source, R.id.tv_zhen_duan_fee, "field 'tv_zhen_duan_fee'");
    target.tv_zhen_duan_fee = finder.castView(view, R.id.tv_zhen_duan_fee, "field 'tv_zhen_duan_fee'");
    view = finder.findRequiredView(source, R.id.tv_station_fee, "field 'tv_station_fee'");
    target.tv_station_fee = finder.castView(view, R.id.tv_station_fee, "field 'tv_station_fee'");
    view = finder.findRequiredView(source, R.id.tv_work_time_fee, "field 'tv_work_time_fee'");
    target.tv_work_time_fee = finder.castView(view, R.id.tv_work_time_fee, "field 'tv_work_time_fee'");
    view = finder.findRequiredView(source, R.id.tv_material_fee, "field 'tv_material_fee'");
    target.tv_material_fee = finder.castView(view, R.id.tv_material_fee, "field 'tv_material_fee'");
    view = finder.findRequiredView(source, R.id.tv_logistics_fee, "field 'tv_logistics_fee'");
    target.tv_logistics_fee = finder.castView(view, R.id.tv_logistics_fee, "field 'tv_logistics_fee'");
    view = finder.findRequiredView(source, R.id.tv_device_fee, "field 'tv_device_fee'");
    target.tv_device_fee = finder.castView(view, R.id.tv_device_fee, "field 'tv_device_fee'");
    view = finder.findRequiredView(source, R.id.tv_tax_fee, "field 'tv_tax_fee'");
    target.tv_tax_fee = finder.castView(view, R.id.tv_tax_fee, "field 'tv_tax_fee'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tv_total_fee'");
    target.tv_total_fee = finder.castView(view, R.id.tv_total_fee, "field 'tv_total_fee'");
    // The last group covers tv_check_diagnose_info, the pay action, its total-money text and
    // container, rl_show_more and ll_error. ll_error is found last, so a layout missing the error
    // area is reported only after every other view has been found.
    view = finder.findRequiredView(source, R.id.tv_check_diagnose_info, "field 'tv_check_diagnose_info'");
    target.tv_check_diagnose_info = finder.castView(view, R.id.tv_check_diagnose_info, "field 'tv_check_diagnose_info'");
    view = finder.findRequiredView(source, R.id.tv_to_pay, "field 'tv_to_pay'");
    target.tv_to_pay = finder.castView(view, R.id.tv_to_pay, "field 'tv_to_pay'");
    view = finder.findRequiredView(source, R.id.tv_to_pay_total_money, "field 'tv_to_pay_total_money'");
    target.tv_to_pay_total_money = finder.castView(view, R.id.tv_to_pay_total_money, "field 'tv_to_pay_total_money'");
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = finder.castView(view, R.id.rl_show_more, "field 'rl_show_more'");
    view = finder.findRequiredView(source, R.id.ll_to_pay_total_money, "field 'll_to_pay_total_money'");
    target.ll_to_pay_total_money = finder.castView(view, R.id.ll_to_pay_total_money, "field 'll_to_pay_total_money'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'll_error'");
    target.ll_error = finder.castView(view, R.id.ll_error, "field 'll_error'");
  }

  /**
   * unbind clears the same forty fields that bind set, in the same order. Any field added to bind
   * needs a matching null here so the activity does not keep views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.ns_lv_choose_pay = null;
    target.tv_order_number = null;
    target.tv_service_store = null;
    target.tv_order_status = null;
    target.tv_commit_order_time = null;
    target.tv_real_pay_money = null;
    target.rl_real_pay_money = null;
    target.v_divide_line4 = null;
    target.rl_diagnose_and_evaluate = null;
    target.rl_diagnoser_info = null;
    target.ll_service_items = null;
    target.v_divide_line5 = null;
    target.ns_lv_service_program = null;
    target.ll_material_items = null;
    target.v_divide_line10 = null;
    target.ns_lv_material = null;
    target.rl_fee_list = null;
    target.rl_finish_summary_title = null;
    target.v_divide_line8 = null;
    target.rl_finish_summary_content = null;
    target.tv_diagnoser_name = null;
    target.tv_diagnoser_fee = null;
    target.tv_finish_summary_content = null;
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
    target.tv_check_diagnose_info = null;
    target.tv_to_pay = null;
    target.tv_to_pay_total_money = null;
    target.rl_show_more = null;
    target.ll_to_pay_total_money = null;
    target.ll_error = null;
  }
}
