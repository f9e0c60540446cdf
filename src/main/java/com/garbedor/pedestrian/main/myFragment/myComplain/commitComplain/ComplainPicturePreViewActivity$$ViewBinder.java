/*
 * Binds the picture preview screen's back button, title, right icon and ViewPager. The back view
 * and the iv_icon view (stored in the field right) both forward clicks to the activity's single
 * onClick(View). That method must therefore tell them apart by the view it receives.
 * DebouncingOnClickListener ignores a further click until the current one has been processed,
 * which guards against double taps.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.pedestrian.R;

public class ComplainPicturePreViewActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.ComplainPicturePreViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The layout id iv_icon is stored in the field named right, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'right' and method 'onClick'");
    target.right = finder.castView(view, R.id.iv_icon, "field 'right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Only the four fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.right = null;
    target.viewpager = null;
  }
}
