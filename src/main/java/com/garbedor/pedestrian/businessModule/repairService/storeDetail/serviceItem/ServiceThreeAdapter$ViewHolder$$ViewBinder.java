/*
 * Fills the three TextView fields of a ServiceThreeAdapter.ViewHolder from a row view, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name,
 * so the ids and field names here must match the @Bind annotations in the holder.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ServiceThreeAdapter$ViewHolder$$ViewBinder<T extends ServiceThreeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout lacks the id.
    // castView fails if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_service_item_three_number, "field 'tv_service_item_three_number'");
    target.tv_service_item_three_number = finder.castView(view, R.id.tv_service_item_three_number, "field 'tv_service_item_three_number'");
    view = finder.findRequiredView(source, R.id.tv_service_item_three_procedure, "field 'tv_service_item_three_procedure'");
    target.tv_service_item_three_procedure = finder.castView(view, R.id.tv_service_item_three_procedure, "field 'tv_service_item_three_procedure'");
    view = finder.findRequiredView(source, R.id.tv_service_item_three_work_time, "field 'tv_service_item_three_work_time'");
    target.tv_service_item_three_work_time = finder.castView(view, R.id.tv_service_item_three_work_time, "field 'tv_service_item_three_work_time'");
  }

  @Override
  public void unbind(T target) {
    target.tv_service_item_three_number = null;
    target.tv_service_item_three_procedure = null;
    target.tv_service_item_three_work_time = null;
  }
}
