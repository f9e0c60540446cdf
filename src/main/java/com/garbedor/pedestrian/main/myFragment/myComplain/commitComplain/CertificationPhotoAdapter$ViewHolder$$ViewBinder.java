/*
 * Binds a photo row's holder to its layout. bind finds the img and rl_cha views in the inflated
 * row and casts them into the holder's fields; findRequiredView fails if either id is absent.
 * unbind sets both fields to null so the holder stops referencing those views.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class CertificationPhotoAdapter$ViewHolder$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CertificationPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rl_cha, "field 'rl_cha'");
    target.rl_cha = finder.castView(view, R.id.rl_cha, "field 'rl_cha'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.rl_cha = null;
  }
}
