/*
 * Binds the diagnostician detail screen's views to fields of DiagnosticianDetailActivity and
 * clears them again. bind looks up each of forty layout ids through the ButterKnife finder, casts
 * the found view to the field's declared type and assigns it. unbind sets the same forty fields
 * back to null. The activity fields are the only shared data, and every lookup is required, so
 * bind must run only after the layout holding these ids exists. Any field added to or removed from
 * one method must be mirrored in the other.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * Generic over T, so the same binder serves DiagnosticianDetailActivity or a subclass of it. It
 * writes the target's fields directly, so those fields must stay visible within this package.
 */
public class DiagnosticianDetailActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids in a fixed order and pairs a required lookup with a cast for each field. The
   * string passed to both calls names the target field and only goes into the failure message. A
   * missing id or a wrong view type therefore stops binding at that field with an exception naming
   * it. Fields before that point are already set, and fields after it stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // into the matching castView call.
    View view;
    // The finder decides how source is searched, for example as an activity or as a view, so the
    // same bind works for either kind of source.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    // castView checks the view against the field's type, which is taken from this assignment. If
    // the layout gives this id a different widget class, binding fails here rather than later
    // inside the activity.
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    target.sdv_diagnoser_photo = finder.castView(view, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    view = finder.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more'");
    target.ll_show_more = finder.castView(view, R.id.ll_show_more, "field 'll_show_more'");
    view = finder.findRequiredView(source, R.id.iv_show_more, "field 'iv_show_more'");
    target.iv_show_more = finder.castView(view, R.id.iv_show_more, "field 'iv_show_more'");
    view = finder.findRequiredView(source, R.id.ll_diagnoser_name_call, "field 'll_diagnoser_name_call'");
    target.ll_diagnoser_name_call = finder.castView(view, R.id.ll_diagnoser_name_call, "field 'll_diagnoser_name_call'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    target.tv_diagnoser_name = finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    view = finder.findRequiredView(source, R.id.tv_worked_time, "field 'tv_worked_time'");
    target.tv_worked_time = finder.castView(view, R.id.tv_worked_time, "field 'tv_worked_time'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tv_store_address'");
    target.tv_store_address = finder.castView(view, R.id.tv_store_address, "field 'tv_store_address'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_fee, "field 'tv_diagnose_fee'");
    target.tv_diagnose_fee = finder.castView(view, R.id.tv_diagnose_fee, "field 'tv_diagnose_fee'");
    view = finder.findRequiredView(source, R.id.rl_fee_description, "field 'rl_fee_description'");
    target.rl_fee_description = finder.castView(view, R.id.rl_fee_description, "field 'rl_fee_description'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_evaluate_number, "field 'tv_diagnose_evaluate_number'");
    target.tv_diagnose_evaluate_number = finder.castView(view, R.id.tv_diagnose_evaluate_number, "field 'tv_diagnose_evaluate_number'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_score, "field 'tv_diagnose_score'");
    target.tv_diagnose_score = finder.castView(view, R.id.tv_diagnose_score, "field 'tv_diagnose_score'");
    view = finder.findRequiredView(source, R.id.rl_whole_diagnoser_detail, "field 'rl_whole_diagnoser_detail'");
    target.rl_whole_diagnoser_detail = finder.castView(view, R.id.rl_whole_diagnoser_detail, "field 'rl_whole_diagnoser_detail'");
    view = finder.findRequiredView(source, R.id.rl_diagnoser_detail_title, "field 'rl_diagnoser_detail_title'");
    target.rl_diagnoser_detail_title = finder.castView(view, R.id.rl_diagnoser_detail_title, "field 'rl_diagnoser_detail_title'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_fee_title, "field 'tv_diagnose_fee_title'");
    target.tv_diagnose_fee_title = finder.castView(view, R.id.tv_diagnose_fee_title, "field 'tv_diagnose_fee_title'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_fee_unit, "field 'tv_diagnose_fee_unit'");
    target.tv_diagnose_fee_unit = finder.castView(view, R.id.tv_diagnose_fee_unit, "field 'tv_diagnose_fee_unit'");
    view = finder.findRequiredView(source, R.id.ll_worked_time, "field 'll_worked_time'");
    target.ll_worked_time = finder.castView(view, R.id.ll_worked_time, "field 'll_worked_time'");
    view = finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'");
    target.ll_certificate = finder.castView(view, R.id.ll_certificate, "field 'll_certificate'");
    view = finder.findRequiredView(source, R.id.iv_focus, "field 'iv_focus'");
    target.iv_focus = finder.castView(view, R.id.iv_focus, "field 'iv_focus'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.ll_reserve, "field 'll_reserve'");
    target.ll_reserve = finder.castView(view, R.id.ll_reserve, "field 'll_reserve'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'll_evaluate'");
    target.ll_evaluate = finder.castView(view, R.id.ll_evaluate, "field 'll_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate'");
    target.tv_evaluate = finder.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'");
    view = finder.findRequiredView(source, R.id.iv_more_evaluate, "field 'iv_more_evaluate'");
    target.iv_more_evaluate = finder.castView(view, R.id.iv_more_evaluate, "field 'iv_more_evaluate'");
    view = finder.findRequiredView(source, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
    target.rl_no_evaluate = finder.castView(view, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
    view = finder.findRequiredView(source, R.id.rl_shop_address, "field 'rl_shop_address'");
    target.rl_shop_address = finder.castView(view, R.id.rl_shop_address, "field 'rl_shop_address'");
    view = finder.findRequiredView(source, R.id.tv_skill_brand, "field 'tv_skill_brand'");
    target.tv_skill_brand = finder.castView(view, R.id.tv_skill_brand, "field 'tv_skill_brand'");
    view = finder.findRequiredView(source, R.id.tv_skill_system, "field 'tv_skill_system'");
    target.tv_skill_system = finder.castView(view, R.id.tv_skill_system, "field 'tv_skill_system'");
    // ll_skil is used exactly as spelled in both the id and the field; renaming only one side
    // breaks either the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.ll_skil, "field 'll_skil'");
    target.ll_skil = finder.castView(view, R.id.ll_skil, "field 'll_skil'");
    view = finder.findRequiredView(source, R.id.certificate_list, "field 'certificate_list'");
    target.certificate_list = finder.castView(view, R.id.certificate_list, "field 'certificate_list'");
    view = finder.findRequiredView(source, R.id.comment_label_list, "field 'comment_label_list'");
    target.comment_label_list = finder.castView(view, R.id.comment_label_list, "field 'comment_label_list'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tv_real_name'");
    target.tv_real_name = finder.castView(view, R.id.tv_real_name, "field 'tv_real_name'");
    view = finder.findRequiredView(source, R.id.tv_tech_type, "field 'tv_tech_type'");
    target.tv_tech_type = finder.castView(view, R.id.tv_tech_type, "field 'tv_tech_type'");
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    target.ll_bottom_bar = finder.castView(view, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    // The id and the field are spelled differently here: the id is tv_shop_name and the field is
    // tv_shopName. The message string follows the field, so an error report for this lookup names
    // tv_shopName.
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shop_name, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.tv_worked_time_year_or_month, "field 'tv_worked_time_year_or_month'");
    target.tv_worked_time_year_or_month = finder.castView(view, R.id.tv_worked_time_year_or_month, "field 'tv_worked_time_year_or_month'");
    view = finder.findRequiredView(source, R.id.rl_have_evaluate, "field 'rl_have_evaluate'");
    target.rl_have_evaluate = finder.castView(view, R.id.rl_have_evaluate, "field 'rl_have_evaluate'");
    view = finder.findRequiredView(source, R.id.tv_no_certificate, "field 'tv_no_certificate'");
    target.tv_no_certificate = finder.castView(view, R.id.tv_no_certificate, "field 'tv_no_certificate'");
    // Last lookup; once it succeeds, all forty fields hold views from the current source.
    view = finder.findRequiredView(source, R.id.rl_diagnose_fee, "field 'rl_diagnose_fee'");
    target.rl_diagnose_fee = finder.castView(view, R.id.rl_diagnose_fee, "field 'rl_diagnose_fee'");
  }

  /**
   * Drops the activity's references to every view bound above, in the same order, so those views
   * are no longer held through these fields. Code that touches these fields after unbind sees
   * null.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.sdv_diagnoser_photo = null;
    target.ll_show_more = null;
    target.iv_show_more = null;
    target.ll_diagnoser_name_call = null;
    target.tv_diagnoser_name = null;
    target.tv_worked_time = null;
    target.tv_store_address = null;
    target.tv_distance = null;
    target.tv_diagnose_fee = null;
    target.rl_fee_description = null;
    target.tv_diagnose_evaluate_number = null;
    target.tv_diagnose_score = null;
    target.rl_whole_diagnoser_detail = null;
    target.rl_diagnoser_detail_title = null;
    target.tv_diagnose_fee_title = null;
    target.tv_diagnose_fee_unit = null;
    target.ll_worked_time = null;
    target.ll_certificate = null;
    target.iv_focus = null;
    target.iv_share = null;
    target.ll_reserve = null;
    target.ll_evaluate = null;
    target.tv_evaluate = null;
    target.iv_more_evaluate = null;
    target.rl_no_evaluate = null;
    target.rl_shop_address = null;
    target.tv_skill_brand = null;
    target.tv_skill_system = null;
    target.ll_skil = null;
    target.certificate_list = null;
    target.comment_label_list = null;
    target.tv_real_name = null;
    target.tv_tech_type = null;
    target.ll_bottom_bar = null;
    target.tv_shopName = null;
    target.tv_worked_time_year_or_month = null;
    target.rl_have_evaluate = null;
    target.tv_no_certificate = null;
    // Must stay in step with bind: a field bound there but not cleared here would keep its view
    // referenced after unbind.
    target.rl_diagnose_fee = null;
  }
}
