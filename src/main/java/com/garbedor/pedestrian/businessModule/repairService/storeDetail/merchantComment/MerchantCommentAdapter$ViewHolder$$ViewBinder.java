/*
 * Fills the four text-view fields of a merchant comment row holder from its inflated row view, and
 * clears them again, following ButterKnife's ViewBinder contract of bind and then unbind.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class MerchantCommentAdapter$ViewHolder$$ViewBinder<T extends MerchantCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in the source view and cast to its field's type; findRequiredView
   * fails with the quoted field name if an id is missing, so the row layout must contain all four
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
    target.tv_evaluate_content = finder.castView(view, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_time = null;
    target.tv_score = null;
    target.tv_evaluate_content = null;
  }
}
