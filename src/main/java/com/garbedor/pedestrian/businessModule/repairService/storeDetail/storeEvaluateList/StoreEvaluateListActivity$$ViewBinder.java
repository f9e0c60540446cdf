/*
 * Binds StoreEvaluateListActivity's two views: bind finds each required view by id in source and
 * casts it into the matching target field, and unbind sets both fields back to null.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.storeEvaluateList;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class StoreEvaluateListActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.storeDetail.storeEvaluateList.StoreEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    view = finder.findRequiredView(source, R.id.rg_score, "field 'rg_score'");
    target.rg_score = finder.castView(view, R.id.rg_score, "field 'rg_score'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.rg_score = null;
  }
}
