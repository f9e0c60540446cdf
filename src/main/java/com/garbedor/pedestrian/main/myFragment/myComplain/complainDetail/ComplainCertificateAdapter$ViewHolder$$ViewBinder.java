/*
 * Connects a certificate row holder to its picture: bind looks up the required view with id img,
 * casts it to OdyImageView and stores it, and unbind clears that field again.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.library.widget.OdyImageView;
import com.garbedor.pedestrian.R;

public class ComplainCertificateAdapter$ViewHolder$$ViewBinder<T extends ComplainCertificateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView fails, and the quoted text names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (OdyImageView) finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
