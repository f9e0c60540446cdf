/*
 * Connects the store detail screen's layout to the view fields of a StoreDetailActivity target.
 * bind looks up each view by its resource id inside the given source and stores it in the matching
 * field. unbind sets those same fields back to null. Both methods work on one fixed set of fields,
 * so the target's fields, the ids in R and the two lists here must stay in step. The Finder
 * decides where lookups happen, so the same code binds against whatever source object it is given.
 * bind must run after the layout holding these ids is in place, or the first lookup fails.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * Typed on any subclass of StoreDetailActivity, so a subclass reuses this binding. It writes the
 * target's fields directly, which only compiles while those fields are not private.
 */
public class StoreDetailActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Views are bound in the order listed. Each lookup passes a description naming the field,
     * which the Finder puts in its error text when a view is absent.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to the field assignment that follows.
        View view;
        // findRequiredView throws instead of returning null when the id is not found under source,
        // so a layout missing any of these ids stops binding at that point. Fields assigned before
        // the failure keep their views, and later ones are left untouched.
        view = finder.findRequiredView(source, R.id.rl_whole_store_detail, "field 'rl_whole_store_detail'");
        // castView converts the found View to the field's declared type. It fails with the same
        // field description if the view is of another class, for example when the layout changes
        // this container to a different widget type.
        target.rl_whole_store_detail = finder.castView(view, R.id.rl_whole_store_detail, "field 'rl_whole_store_detail'");
        view = finder.findRequiredView(source, R.id.line_store_top, "field 'line_store_top'");
        // Assigned without castView, so this field accepts a plain View; the same holds for
        // v_divide_line_fast_pay further down.
        target.line_store_top = view;
        view = finder.findRequiredView(source, R.id.sv_store_detail, "field 'sv_store_detail'");
        target.sv_store_detail = finder.castView(view, R.id.sv_store_detail, "field 'sv_store_detail'");
        // Title bar views. Changing an id here needs the matching change in the layout resource,
        // since the R.id constants come from it.
        view = finder.findRequiredView(source, R.id.rl_store_title, "field 'rl_store_title'");
        target.rl_store_title = finder.castView(view, R.id.rl_store_title, "field 'rl_store_title'");
        view = finder.findRequiredView(source, R.id.tv_store_title, "field 'tv_store_title'");
        target.tv_store_title = finder.castView(view, R.id.tv_store_title, "field 'tv_store_title'");
        view = finder.findRequiredView(source, R.id.ll_store_title, "field 'll_store_title'");
        target.ll_store_title = finder.castView(view, R.id.ll_store_title, "field 'll_store_title'");
        // The back, share, follow and more buttons are only stored here. This binder registers no
        // listeners, so any click handling must be attached elsewhere.
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
        target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
        view = finder.findRequiredView(source, R.id.iv_focus, "field 'iv_focus'");
        target.iv_focus = finder.castView(view, R.id.iv_focus, "field 'iv_focus'");
        view = finder.findRequiredView(source, R.id.iv_show_more, "field 'iv_show_more'");
        target.iv_show_more = finder.castView(view, R.id.iv_show_more, "field 'iv_show_more'");
        // No image or text content is set here; these fields only hold references until the
        // activity fills them.
        view = finder.findRequiredView(source, R.id.iv_store_signboard, "field 'iv_store_signboard'");
        target.iv_store_signboard = finder.castView(view, R.id.iv_store_signboard, "field 'iv_store_signboard'");
        view = finder.findRequiredView(source, R.id.tv_store_pic_num, "field 'tv_store_pic_num'");
        target.tv_store_pic_num = finder.castView(view, R.id.tv_store_pic_num, "field 'tv_store_pic_num'");
        view = finder.findRequiredView(source, R.id.rl_store_pic_all, "field 'rl_store_pic_all'");
        target.rl_store_pic_all = finder.castView(view, R.id.rl_store_pic_all, "field 'rl_store_pic_all'");
        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
        target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
        view = finder.findRequiredView(source, R.id.iv_store_name, "field 'iv_store_name'");
        target.iv_store_name = finder.castView(view, R.id.iv_store_name, "field 'iv_store_name'");
        view = finder.findRequiredView(source, R.id.tv_store_station_num, "field 'tv_store_station_num'");
        target.tv_store_station_num = finder.castView(view, R.id.tv_store_station_num, "field 'tv_store_station_num'");
        view = finder.findRequiredView(source, R.id.tv_store_doctor_num, "field 'tv_store_doctor_num'");
        target.tv_store_doctor_num = finder.castView(view, R.id.tv_store_doctor_num, "field 'tv_store_doctor_num'");
        view = finder.findRequiredView(source, R.id.tv_store_time, "field 'tv_store_time'");
        target.tv_store_time = finder.castView(view, R.id.tv_store_time, "field 'tv_store_time'");
        view = finder.findRequiredView(source, R.id.tv_store_score, "field 'tv_store_score'");
        target.tv_store_score = finder.castView(view, R.id.tv_store_score, "field 'tv_store_score'");
        view = finder.findRequiredView(source, R.id.tv_store_evaluate_number, "field 'tv_store_evaluate_number'");
        target.tv_store_evaluate_number = finder.castView(view, R.id.tv_store_evaluate_number, "field 'tv_store_evaluate_number'");
        view = finder.findRequiredView(source, R.id.rl_shop_promise, "field 'rl_shop_promise'");
        target.rl_shop_promise = finder.castView(view, R.id.rl_shop_promise, "field 'rl_shop_promise'");
        // The promise area has exactly four image and text slots, bound by index. Showing a fifth
        // would need a new id in the layout, a field on the activity, a lookup here and a reset in
        // unbind.
        view = finder.findRequiredView(source, R.id.iv_label1, "field 'iv_label1'");
        target.iv_label1 = finder.castView(view, R.id.iv_label1, "field 'iv_label1'");
        view = finder.findRequiredView(source, R.id.iv_label2, "field 'iv_label2'");
        target.iv_label2 = finder.castView(view, R.id.iv_label2, "field 'iv_label2'");
        view = finder.findRequiredView(source, R.id.iv_label3, "field 'iv_label3'");
        target.iv_label3 = finder.castView(view, R.id.iv_label3, "field 'iv_label3'");
        view = finder.findRequiredView(source, R.id.iv_label4, "field 'iv_label4'");
        target.iv_label4 = finder.castView(view, R.id.iv_label4, "field 'iv_label4'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'tv_label1'");
        target.tv_label1 = finder.castView(view, R.id.tv_label1, "field 'tv_label1'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'tv_label2'");
        target.tv_label2 = finder.castView(view, R.id.tv_label2, "field 'tv_label2'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'tv_label3'");
        target.tv_label3 = finder.castView(view, R.id.tv_label3, "field 'tv_label3'");
        view = finder.findRequiredView(source, R.id.tv_label4, "field 'tv_label4'");
        target.tv_label4 = finder.castView(view, R.id.tv_label4, "field 'tv_label4'");
        view = finder.findRequiredView(source, R.id.rl_store_address, "field 'rl_store_address'");
        target.rl_store_address = finder.castView(view, R.id.rl_store_address, "field 'rl_store_address'");
        view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tv_store_address'");
        target.tv_store_address = finder.castView(view, R.id.tv_store_address, "field 'tv_store_address'");
        view = finder.findRequiredView(source, R.id.tv_store_address_distance, "field 'tv_store_address_distance'");
        target.tv_store_address_distance = finder.castView(view, R.id.tv_store_address_distance, "field 'tv_store_address_distance'");
        view = finder.findRequiredView(source, R.id.rl_store_call, "field 'rl_store_call'");
        target.rl_store_call = finder.castView(view, R.id.rl_store_call, "field 'rl_store_call'");
        // Mechanic and station list views. No adapter is set on them here, so their items depend
        // entirely on what the activity supplies later.
        view = finder.findRequiredView(source, R.id.ll_mechanic_list, "field 'll_mechanic_list'");
        target.ll_mechanic_list = finder.castView(view, R.id.ll_mechanic_list, "field 'll_mechanic_list'");
        view = finder.findRequiredView(source, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
        target.gv_technician_photo_and_name = finder.castView(view, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
        view = finder.findRequiredView(source, R.id.lv_work_station, "field 'lv_work_station'");
        target.lv_work_station = finder.castView(view, R.id.lv_work_station, "field 'lv_work_station'");
        view = finder.findRequiredView(source, R.id.ll_main_car_style, "field 'll_main_car_style'");
        target.ll_main_car_style = finder.castView(view, R.id.ll_main_car_style, "field 'll_main_car_style'");
        view = finder.findRequiredView(source, R.id.rl_main_car_style_title, "field 'rl_main_car_style_title'");
        target.rl_main_car_style_title = finder.castView(view, R.id.rl_main_car_style_title, "field 'rl_main_car_style_title'");
        view = finder.findRequiredView(source, R.id.gv_main_car_style, "field 'gv_main_car_style'");
        target.gv_main_car_style = finder.castView(view, R.id.gv_main_car_style, "field 'gv_main_car_style'");
        view = finder.findRequiredView(source, R.id.ll_service_item, "field 'll_service_item'");
        target.ll_service_item = finder.castView(view, R.id.ll_service_item, "field 'll_service_item'");
        view = finder.findRequiredView(source, R.id.gv_store_service, "field 'gv_store_service'");
        target.gv_store_service = finder.castView(view, R.id.gv_store_service, "field 'gv_store_service'");
        view = finder.findRequiredView(source, R.id.v_divide_line_fast_pay, "field 'v_divide_line_fast_pay'");
        target.v_divide_line_fast_pay = view;
        view = finder.findRequiredView(source, R.id.lv_fast_pay, "field 'lv_fast_pay'");
        target.lv_fast_pay = finder.castView(view, R.id.lv_fast_pay, "field 'lv_fast_pay'");
        // lv_have_evaluate and rl_no_evaluate are both bound at once, whichever of them the loaded
        // data later calls for.
        view = finder.findRequiredView(source, R.id.ll_store_evaluate, "field 'll_store_evaluate'");
        target.ll_store_evaluate = finder.castView(view, R.id.ll_store_evaluate, "field 'll_store_evaluate'");
        view = finder.findRequiredView(source, R.id.lv_have_evaluate, "field 'lv_have_evaluate'");
        target.lv_have_evaluate = finder.castView(view, R.id.lv_have_evaluate, "field 'lv_have_evaluate'");
        view = finder.findRequiredView(source, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
        target.rl_no_evaluate = finder.castView(view, R.id.rl_no_evaluate, "field 'rl_no_evaluate'");
        view = finder.findRequiredView(source, R.id.rl_more_evaluate, "field 'rl_more_evaluate'");
        target.rl_more_evaluate = finder.castView(view, R.id.rl_more_evaluate, "field 'rl_more_evaluate'");
        view = finder.findRequiredView(source, R.id.tv_more_evaluate, "field 'tv_more_evaluate'");
        target.tv_more_evaluate = finder.castView(view, R.id.tv_more_evaluate, "field 'tv_more_evaluate'");
        // The bottom action views are the last lookups, so a missing id among them is reported
        // only after every earlier field has already been set.
        view = finder.findRequiredView(source, R.id.rl_reserve, "field 'rl_reserve'");
        target.rl_reserve = finder.castView(view, R.id.rl_reserve, "field 'rl_reserve'");
        view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rl_evaluate'");
        target.rl_evaluate = finder.castView(view, R.id.rl_evaluate, "field 'rl_evaluate'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate'");
        target.tv_evaluate = finder.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'");
    }

    /**
     * Resets every field set in bind, in the same order, so the target stops referencing the views
     * after unbinding. A field added to bind without a line here would keep holding its view.
     */
    @Override
    public void unbind(T target) {
        target.rl_whole_store_detail = null;
        target.line_store_top = null;
        target.sv_store_detail = null;
        target.rl_store_title = null;
        target.tv_store_title = null;
        target.ll_store_title = null;
        target.rl_big_back = null;
        target.iv_share = null;
        target.iv_focus = null;
        target.iv_show_more = null;
        target.iv_store_signboard = null;
        target.tv_store_pic_num = null;
        target.rl_store_pic_all = null;
        target.tv_store_name = null;
        target.iv_store_name = null;
        target.tv_store_station_num = null;
        target.tv_store_doctor_num = null;
        target.tv_store_time = null;
        target.tv_store_score = null;
        target.tv_store_evaluate_number = null;
        target.rl_shop_promise = null;
        target.iv_label1 = null;
        target.iv_label2 = null;
        target.iv_label3 = null;
        target.iv_label4 = null;
        target.tv_label1 = null;
        target.tv_label2 = null;
        target.tv_label3 = null;
        target.tv_label4 = null;
        target.rl_store_address = null;
        target.tv_store_address = null;
        target.tv_store_address_distance = null;
        target.rl_store_call = null;
        target.ll_mechanic_list = null;
        target.gv_technician_photo_and_name = null;
        target.lv_work_station = null;
        target.ll_main_car_style = null;
        target.rl_main_car_style_title = null;
        target.gv_main_car_style = null;
        target.ll_service_item = null;
        target.gv_store_service = null;
        // The plain View fields are cleared just like the cast ones.
        target.v_divide_line_fast_pay = null;
        target.lv_fast_pay = null;
        target.ll_store_evaluate = null;
        target.lv_have_evaluate = null;
        target.rl_no_evaluate = null;
        target.rl_more_evaluate = null;
        target.tv_more_evaluate = null;
        target.rl_reserve = null;
        target.rl_evaluate = null;
        target.tv_evaluate = null;
    }
}
