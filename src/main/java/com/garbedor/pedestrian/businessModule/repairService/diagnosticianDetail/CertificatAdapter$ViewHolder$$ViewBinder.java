/*
 * Binds the img field of a CertificatAdapter.ViewHolder to the view with id img inside the given
 * source, failing through the finder if that view is absent, and unbind clears the field again.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class CertificatAdapter$ViewHolder$$ViewBinder<T extends CertificatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
