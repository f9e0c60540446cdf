/*
 * Generated ButterKnife binder: bind looks up the back container, name input and save views by
 * resource id and casts each into the activity's field, and unbind nulls the same three fields.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo.modifyUserName;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ModifyUserNameActivity$$ViewBinder<T extends ModifyUserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, naming the quoted field in the
    // message, so a missing view fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.et_input_name, "field 'et_input_name'");
    target.et_input_name = finder.castView(view, R.id.et_input_name, "field 'et_input_name'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.et_input_name = null;
    target.tv_save = null;
  }
}
