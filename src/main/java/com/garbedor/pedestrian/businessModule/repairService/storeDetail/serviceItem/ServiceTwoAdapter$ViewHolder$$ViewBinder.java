/*
 * Fills the four @Bind fields of ServiceTwoAdapter.ViewHolder (three TextViews and one
 * RelativeLayout) from an item_serviceitem_two row, and nulls them on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by its name, so the ids and field names must match the
 * annotations there.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ServiceTwoAdapter$ViewHolder$$ViewBinder<T extends ServiceTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_service_item_two_title, "field 'tv_service_item_two_title'");
    target.tv_service_item_two_title = finder.castView(view, R.id.tv_service_item_two_title, "field 'tv_service_item_two_title'");
    view = finder.findRequiredView(source, R.id.tv_service_item_two_time, "field 'tv_service_item_two_time'");
    target.tv_service_item_two_time = finder.castView(view, R.id.tv_service_item_two_time, "field 'tv_service_item_two_time'");
    view = finder.findRequiredView(source, R.id.tv_service_item_two_price, "field 'tv_service_item_two_price'");
    target.tv_service_item_two_price = finder.castView(view, R.id.tv_service_item_two_price, "field 'tv_service_item_two_price'");
    view = finder.findRequiredView(source, R.id.rl_service_item_two_title, "field 'rl_service_item_two_title'");
    // rl_service_item_two_title is required like the others, so the row layout must contain it as
    // a RelativeLayout, even though getView never uses it.
    target.rl_service_item_two_title = finder.castView(view, R.id.rl_service_item_two_title, "field 'rl_service_item_two_title'");
  }

  @Override
  public void unbind(T target) {
    target.tv_service_item_two_title = null;
    target.tv_service_item_two_time = null;
    target.tv_service_item_two_price = null;
    target.rl_service_item_two_title = null;
  }
}
