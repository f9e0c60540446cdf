/*
 * Attaches SearchCityActivity's cancel text, city input box and result list to its fields by
 * resource id, and releases them again. bind finds each required view in the source and casts it
 * to the field's declared type. unbind clears the same three fields.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SearchCityActivity$$ViewBinder<T extends com.garbedor.pedestrian.main.homeFragment.location.searchCity.SearchCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.et_input_city, "field 'et_input_city'");
    target.et_input_city = finder.castView(view, R.id.et_input_city, "field 'et_input_city'");
    view = finder.findRequiredView(source, R.id.lv_city_list, "field 'lv_city_list'");
    target.lv_city_list = finder.castView(view, R.id.lv_city_list, "field 'lv_city_list'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind filled, so the activity no longer refers to its views after
    // unbinding.
    target.tv_cancel = null;
    target.et_input_city = null;
    target.lv_city_list = null;
  }
}
