/*
 * Connects a SettingActivity to the views of its loaded layout. bind looks up each view by its
 * resource id in the given source, casts it to the matching field's type and stores it in that
 * field. unbind sets the same ten fields back to null. bind has to run after the layout holding
 * these ids has been loaded into the source, and the fields may be used only between bind and
 * unbind.
 */
package com.garbedor.pedestrian.main.myFragment.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

/**
 * Keep the field list here in step with SettingActivity: a field that is renamed, removed or
 * retyped there has to change here too.
 */
public class SettingActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.myFragment.settings.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused as scratch for each lookup before it is cast and assigned.
    View view;
    // findRequiredView fails with an error when the id is absent from source, and the quoted
    // string names the field in that message.
    view = finder.findRequiredView(source, R.id.settings_push, "field 'settings_push'");
    target.settings_push = finder.castView(view, R.id.settings_push, "field 'settings_push'");
    view = finder.findRequiredView(source, R.id.settings_back, "field 'settings_back'");
    target.settings_back = finder.castView(view, R.id.settings_back, "field 'settings_back'");
    view = finder.findRequiredView(source, R.id.settings_exit_user, "field 'settings_exit_user'");
    target.settings_exit_user = finder.castView(view, R.id.settings_exit_user, "field 'settings_exit_user'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.settings_tickling, "field 'settings_tickling'");
    target.settings_tickling = finder.castView(view, R.id.settings_tickling, "field 'settings_tickling'");
    view = finder.findRequiredView(source, R.id.settings_about_us, "field 'settings_about_us'");
    target.settings_about_us = finder.castView(view, R.id.settings_about_us, "field 'settings_about_us'");
    view = finder.findRequiredView(source, R.id.ll_whole_settings, "field 'll_whole_settings'");
    target.ll_whole_settings = finder.castView(view, R.id.ll_whole_settings, "field 'll_whole_settings'");
    // v_divide_line is stored as a plain View with no castView, so its field needs no more
    // specific type.
    view = finder.findRequiredView(source, R.id.v_divide_line, "field 'v_divide_line'");
    target.v_divide_line = view;
    view = finder.findRequiredView(source, R.id.ll_clean_cache, "field 'll_clean_cache'");
    target.ll_clean_cache = finder.castView(view, R.id.ll_clean_cache, "field 'll_clean_cache'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tv_cache_size'");
    target.tv_cache_size = finder.castView(view, R.id.tv_cache_size, "field 'tv_cache_size'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views, so a bound field reads
    // null after unbind.
    target.settings_push = null;
    target.settings_back = null;
    target.settings_exit_user = null;
    target.tv_version = null;
    target.settings_tickling = null;
    target.settings_about_us = null;
    target.ll_whole_settings = null;
    target.v_divide_line = null;
    target.ll_clean_cache = null;
    target.tv_cache_size = null;
  }
}
