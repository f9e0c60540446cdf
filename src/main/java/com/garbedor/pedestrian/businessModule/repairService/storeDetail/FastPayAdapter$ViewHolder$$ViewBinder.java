/*
 * Wires the three views of a fast-pay row into FastPayAdapter.ViewHolder. The holder's constructor
 * calls ButterKnife.bind, which runs bind here. bind looks up each id in the row, casts it to the
 * field's type, and fails if the id is absent. unbind clears the same three fields, so the holder
 * no longer references the row's views.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class FastPayAdapter$ViewHolder$$ViewBinder<T extends FastPayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_fast_pay_item, "field 'rl_fast_pay_item'");
    target.rl_fast_pay_item = finder.castView(view, R.id.rl_fast_pay_item, "field 'rl_fast_pay_item'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
  }

  @Override public void unbind(T target) {
    target.rl_fast_pay_item = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
