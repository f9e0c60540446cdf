/*
 * Binds the seven views of one doctor row to a row holder's fields and clears them again. bind
 * finds each view by resource id inside the row view passed as source and casts it to the field
 * type; unbind nulls the same seven fields.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;

public class DoctorAdapter$ViewHolder$$ViewBinder<T extends DoctorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a row layout lacking any of these ids, or holding the wrong view
   * type, makes ButterKnife throw with the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_logo, "field 'itemLogo'");
    target.itemLogo = finder.castView(view, R.id.iv_item_logo, "field 'itemLogo'");
    view = finder.findRequiredView(source, R.id.item_grade, "field 'itemGrade'");
    target.itemGrade = finder.castView(view, R.id.item_grade, "field 'itemGrade'");
    view = finder.findRequiredView(source, R.id.item_location, "field 'itemLocation'");
    target.itemLocation = finder.castView(view, R.id.item_location, "field 'itemLocation'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_year_num, "field 'item_year_num'");
    target.item_year_num = finder.castView(view, R.id.item_year_num, "field 'item_year_num'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  /**
   * After this the holder no longer references its row views.
   */
  @Override public void unbind(T target) {
    target.itemLogo = null;
    target.itemGrade = null;
    target.itemLocation = null;
    target.name = null;
    target.item_year_num = null;
    target.company = null;
    target.address = null;
  }
}
