/*
 * Binds twenty views from the inflated layout into the fragment's fields, and clears them again.
 * bind takes each resource id in turn, looks the view up under source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same twenty fields back to null. The
 * fields are package-private, so this binder must stay in the fragment's package. Binding must
 * happen before the fragment's listener setup reads these fields.
 */
package com.garbedor.pedestrian.main.myFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, and the pairs follow the order of the
   * fragment's field declarations. Adding a bound field means adding a pair here and a matching
   * null line in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception carrying the quoted description when the id is absent
    // from the layout. A renamed or removed layout id therefore fails binding at runtime instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_message'");
    // castView casts to the target field's type, which is inferred from the assignment. A layout
    // view of another class, such as a TextView where a RelativeLayout is declared, fails here.
    target.iv_message = finder.castView(view, R.id.iv_message, "field 'iv_message'");
    view = finder.findRequiredView(source, R.id.rl_my_message, "field 'rl_my_message'");
    target.rl_my_message = finder.castView(view, R.id.rl_my_message, "field 'rl_my_message'");
    view = finder.findRequiredView(source, R.id.iv_have_message_dot, "field 'iv_have_message_dot'");
    target.iv_have_message_dot = finder.castView(view, R.id.iv_have_message_dot, "field 'iv_have_message_dot'");
    view = finder.findRequiredView(source, R.id.iv_to_right_arrow, "field 'iv_to_right_arrow'");
    target.iv_to_right_arrow = finder.castView(view, R.id.iv_to_right_arrow, "field 'iv_to_right_arrow'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    // The fragment declares this field as a CircleImageView, so the layout must use that widget
    // class for this id.
    view = finder.findRequiredView(source, R.id.sdv_photo, "field 'sdv_photo'");
    target.sdv_photo = finder.castView(view, R.id.sdv_photo, "field 'sdv_photo'");
    view = finder.findRequiredView(source, R.id.rl_user_phone_and_name, "field 'rl_user_phone_and_name'");
    target.rl_user_phone_and_name = finder.castView(view, R.id.rl_user_phone_and_name, "field 'rl_user_phone_and_name'");
    view = finder.findRequiredView(source, R.id.ll_my_bonus, "field 'll_my_bonus'");
    target.ll_my_bonus = finder.castView(view, R.id.ll_my_bonus, "field 'll_my_bonus'");
    view = finder.findRequiredView(source, R.id.tv_bonus_of_yesterday, "field 'tv_bonus_of_yesterday'");
    target.tv_bonus_of_yesterday = finder.castView(view, R.id.tv_bonus_of_yesterday, "field 'tv_bonus_of_yesterday'");
    view = finder.findRequiredView(source, R.id.tv_accumulate_bonus, "field 'tv_accumulate_bonus'");
    target.tv_accumulate_bonus = finder.castView(view, R.id.tv_accumulate_bonus, "field 'tv_accumulate_bonus'");
    view = finder.findRequiredView(source, R.id.rl_my_partner, "field 'rl_my_partner'");
    target.rl_my_partner = finder.castView(view, R.id.rl_my_partner, "field 'rl_my_partner'");
    view = finder.findRequiredView(source, R.id.rl_my_order, "field 'rl_my_order'");
    target.rl_my_order = finder.castView(view, R.id.rl_my_order, "field 'rl_my_order'");
    view = finder.findRequiredView(source, R.id.rl_my_evaluate, "field 'rl_my_evaluate'");
    target.rl_my_evaluate = finder.castView(view, R.id.rl_my_evaluate, "field 'rl_my_evaluate'");
    view = finder.findRequiredView(source, R.id.rl_my_car, "field 'rl_my_car'");
    target.rl_my_car = finder.castView(view, R.id.rl_my_car, "field 'rl_my_car'");
    view = finder.findRequiredView(source, R.id.rl_safe_manage, "field 'rl_safe_manage'");
    target.rl_safe_manage = finder.castView(view, R.id.rl_safe_manage, "field 'rl_safe_manage'");
    view = finder.findRequiredView(source, R.id.rl_settings, "field 'rl_settings'");
    target.rl_settings = finder.castView(view, R.id.rl_settings, "field 'rl_settings'");
    view = finder.findRequiredView(source, R.id.rl_contact_us, "field 'rl_contact_us'");
    target.rl_contact_us = finder.castView(view, R.id.rl_contact_us, "field 'rl_contact_us'");
    view = finder.findRequiredView(source, R.id.rl_my_complaints, "field 'rl_my_complaints'");
    target.rl_my_complaints = finder.castView(view, R.id.rl_my_complaints, "field 'rl_my_complaints'");
    view = finder.findRequiredView(source, R.id.rl_my_focus, "field 'rl_my_focus'");
    target.rl_my_focus = finder.castView(view, R.id.rl_my_focus, "field 'rl_my_focus'");
  }

  /**
   * Drops every view reference so the fragment stops holding the old view tree. After this, any
   * fragment code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.iv_message = null;
    target.rl_my_message = null;
    target.iv_have_message_dot = null;
    target.iv_to_right_arrow = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.sdv_photo = null;
    target.rl_user_phone_and_name = null;
    target.ll_my_bonus = null;
    target.tv_bonus_of_yesterday = null;
    target.tv_accumulate_bonus = null;
    target.rl_my_partner = null;
    target.rl_my_order = null;
    target.rl_my_evaluate = null;
    target.rl_my_car = null;
    target.rl_safe_manage = null;
    target.rl_settings = null;
    target.rl_contact_us = null;
    target.rl_my_complaints = null;
    target.rl_my_focus = null;
  }
}
