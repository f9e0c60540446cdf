/*
 * Wires the two views of a GoodAtAdapter row holder: bind looks up the image view and the caption
 * by id in the source and stores them in the holder's fields, and unbind clears both fields.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.OdyImageView;
import com.garbedor.pedestrian.R;

public class GoodAtAdapter$ViewHolder$$ViewBinder<T extends GoodAtAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent.
    view = finder.findRequiredView(source, R.id.oiv_good_at, "field 'oiv_good_at'");
    target.oiv_good_at = finder.castView(view, R.id.oiv_good_at, "field 'oiv_good_at'");
    view = finder.findRequiredView(source, R.id.tv_good_at, "field 'tv_good_at'");
    target.tv_good_at = finder.castView(view, R.id.tv_good_at, "field 'tv_good_at'");
  }

  @Override public void unbind(T target) {
    target.oiv_good_at = null;
    target.tv_good_at = null;
  }
}
