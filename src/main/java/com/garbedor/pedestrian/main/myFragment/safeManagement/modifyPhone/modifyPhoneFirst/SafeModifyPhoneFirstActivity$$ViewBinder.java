/*
 * Binds the five views of the first phone-change step, from the back area to the original password
 * input, into the activity's fields by resource id, and sets them back to null on unbind.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SafeModifyPhoneFirstActivity$$ViewBinder<T extends SafeModifyPhoneFirstActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on any id missing from the layout, so all five views must be present;
   * bind must run before the activity reads these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
    target.iv_delete1 = finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.et_original_psd, "field 'et_original_psd'");
    target.et_original_psd = finder.castView(view, R.id.et_original_psd, "field 'et_original_psd'");
    view = finder.findRequiredView(source, R.id.tv_forget_psd, "field 'tv_forget_psd'");
    target.tv_forget_psd = finder.castView(view, R.id.tv_forget_psd, "field 'tv_forget_psd'");
  }

  /**
   * Releases exactly the five references bind set.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.iv_delete1 = null;
    target.tv_next = null;
    target.et_original_psd = null;
    target.tv_forget_psd = null;
  }
}
