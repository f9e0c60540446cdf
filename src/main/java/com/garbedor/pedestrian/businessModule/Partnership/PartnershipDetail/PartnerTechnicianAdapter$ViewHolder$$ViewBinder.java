/*
 * Finds the four views of one technician grid item by id, stores them in a
 * PartnerTechnicianAdapter.ViewHolder, and clears them again on unbind. The adapter reaches this
 * through ButterKnife.bind in the holder's constructor, once per inflated item.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;

public class PartnerTechnicianAdapter$ViewHolder$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerTechnicianAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so an item layout missing one of these ids makes ButterKnife throw
    // while the holder is being built.
    view = finder.findRequiredView(source, R.id.iv_technician_icon, "field 'iv_technician_icon'");
    target.iv_technician_icon = finder.castView(view, R.id.iv_technician_icon, "field 'iv_technician_icon'");
    view = finder.findRequiredView(source, R.id.iv_technician_type, "field 'iv_technician_type'");
    target.iv_technician_type = finder.castView(view, R.id.iv_technician_type, "field 'iv_technician_type'");
    view = finder.findRequiredView(source, R.id.tv_technician_name, "field 'tv_technician_name'");
    target.tv_technician_name = finder.castView(view, R.id.tv_technician_name, "field 'tv_technician_name'");
    view = finder.findRequiredView(source, R.id.tv_technician_score, "field 'tv_technician_score'");
    target.tv_technician_score = finder.castView(view, R.id.tv_technician_score, "field 'tv_technician_score'");
  }

  /**
   * Nulls the four fields that bind set, so the holder stops referencing its item views.
   */
  @Override public void unbind(T target) {
    target.iv_technician_icon = null;
    target.iv_technician_type = null;
    target.tv_technician_name = null;
    target.tv_technician_score = null;
  }
}
