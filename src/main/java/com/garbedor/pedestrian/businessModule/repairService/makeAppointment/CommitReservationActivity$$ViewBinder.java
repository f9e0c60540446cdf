/*
 * Binds the 24 views of the appointment form in CommitReservationActivity's layout to fields of
 * the activity, and clears them all again on unbind. bind walks the form from top to bottom: the
 * back button, the store details, the arrival time, the technician list, the service and car
 * choices, the owner's contact inputs, the message box with its counter, and the confirm tick.
 * Every view is looked up with findRequiredView, so the layout given as source must contain all 24
 * ids. unbind nulls the same fields in the same order, so the two lists must be kept in step
 * whenever a view is added or removed.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class CommitReservationActivity$$ViewBinder<T extends CommitReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair finds the view, then casts it into the field
    // named in the message string.
    View view;
    // A missing id makes findRequiredView throw, naming the field from its message argument, so
    // binding stops at that view.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // Store section: container, then title rows for name, address and hours, each followed by its
    // text view, and finally the open-state label.
    view = finder.findRequiredView(source, R.id.rl_store_info, "field 'rl_store_info'");
    target.rl_store_info = finder.castView(view, R.id.rl_store_info, "field 'rl_store_info'");
    view = finder.findRequiredView(source, R.id.linearlayout_fix_name, "field 'linearlayout_fix_name'");
    target.linearlayout_fix_name = finder.castView(view, R.id.linearlayout_fix_name, "field 'linearlayout_fix_name'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.linearlayout_fix_address, "field 'linearlayout_fix_address'");
    target.linearlayout_fix_address = finder.castView(view, R.id.linearlayout_fix_address, "field 'linearlayout_fix_address'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tv_store_address'");
    target.tv_store_address = finder.castView(view, R.id.tv_store_address, "field 'tv_store_address'");
    view = finder.findRequiredView(source, R.id.linearlayout_fix_time, "field 'linearlayout_fix_time'");
    target.linearlayout_fix_time = finder.castView(view, R.id.linearlayout_fix_time, "field 'linearlayout_fix_time'");
    view = finder.findRequiredView(source, R.id.tv_store_time, "field 'tv_store_time'");
    target.tv_store_time = finder.castView(view, R.id.tv_store_time, "field 'tv_store_time'");
    view = finder.findRequiredView(source, R.id.tv_now_store_is_run, "field 'tv_now_store_is_run'");
    target.tv_now_store_is_run = finder.castView(view, R.id.tv_now_store_is_run, "field 'tv_now_store_is_run'");
    // The arrival-time row has separate text views for the day and the time.
    view = finder.findRequiredView(source, R.id.rl_arrive_store_time, "field 'rl_arrive_store_time'");
    target.rl_arrive_store_time = finder.castView(view, R.id.rl_arrive_store_time, "field 'rl_arrive_store_time'");
    view = finder.findRequiredView(source, R.id.tv_arrive_day, "field 'tv_arrive_day'");
    target.tv_arrive_day = finder.castView(view, R.id.tv_arrive_day, "field 'tv_arrive_day'");
    view = finder.findRequiredView(source, R.id.tv_arrive_time_small, "field 'tv_arrive_time_small'");
    target.tv_arrive_time_small = finder.castView(view, R.id.tv_arrive_time_small, "field 'tv_arrive_time_small'");
    // The technician list is bound like the other views; castView returns whatever type the field
    // declares.
    view = finder.findRequiredView(source, R.id.rlv_diagnoser_photo_and_name, "field 'rlv_diagnoser_photo_and_name'");
    target.rlv_diagnoser_photo_and_name = finder.castView(view, R.id.rlv_diagnoser_photo_and_name, "field 'rlv_diagnoser_photo_and_name'");
    // The service and car choice rows are each followed by their own text view.
    view = finder.findRequiredView(source, R.id.rl_choose_service, "field 'rl_choose_service'");
    target.rl_choose_service = finder.castView(view, R.id.rl_choose_service, "field 'rl_choose_service'");
    view = finder.findRequiredView(source, R.id.tv_please_choose, "field 'tv_please_choose'");
    target.tv_please_choose = finder.castView(view, R.id.tv_please_choose, "field 'tv_please_choose'");
    view = finder.findRequiredView(source, R.id.rl_choose_car, "field 'rl_choose_car'");
    target.rl_choose_car = finder.castView(view, R.id.rl_choose_car, "field 'rl_choose_car'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'tv_car_info'");
    target.tv_car_info = finder.castView(view, R.id.tv_car_info, "field 'tv_car_info'");
    // The owner name and phone inputs come next, then the message editor and its counter.
    view = finder.findRequiredView(source, R.id.ed_owner_name, "field 'ed_owner_name'");
    target.ed_owner_name = finder.castView(view, R.id.ed_owner_name, "field 'ed_owner_name'");
    view = finder.findRequiredView(source, R.id.ed_owner_phone, "field 'ed_owner_phone'");
    target.ed_owner_phone = finder.castView(view, R.id.ed_owner_phone, "field 'ed_owner_phone'");
    view = finder.findRequiredView(source, R.id.et_appoint_message_content, "field 'et_appoint_message_content'");
    target.et_appoint_message_content = finder.castView(view, R.id.et_appoint_message_content, "field 'et_appoint_message_content'");
    // This is the same id name as the counter in InformActivity's binder; ids resolve only within
    // the source layout, so reusing the name across layouts does not clash.
    view = finder.findRequiredView(source, R.id.tv_content_number, "field 'tv_content_number'");
    target.tv_content_number = finder.castView(view, R.id.tv_content_number, "field 'tv_content_number'");
    // The confirm tick, the technician-choice row and the store-info title bar complete the
    // required views.
    view = finder.findRequiredView(source, R.id.tick_confirm, "field 'tick_confirm'");
    target.tick_confirm = finder.castView(view, R.id.tick_confirm, "field 'tick_confirm'");
    view = finder.findRequiredView(source, R.id.rl_choose_diagnoser, "field 'rl_choose_diagnoser'");
    target.rl_choose_diagnoser = finder.castView(view, R.id.rl_choose_diagnoser, "field 'rl_choose_diagnoser'");
    view = finder.findRequiredView(source, R.id.rl_store_info_title, "field 'rl_store_info_title'");
    target.rl_store_info_title = finder.castView(view, R.id.rl_store_info_title, "field 'rl_store_info_title'");
  }

  /**
   * Clears the same 24 fields in the same order as bind; a field bound but not cleared here would
   * keep its view alive after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_store_info = null;
    target.linearlayout_fix_name = null;
    target.tv_store_name = null;
    target.linearlayout_fix_address = null;
    target.tv_store_address = null;
    target.linearlayout_fix_time = null;
    target.tv_store_time = null;
    target.tv_now_store_is_run = null;
    target.rl_arrive_store_time = null;
    target.tv_arrive_day = null;
    target.tv_arrive_time_small = null;
    target.rlv_diagnoser_photo_and_name = null;
    target.rl_choose_service = null;
    target.tv_please_choose = null;
    target.rl_choose_car = null;
    target.tv_car_info = null;
    target.ed_owner_name = null;
    target.ed_owner_phone = null;
    target.et_appoint_message_content = null;
    target.tv_content_number = null;
    target.tick_confirm = null;
    target.rl_choose_diagnoser = null;
    target.rl_store_info_title = null;
  }
}
