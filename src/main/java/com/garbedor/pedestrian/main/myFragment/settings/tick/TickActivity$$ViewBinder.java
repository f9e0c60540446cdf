/*
 * Binds the feedback screen's back button, text fields, confirm control and title into a
 * TickActivity by resource id. unbind sets all six fields back to null.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class TickActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.settings.tick.TickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup fails if its id is missing from source, so the layout must contain all
    // six ids.
    view = finder.findRequiredView(source, R.id.tick_back, "field 'tick_back'");
    target.tick_back = finder.castView(view, R.id.tick_back, "field 'tick_back'");
    // tisk_edit_text and tisk_edit are separate ids and fields, so each has to exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.tisk_edit_text, "field 'tisk_edit_text'");
    target.tisk_edit_text = finder.castView(view, R.id.tisk_edit_text, "field 'tisk_edit_text'");
    view = finder.findRequiredView(source, R.id.tisk_edit, "field 'tisk_edit'");
    target.tisk_edit = finder.castView(view, R.id.tisk_edit, "field 'tisk_edit'");
    view = finder.findRequiredView(source, R.id.tick_confirm, "field 'tick_confirm'");
    target.tick_confirm = finder.castView(view, R.id.tick_confirm, "field 'tick_confirm'");
    view = finder.findRequiredView(source, R.id.mobile_edit, "field 'mobile_edit'");
    target.mobile_edit = finder.castView(view, R.id.mobile_edit, "field 'mobile_edit'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.tick_back = null;
    target.tisk_edit_text = null;
    target.tisk_edit = null;
    target.tick_confirm = null;
    target.mobile_edit = null;
    target.tv_title = null;
  }
}
