/*
 * Binds the layout views of the appointment details screen to the fields of an
 * AppointmentDetailsActivity, and later clears them, through ButterKnife's ViewBinder contract.
 * bind works through 24 view ids in a fixed sequence. For each id it looks the view up in source
 * through the Finder, casts the result to the type declared for the target field, and then assigns
 * it. unbind sets the same 24 fields back to null. The two methods keep no state of their own, so
 * a field added to one must also be handled in the other to keep them paired.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import android.view.View;

import com.garbedor.pedestrian.R;

/**
 * T is bounded by AppointmentDetailsActivity, so bind and unbind write the activity's fields
 * directly without casts; those fields must therefore be visible from this package.
 */
public class AppointmentDetailsActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.appointmentDetails.AppointmentDetailsActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The Finder decides how each id is looked up in source, which is why source is typed as a
     * plain Object.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup, so each cast must follow its own
        // findRequiredView before the next lookup overwrites it.
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout, so a missing view stops binding here instead of leaving a null field to fail
        // later.
        view = finder.findRequiredView(source, R.id.reservation_list_cancel, "field 'reservation_list_cancel'");
        // castView converts to the field's declared type and reports the same field description if
        // the view is of another class; its generic return lets one call serve every field type.
        target.reservation_list_cancel = finder.castView(view, R.id.reservation_list_cancel, "field 'reservation_list_cancel'");
        view = finder.findRequiredView(source, R.id.reservation_back, "field 'reservation_back'");
        target.reservation_back = finder.castView(view, R.id.reservation_back, "field 'reservation_back'");
        view = finder.findRequiredView(source, R.id.reservation_call, "field 'reservation_call'");
        target.reservation_call = finder.castView(view, R.id.reservation_call, "field 'reservation_call'");
        view = finder.findRequiredView(source, R.id.reservation_call_phone, "field 'reservation_call_phone'");
        target.reservation_call_phone = finder.castView(view, R.id.reservation_call_phone, "field 'reservation_call_phone'");
        // The same pattern repeats for each remaining id; order matters only because the first
        // missing or mistyped view aborts the rest and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
        target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
        view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tv_shop_address'");
        target.tv_shop_address = finder.castView(view, R.id.tv_shop_address, "field 'tv_shop_address'");
        view = finder.findRequiredView(source, R.id.tv_shop_businesstime, "field 'tv_shop_businesstime'");
        target.tv_shop_businesstime = finder.castView(view, R.id.tv_shop_businesstime, "field 'tv_shop_businesstime'");
        view = finder.findRequiredView(source, R.id.tv_stutas_name, "field 'tv_stutas_name'");
        target.tv_stutas_name = finder.castView(view, R.id.tv_stutas_name, "field 'tv_stutas_name'");
        view = finder.findRequiredView(source, R.id.ll_reservation_diagnoser, "field 'll_reservation_diagnoser'");
        target.ll_reservation_diagnoser = finder.castView(view, R.id.ll_reservation_diagnoser, "field 'll_reservation_diagnoser'");
        view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
        target.tv_diagnoser_name = finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
        view = finder.findRequiredView(source, R.id.sdv_face, "field 'sdv_face'");
        target.sdv_face = finder.castView(view, R.id.sdv_face, "field 'sdv_face'");
        view = finder.findRequiredView(source, R.id.tv_appoint_diagnose_time, "field 'tv_appoint_diagnose_time'");
        target.tv_appoint_diagnose_time = finder.castView(view, R.id.tv_appoint_diagnose_time, "field 'tv_appoint_diagnose_time'");
        view = finder.findRequiredView(source, R.id.tv_diagnoser_number, "field 'tv_diagnoser_number'");
        target.tv_diagnoser_number = finder.castView(view, R.id.tv_diagnoser_number, "field 'tv_diagnoser_number'");
        view = finder.findRequiredView(source, R.id.service_type, "field 'service_type'");
        target.service_type = finder.castView(view, R.id.service_type, "field 'service_type'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
        target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
        view = finder.findRequiredView(source, R.id.tv_diagnoser_personer, "field 'tv_diagnoser_personer'");
        target.tv_diagnoser_personer = finder.castView(view, R.id.tv_diagnoser_personer, "field 'tv_diagnoser_personer'");
        view = finder.findRequiredView(source, R.id.tv_mobile_number, "field 'tv_mobile_number'");
        target.tv_mobile_number = finder.castView(view, R.id.tv_mobile_number, "field 'tv_mobile_number'");
        view = finder.findRequiredView(source, R.id.tv_appoint_remark, "field 'tv_appoint_remark'");
        target.tv_appoint_remark = finder.castView(view, R.id.tv_appoint_remark, "field 'tv_appoint_remark'");
        view = finder.findRequiredView(source, R.id.layout_deal, "field 'layout_deal'");
        target.layout_deal = finder.castView(view, R.id.layout_deal, "field 'layout_deal'");
        view = finder.findRequiredView(source, R.id.ll_cancel_reason, "field 'll_cancel_reason'");
        target.ll_cancel_reason = finder.castView(view, R.id.ll_cancel_reason, "field 'll_cancel_reason'");
        view = finder.findRequiredView(source, R.id.ll_timecount, "field 'll_timecount'");
        target.ll_timecount = finder.castView(view, R.id.ll_timecount, "field 'll_timecount'");
        view = finder.findRequiredView(source, R.id.iv_map_location, "field 'iv_map_location'");
        target.iv_map_location = finder.castView(view, R.id.iv_map_location, "field 'iv_map_location'");
        view = finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'tv_cancel_reason'");
        target.tv_cancel_reason = finder.castView(view, R.id.tv_cancel_reason, "field 'tv_cancel_reason'");
        view = finder.findRequiredView(source, R.id.tv_timecount, "field 'tv_timecount'");
        target.tv_timecount = finder.castView(view, R.id.tv_timecount, "field 'tv_timecount'");
    }

    /**
     * Nulls exactly the 24 fields that bind set, dropping the activity's references to its views;
     * after this any code that touches them reads null, so call it only once the views are no
     * longer used.
     */
    @Override
    public void unbind(T target) {
        // The order mirrors bind but has no effect; each assignment is independent.
        target.reservation_list_cancel = null;
        target.reservation_back = null;
        target.reservation_call = null;
        target.reservation_call_phone = null;
        target.tv_shop_name = null;
        target.tv_shop_address = null;
        target.tv_shop_businesstime = null;
        target.tv_stutas_name = null;
        target.ll_reservation_diagnoser = null;
        target.tv_diagnoser_name = null;
        target.sdv_face = null;
        target.tv_appoint_diagnose_time = null;
        target.tv_diagnoser_number = null;
        target.service_type = null;
        target.tv_car_type = null;
        target.tv_diagnoser_personer = null;
        target.tv_mobile_number = null;
        target.tv_appoint_remark = null;
        target.layout_deal = null;
        target.ll_cancel_reason = null;
        target.ll_timecount = null;
        target.iv_map_location = null;
        target.tv_cancel_reason = null;
        target.tv_timecount = null;
    }
}
