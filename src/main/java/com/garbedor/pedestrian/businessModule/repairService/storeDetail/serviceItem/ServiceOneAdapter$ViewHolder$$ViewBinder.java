/*
 * Binds the one category-name text view of a service category row holder by id, and nulls it on
 * unbind; bind fails if the row layout lacks that id.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ServiceOneAdapter$ViewHolder$$ViewBinder<T extends ServiceOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_service_item_name, "field 'tv_service_item_name'");
    target.tv_service_item_name = finder.castView(view, R.id.tv_service_item_name, "field 'tv_service_item_name'");
  }

  @Override public void unbind(T target) {
    target.tv_service_item_name = null;
  }
}
