/*
 * Binds the about-us screen's back area and web view into an AboutUsActivity by resource id, and
 * unbind sets both fields back to null.
 */
package com.garbedor.pedestrian.main.myFragment.settings.aboutUs;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class AboutUsActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.settings.aboutUs.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
    // castView fails if the view with id wv is not of the field's type, which here is a WebView.
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
  }

  @Override
  public void unbind(T target) {
    target.rl_big_back = null;
    target.wv = null;
  }
}
