/*
 * Binds the profile-edit screen's views into a ModifyUserInfoActivity by resource id, casting each
 * to its field's type. unbind sets all fourteen fields back to null. The layout must hold every id
 * listed here, or bind fails on the first missing one.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.pedestrian.R;

/**
 * Any field added to or removed from ModifyUserInfoActivity has to be matched in both bind and
 * unbind here.
 */
public class ModifyUserInfoActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.userInfo.ModifyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup and is overwritten each time.
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // sdv_user_photo is cast to SimpleDraweeView, so the layout element with this id has to be of
    // that type.
    view = finder.findRequiredView(source, R.id.sdv_user_photo, "field 'sdv_user_photo'");
    target.sdv_user_photo = finder.castView(view, R.id.sdv_user_photo, "field 'sdv_user_photo'");
    view = finder.findRequiredView(source, R.id.tv_name_hint, "field 'tv_name_hint'");
    target.tv_name_hint = finder.castView(view, R.id.tv_name_hint, "field 'tv_name_hint'");
    view = finder.findRequiredView(source, R.id.tv_nv, "field 'tv_nv'");
    target.tv_nv = finder.castView(view, R.id.tv_nv, "field 'tv_nv'");
    view = finder.findRequiredView(source, R.id.tv_nan, "field 'tv_nan'");
    target.tv_nan = finder.castView(view, R.id.tv_nan, "field 'tv_nan'");
    view = finder.findRequiredView(source, R.id.tv_bao_mi, "field 'tv_bao_mi'");
    target.tv_bao_mi = finder.castView(view, R.id.tv_bao_mi, "field 'tv_bao_mi'");
    // The three ImageViews iv_nv, iv_nan and iv_bao_mi sit alongside the three TextViews of the
    // same suffixes.
    view = finder.findRequiredView(source, R.id.iv_nv, "field 'iv_nv'");
    target.iv_nv = finder.castView(view, R.id.iv_nv, "field 'iv_nv'");
    view = finder.findRequiredView(source, R.id.iv_nan, "field 'iv_nan'");
    target.iv_nan = finder.castView(view, R.id.iv_nan, "field 'iv_nan'");
    view = finder.findRequiredView(source, R.id.iv_bao_mi, "field 'iv_bao_mi'");
    target.iv_bao_mi = finder.castView(view, R.id.iv_bao_mi, "field 'iv_bao_mi'");
    view = finder.findRequiredView(source, R.id.rl_user_birth, "field 'rl_user_birth'");
    target.rl_user_birth = finder.castView(view, R.id.rl_user_birth, "field 'rl_user_birth'");
    view = finder.findRequiredView(source, R.id.rl_user_name, "field 'rl_user_name'");
    target.rl_user_name = finder.castView(view, R.id.rl_user_name, "field 'rl_user_name'");
    view = finder.findRequiredView(source, R.id.rl_user_photo, "field 'rl_user_photo'");
    target.rl_user_photo = finder.castView(view, R.id.rl_user_photo, "field 'rl_user_photo'");
    view = finder.findRequiredView(source, R.id.tv_choose_birth, "field 'tv_choose_birth'");
    target.tv_choose_birth = finder.castView(view, R.id.tv_choose_birth, "field 'tv_choose_birth'");
    // tv_save is bound last, and any lookup that fails earlier stops bind before this point.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order.
    target.rl_big_back = null;
    target.sdv_user_photo = null;
    target.tv_name_hint = null;
    target.tv_nv = null;
    target.tv_nan = null;
    target.tv_bao_mi = null;
    target.iv_nv = null;
    target.iv_nan = null;
    target.iv_bao_mi = null;
    target.rl_user_birth = null;
    target.rl_user_name = null;
    target.rl_user_photo = null;
    target.tv_choose_birth = null;
    target.tv_save = null;
  }
}
