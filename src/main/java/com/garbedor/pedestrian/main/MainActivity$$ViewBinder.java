/*
 * Fills MainActivity's radio group, four radio buttons and count view from the views found by id
 * in source, and clears them again. bind looks up each id with findRequiredView, which throws if
 * the id is absent, then casts to RadioGroup or RadioButton; v_my_count is stored as a plain View.
 * unbind nulls all six fields so the activity no longer holds its views. Because fields are
 * assigned directly on the target, they cannot be private in MainActivity.
 */
package com.garbedor.pedestrian.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainRadiogroups, "field 'mainRadiogroups'");
    target.mainRadiogroups = (RadioGroup) finder.castView(view, R.id.mainRadiogroups, "field 'mainRadiogroups'");
    view = finder.findRequiredView(source, R.id.rbHome, "field 'rbHome'");
    target.rbHome = (RadioButton) finder.castView(view, R.id.rbHome, "field 'rbHome'");
    view = finder.findRequiredView(source, R.id.rbNearby, "field 'rbNearby'");
    target.rbNearby = (RadioButton) finder.castView(view, R.id.rbNearby, "field 'rbNearby'");
    view = finder.findRequiredView(source, R.id.rbService, "field 'rbService'");
    target.rbService = (RadioButton) finder.castView(view, R.id.rbService, "field 'rbService'");
    view = finder.findRequiredView(source, R.id.rbMy, "field 'rbMy'");
    target.rbMy = (RadioButton) finder.castView(view, R.id.rbMy, "field 'rbMy'");
    view = finder.findRequiredView(source, R.id.v_my_count, "field 'v_my_count'");
    target.v_my_count = view;
  }

  @Override public void unbind(T target) {
    target.mainRadiogroups = null;
    target.rbHome = null;
    target.rbNearby = null;
    target.rbService = null;
    target.rbMy = null;
    target.v_my_count = null;
  }
}
