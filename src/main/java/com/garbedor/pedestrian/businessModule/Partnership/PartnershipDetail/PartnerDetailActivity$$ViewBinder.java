/*
 * Looks up each required view of the partner detail screen by resource id and stores it in the
 * matching field of the activity, then clears those same fields again on unbind. The activity
 * needs bind to run before any of these fields is read, and unbind once the views are no longer
 * needed so the fields stop holding them.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;

/**
 * Binder for PartnerDetailActivity and its subclasses; the bound T lets it assign the activity's
 * view fields directly, so those fields cannot be private.
 */
public class PartnerDetailActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Fills nineteen fields from the views under source; finder decides how source is searched, so
   * the same code serves any root the finder understands.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout, ButterKnife throws with the
    // quoted field description in its message, so the screen fails at bind time rather than with a
    // null field later.
    view = finder.findRequiredView(source, R.id.base_title_back, "field 'base_title_back'");
    // castView casts the found view to the declared type of the target field, so a layout widget
    // of the wrong class also fails here, naming the field; the same find-then-cast pair repeats
    // for every id below.
    target.base_title_back = finder.castView(view, R.id.base_title_back, "field 'base_title_back'");
    view = finder.findRequiredView(source, R.id.base_title_title, "field 'base_title_title'");
    target.base_title_title = finder.castView(view, R.id.base_title_title, "field 'base_title_title'");
    view = finder.findRequiredView(source, R.id.base_title_right, "field 'base_title_right'");
    target.base_title_right = finder.castView(view, R.id.base_title_right, "field 'base_title_right'");
    view = finder.findRequiredView(source, R.id.tv_partner_status, "field 'tv_partner_status'");
    target.tv_partner_status = finder.castView(view, R.id.tv_partner_status, "field 'tv_partner_status'");
    view = finder.findRequiredView(source, R.id.tv_partner_name, "field 'tv_partner_name'");
    target.tv_partner_name = finder.castView(view, R.id.tv_partner_name, "field 'tv_partner_name'");
    view = finder.findRequiredView(source, R.id.rl_partner_phone, "field 'rl_partner_phone'");
    target.rl_partner_phone = finder.castView(view, R.id.rl_partner_phone, "field 'rl_partner_phone'");
    view = finder.findRequiredView(source, R.id.iv_partner_shop_pic, "field 'iv_partner_shop_pic'");
    target.iv_partner_shop_pic = finder.castView(view, R.id.iv_partner_shop_pic, "field 'iv_partner_shop_pic'");
    view = finder.findRequiredView(source, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
    target.gv_technician_photo_and_name = finder.castView(view, R.id.gv_technician_photo_and_name, "field 'gv_technician_photo_and_name'");
    view = finder.findRequiredView(source, R.id.tv_partner_date, "field 'tv_partner_date'");
    target.tv_partner_date = finder.castView(view, R.id.tv_partner_date, "field 'tv_partner_date'");
    view = finder.findRequiredView(source, R.id.tv_partner_score, "field 'tv_partner_score'");
    target.tv_partner_score = finder.castView(view, R.id.tv_partner_score, "field 'tv_partner_score'");
    view = finder.findRequiredView(source, R.id.tv_partner_percent, "field 'tv_partner_percent'");
    target.tv_partner_percent = finder.castView(view, R.id.tv_partner_percent, "field 'tv_partner_percent'");
    view = finder.findRequiredView(source, R.id.tv_partner_money, "field 'tv_partner_money'");
    target.tv_partner_money = finder.castView(view, R.id.tv_partner_money, "field 'tv_partner_money'");
    view = finder.findRequiredView(source, R.id.tv_partner_sources, "field 'tv_partner_sources'");
    target.tv_partner_sources = finder.castView(view, R.id.tv_partner_sources, "field 'tv_partner_sources'");
    view = finder.findRequiredView(source, R.id.tv_partner_deadline, "field 'tv_partner_deadline'");
    target.tv_partner_deadline = finder.castView(view, R.id.tv_partner_deadline, "field 'tv_partner_deadline'");
    view = finder.findRequiredView(source, R.id.tv_partner_remark, "field 'tv_partner_remark'");
    target.tv_partner_remark = finder.castView(view, R.id.tv_partner_remark, "field 'tv_partner_remark'");
    view = finder.findRequiredView(source, R.id.tv_partner_agreement, "field 'tv_partner_agreement'");
    target.tv_partner_agreement = finder.castView(view, R.id.tv_partner_agreement, "field 'tv_partner_agreement'");
    view = finder.findRequiredView(source, R.id.cb_partner_checked, "field 'cb_partner_checked'");
    target.cb_partner_checked = finder.castView(view, R.id.cb_partner_checked, "field 'cb_partner_checked'");
    view = finder.findRequiredView(source, R.id.ll_partner_agreement, "field 'll_partner_agreement'");
    target.ll_partner_agreement = finder.castView(view, R.id.ll_partner_agreement, "field 'll_partner_agreement'");
    view = finder.findRequiredView(source, R.id.btn_bottom_bar, "field 'btn_bottom_bar'");
    target.btn_bottom_bar = finder.castView(view, R.id.btn_bottom_bar, "field 'btn_bottom_bar'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no reference to the old view tree; a
   * field added to bind must also be cleared here or it will outlive its views.
   */
  @Override public void unbind(T target) {
    target.base_title_back = null;
    target.base_title_title = null;
    target.base_title_right = null;
    target.tv_partner_status = null;
    target.tv_partner_name = null;
    target.rl_partner_phone = null;
    target.iv_partner_shop_pic = null;
    target.gv_technician_photo_and_name = null;
    target.tv_partner_date = null;
    target.tv_partner_score = null;
    target.tv_partner_percent = null;
    target.tv_partner_money = null;
    target.tv_partner_sources = null;
    target.tv_partner_deadline = null;
    target.tv_partner_remark = null;
    target.tv_partner_agreement = null;
    target.cb_partner_checked = null;
    target.ll_partner_agreement = null;
    target.btn_bottom_bar = null;
  }
}
