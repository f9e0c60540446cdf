/*
 * Looks up the row views of EvaluateAdapter's ViewHolder in one inflated item layout and stores
 * them in the holder's fields. Four rating radio buttons are bound by name, and the radio group
 * itself is bound too, so the adapter can reach its children by index. Every lookup is required,
 * so an item layout that lacks any of these ids makes bind throw. unbind sets each bound field
 * back to null.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;

public class EvaluateAdapter$ViewHolder$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_comment_type_img, "field 'iv_comment_type_img'");
    target.iv_comment_type_img = finder.castView(view, R.id.iv_comment_type_img, "field 'iv_comment_type_img'");
    view = finder.findRequiredView(source, R.id.tv_comment_type_name, "field 'tv_comment_type_name'");
    target.tv_comment_type_name = finder.castView(view, R.id.tv_comment_type_name, "field 'tv_comment_type_name'");
    view = finder.findRequiredView(source, R.id.rg_comment, "field 'rg_comment'");
    target.rg_comment = finder.castView(view, R.id.rg_comment, "field 'rg_comment'");
    // The adapter pairs the group's children with scoreList by position, so the order of the
    // buttons in the layout must match the order of the score options.
    view = finder.findRequiredView(source, R.id.rb_comment_negative_10, "field 'rb_comment_negative_10'");
    target.rb_comment_negative_10 = finder.castView(view, R.id.rb_comment_negative_10, "field 'rb_comment_negative_10'");
    view = finder.findRequiredView(source, R.id.rb_comment_negative_5, "field 'rb_comment_negative_5'");
    target.rb_comment_negative_5 = finder.castView(view, R.id.rb_comment_negative_5, "field 'rb_comment_negative_5'");
    view = finder.findRequiredView(source, R.id.rb_comment_0, "field 'rb_comment_0'");
    target.rb_comment_0 = finder.castView(view, R.id.rb_comment_0, "field 'rb_comment_0'");
    view = finder.findRequiredView(source, R.id.rb_comment_5, "field 'rb_comment_5'");
    target.rb_comment_5 = finder.castView(view, R.id.rb_comment_5, "field 'rb_comment_5'");
    // The label grid must be found here, because the holder's constructor gives it an adapter
    // right after ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.comment_label_list, "field 'comment_label_list'");
    target.comment_label_list = finder.castView(view, R.id.comment_label_list, "field 'comment_label_list'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tv_comment_name'");
    target.tv_comment_name = finder.castView(view, R.id.tv_comment_name, "field 'tv_comment_name'");
  }

  @Override
  public void unbind(T target) {
    target.iv_comment_type_img = null;
    target.tv_comment_type_name = null;
    target.rg_comment = null;
    target.rb_comment_negative_10 = null;
    target.rb_comment_negative_5 = null;
    target.rb_comment_0 = null;
    target.rb_comment_5 = null;
    target.comment_label_list = null;
    target.tv_comment_name = null;
  }
}
