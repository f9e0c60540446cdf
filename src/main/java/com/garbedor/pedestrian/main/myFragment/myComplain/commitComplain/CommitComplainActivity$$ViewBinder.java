/*
 * Binds the nine views of the complaint form to the activity's fields. Each findRequiredView call
 * fails if its id is absent from the layout, and castView converts the found view to the field's
 * declared type. Binding order follows the field list and has no effect on behaviour. unbind nulls
 * every field, so the activity must not touch these views after unbinding.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class CommitComplainActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for the ids. Each description string names the field in the
   * failure message when a lookup finds nothing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rl_choose_complain_object, "field 'rl_choose_complain_object'");
    target.rl_choose_complain_object = finder.castView(view, R.id.rl_choose_complain_object, "field 'rl_choose_complain_object'");
    view = finder.findRequiredView(source, R.id.rl_complain_object, "field 'rl_complain_object'");
    target.rl_complain_object = finder.castView(view, R.id.rl_complain_object, "field 'rl_complain_object'");
    view = finder.findRequiredView(source, R.id.et_complain_content, "field 'et_complain_content'");
    target.et_complain_content = finder.castView(view, R.id.et_complain_content, "field 'et_complain_content'");
    view = finder.findRequiredView(source, R.id.tv_content_number, "field 'tv_content_number'");
    target.tv_content_number = finder.castView(view, R.id.tv_content_number, "field 'tv_content_number'");
    view = finder.findRequiredView(source, R.id.tv_complain_object, "field 'tv_complain_object'");
    target.tv_complain_object = finder.castView(view, R.id.tv_complain_object, "field 'tv_complain_object'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    view = finder.findRequiredView(source, R.id.iv_fold, "field 'iv_fold'");
    target.iv_fold = finder.castView(view, R.id.iv_fold, "field 'iv_fold'");
    // The photo RecyclerView is bound last; like the others, it must exist in the layout or
    // binding stops here.
    view = finder.findRequiredView(source, R.id.rlv_complain_photo, "field 'rlv_complain_photo'");
    target.rlv_complain_photo = finder.castView(view, R.id.rlv_complain_photo, "field 'rlv_complain_photo'");
  }

  /**
   * Clears the same nine fields, so the activity no longer holds these views once its layout is
   * released.
   */
  @Override public void unbind(T target) {
    target.rl_big_back = null;
    target.rl_choose_complain_object = null;
    target.rl_complain_object = null;
    target.et_complain_content = null;
    target.tv_content_number = null;
    target.tv_complain_object = null;
    target.tv_commit = null;
    target.iv_fold = null;
    target.rlv_complain_photo = null;
  }
}
