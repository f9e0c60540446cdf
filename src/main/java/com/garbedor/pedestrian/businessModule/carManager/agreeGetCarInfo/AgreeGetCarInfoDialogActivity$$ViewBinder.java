/*
 * Connects the six view fields of the dialog activity to views in its layout, and clears them
 * again later. bind looks up each id with findRequiredView, which fails with the given field
 * description if that view is missing. It then casts the view to the field's type. unbind sets the
 * same six fields back to null so the activity no longer holds the views.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.pedestrian.R;

public class AgreeGetCarInfoDialogActivity$$ViewBinder<T extends AgreeGetCarInfoDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find and cast pair must use the same id, so the
    // cast and any error text refer to the same field.
    View view;
    view = finder.findRequiredView(source, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    target.sdv_diagnoser_photo = finder.castView(view, R.id.sdv_diagnoser_photo, "field 'sdv_diagnoser_photo'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'");
    target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
    view = finder.findRequiredView(source, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    target.tv_diagnoser_name = finder.castView(view, R.id.tv_diagnoser_name, "field 'tv_diagnoser_name'");
    view = finder.findRequiredView(source, R.id.lv_car_list, "field 'lv_car_list'");
    target.lv_car_list = finder.castView(view, R.id.lv_car_list, "field 'lv_car_list'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind must also be cleared here, in the same set.
    target.sdv_diagnoser_photo = null;
    target.tv_store_name = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_diagnoser_name = null;
    target.lv_car_list = null;
  }
}
