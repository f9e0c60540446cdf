/*
 * Binds the 31 views of WorkOrderDetailsActivity. bind looks up each required id in source and
 * casts the found view into the target field. unbind then sets all of those fields back to null in
 * the same order. The fields cover order and shop text, technician name and icon, the fee lines,
 * two pairs of service and product list ids, the workOrder_* status sections, and the back, call,
 * type, evaluate and pay controls.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class WorkOrderDetailsActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.workOrderDetails.WorkOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // view is reused as a holder for each lookup; only the cast result is stored.
    View view;
    // Each pair uses one id twice, once to find and once to cast; the quoted label only names the
    // field in the error raised if the id is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_technician_name, "field 'tvTechnicianName'");
    target.tvTechnicianName = finder.castView(view, R.id.tv_technician_name, "field 'tvTechnicianName'");
    // Fee views start here; tv_diagnose_fee and tv_diagnose_fee2 are two separate views bound to
    // two fields.
    view = finder.findRequiredView(source, R.id.tv_diagnose_fee, "field 'tvDiagnoseFee'");
    target.tvDiagnoseFee = finder.castView(view, R.id.tv_diagnose_fee, "field 'tvDiagnoseFee'");
    // ivTechnicianIcon sits between the fee views in bind order; the order has no effect on the
    // result since each lookup stands alone.
    view = finder.findRequiredView(source, R.id.iv_technician_icon, "field 'ivTechnicianIcon'");
    target.ivTechnicianIcon = finder.castView(view, R.id.iv_technician_icon, "field 'ivTechnicianIcon'");
    view = finder.findRequiredView(source, R.id.tv_diagnose_fee2, "field 'tvDiagnoseFee2'");
    target.tvDiagnoseFee2 = finder.castView(view, R.id.tv_diagnose_fee2, "field 'tvDiagnoseFee2'");
    view = finder.findRequiredView(source, R.id.tv_equipment_fee, "field 'tvEquipmentFee'");
    target.tvEquipmentFee = finder.castView(view, R.id.tv_equipment_fee, "field 'tvEquipmentFee'");
    view = finder.findRequiredView(source, R.id.tv_station_fee, "field 'tvStationFee'");
    target.tvStationFee = finder.castView(view, R.id.tv_station_fee, "field 'tvStationFee'");
    view = finder.findRequiredView(source, R.id.tv_worktime_fee, "field 'tvWorktimeFee'");
    target.tvWorktimeFee = finder.castView(view, R.id.tv_worktime_fee, "field 'tvWorktimeFee'");
    view = finder.findRequiredView(source, R.id.tv_tax_fee, "field 'tvTaxFee'");
    target.tvTaxFee = finder.castView(view, R.id.tv_tax_fee, "field 'tvTaxFee'");
    view = finder.findRequiredView(source, R.id.tv_material_fee, "field 'tvMaterialFee'");
    target.tvMaterialFee = finder.castView(view, R.id.tv_material_fee, "field 'tvMaterialFee'");
    // Two total views are bound, tv_total_fee1 and tv_all_fee, each to its own field.
    view = finder.findRequiredView(source, R.id.tv_total_fee1, "field 'tvTotalFee1'");
    target.tvTotalFee1 = finder.castView(view, R.id.tv_total_fee1, "field 'tvTotalFee1'");
    view = finder.findRequiredView(source, R.id.tv_all_fee, "field 'tvAllFee'");
    target.tvAllFee = finder.castView(view, R.id.tv_all_fee, "field 'tvAllFee'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // service_list and product_list are bound here, and lv_work_order_service and
    // lv_work_order_product further down, so each kind has two separate fields.
    view = finder.findRequiredView(source, R.id.service_list, "field 'serviceList'");
    target.serviceList = finder.castView(view, R.id.service_list, "field 'serviceList'");
    view = finder.findRequiredView(source, R.id.product_list, "field 'productList'");
    target.productList = finder.castView(view, R.id.product_list, "field 'productList'");
    view = finder.findRequiredView(source, R.id.tv_logistic_fee, "field 'tvLogisticFee'");
    target.tvLogisticFee = finder.castView(view, R.id.tv_logistic_fee, "field 'tvLogisticFee'");
    // From here the workOrder_* ids fill fields with identical names, which keeps label, id and
    // field in step.
    view = finder.findRequiredView(source, R.id.workOrder_no_payment, "field 'workOrder_no_payment'");
    target.workOrder_no_payment = finder.castView(view, R.id.workOrder_no_payment, "field 'workOrder_no_payment'");
    view = finder.findRequiredView(source, R.id.lv_work_order_service, "field 'lv_work_order_service'");
    target.lv_work_order_service = finder.castView(view, R.id.lv_work_order_service, "field 'lv_work_order_service'");
    view = finder.findRequiredView(source, R.id.workOrder_Completion, "field 'workOrder_Completion'");
    target.workOrder_Completion = finder.castView(view, R.id.workOrder_Completion, "field 'workOrder_Completion'");
    view = finder.findRequiredView(source, R.id.workOrder_evaluate, "field 'workOrder_evaluate'");
    target.workOrder_evaluate = finder.castView(view, R.id.workOrder_evaluate, "field 'workOrder_evaluate'");
    view = finder.findRequiredView(source, R.id.workOrder_to_be_confirmed, "field 'workOrder_to_be_confirmed'");
    target.workOrder_to_be_confirmed = finder.castView(view, R.id.workOrder_to_be_confirmed, "field 'workOrder_to_be_confirmed'");
    // workOrder_evaluate and workOrder_bottom_evaluate are distinct ids bound to distinct fields,
    // as is workOrder_evaluate_button below.
    view = finder.findRequiredView(source, R.id.workOrder_bottom_evaluate, "field 'workOrder_bottom_evaluate'");
    target.workOrder_bottom_evaluate = finder.castView(view, R.id.workOrder_bottom_evaluate, "field 'workOrder_bottom_evaluate'");
    view = finder.findRequiredView(source, R.id.workOrder_consent, "field 'workOrder_consent'");
    target.workOrder_consent = finder.castView(view, R.id.workOrder_consent, "field 'workOrder_consent'");
    view = finder.findRequiredView(source, R.id.work_order_show_info, "field 'work_order_show_info'");
    target.work_order_show_info = finder.castView(view, R.id.work_order_show_info, "field 'work_order_show_info'");
    view = finder.findRequiredView(source, R.id.lv_work_order_product, "field 'lv_work_order_product'");
    target.lv_work_order_product = finder.castView(view, R.id.lv_work_order_product, "field 'lv_work_order_product'");
    // Navigation and action controls follow: back, call phone, type, evaluate button and to-pay.
    view = finder.findRequiredView(source, R.id.work_order_back, "field 'work_order_back'");
    target.work_order_back = finder.castView(view, R.id.work_order_back, "field 'work_order_back'");
    view = finder.findRequiredView(source, R.id.work_order_callphone, "field 'work_order_callphone'");
    target.work_order_callphone = finder.castView(view, R.id.work_order_callphone, "field 'work_order_callphone'");
    view = finder.findRequiredView(source, R.id.work_order_type, "field 'work_order_type'");
    target.work_order_type = finder.castView(view, R.id.work_order_type, "field 'work_order_type'");
    view = finder.findRequiredView(source, R.id.workOrder_evaluate_button, "field 'workOrder_evaluate_button'");
    target.workOrder_evaluate_button = finder.castView(view, R.id.workOrder_evaluate_button, "field 'workOrder_evaluate_button'");
    view = finder.findRequiredView(source, R.id.workOrder_toPay, "field 'workOrder_toPay'");
    target.workOrder_toPay = finder.castView(view, R.id.workOrder_toPay, "field 'workOrder_toPay'");
  }

  /**
   * Clears each of the 31 fields set in bind, and any use of them after unbind gets null.
   */
  @Override
  public void unbind(T target) {
    // The null order matches the bind order; a field added to bind needs its matching line here,
    // or the activity keeps holding that view.
    target.tvOrderNum = null;
    target.tvShopName = null;
    target.tvTechnicianName = null;
    target.tvDiagnoseFee = null;
    target.ivTechnicianIcon = null;
    target.tvDiagnoseFee2 = null;
    target.tvEquipmentFee = null;
    target.tvStationFee = null;
    target.tvWorktimeFee = null;
    target.tvTaxFee = null;
    target.tvMaterialFee = null;
    target.tvTotalFee1 = null;
    target.tvAllFee = null;
    target.tvCancel = null;
    target.serviceList = null;
    target.productList = null;
    target.tvLogisticFee = null;
    target.workOrder_no_payment = null;
    target.lv_work_order_service = null;
    target.workOrder_Completion = null;
    target.workOrder_evaluate = null;
    target.workOrder_to_be_confirmed = null;
    target.workOrder_bottom_evaluate = null;
    target.workOrder_consent = null;
    target.work_order_show_info = null;
    target.lv_work_order_product = null;
    target.work_order_back = null;
    target.work_order_callphone = null;
    target.work_order_type = null;
    target.workOrder_evaluate_button = null;
    target.workOrder_toPay = null;
  }
}
