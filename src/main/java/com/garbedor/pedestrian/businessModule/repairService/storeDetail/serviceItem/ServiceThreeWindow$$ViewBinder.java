/*
 * Fills the six @Bind fields of ServiceThreeWindow from the inflated popup layout, and nulls them
 * on unbind. ButterKnife.bind in the window's constructor finds this class by its name, so the
 * window's listener setup and text updates depend on this running first. The field names here must
 * match those in the window.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ServiceThreeWindow$$ViewBinder<T extends ServiceThreeWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backgroud_view, "field 'backgroud_view'");
    // backgroud_view is declared as a plain View, so the found view is assigned without a castView
    // check.
    target.backgroud_view = view;
    view = finder.findRequiredView(source, R.id.iv_store_service_three_cancel, "field 'iv_store_service_three_cancel'");
    // Each required lookup fails with the quoted field description if the popup layout lacks the
    // id. castView fails on a type mismatch, such as a view under lv_store_service_three that is
    // not a ListView.
    target.iv_store_service_three_cancel = finder.castView(view, R.id.iv_store_service_three_cancel, "field 'iv_store_service_three_cancel'");
    view = finder.findRequiredView(source, R.id.tv_service_item_two_title, "field 'tv_service_item_two_title'");
    target.tv_service_item_two_title = finder.castView(view, R.id.tv_service_item_two_title, "field 'tv_service_item_two_title'");
    view = finder.findRequiredView(source, R.id.tv_service_item_three_time, "field 'tv_service_item_three_time'");
    target.tv_service_item_three_time = finder.castView(view, R.id.tv_service_item_three_time, "field 'tv_service_item_three_time'");
    view = finder.findRequiredView(source, R.id.tv_service_item_three_price, "field 'tv_service_item_three_price'");
    target.tv_service_item_three_price = finder.castView(view, R.id.tv_service_item_three_price, "field 'tv_service_item_three_price'");
    view = finder.findRequiredView(source, R.id.lv_store_service_three, "field 'lv_store_service_three'");
    target.lv_store_service_three = finder.castView(view, R.id.lv_store_service_three, "field 'lv_store_service_three'");
  }

  @Override
  public void unbind(T target) {
    target.backgroud_view = null;
    target.iv_store_service_three_cancel = null;
    target.tv_service_item_two_title = null;
    target.tv_service_item_three_time = null;
    target.tv_service_item_three_price = null;
    target.lv_store_service_three = null;
  }
}
