/*
 * Binds the views of the diagnosis screen's layout to the activity's fields through ButterKnife,
 * and clears them again. bind looks up each required view by resource id in the source, casts it
 * to the field's type and stores it on the target. unbind nulls the same eleven fields. The two
 * methods must stay in step: a field bound here but left out of unbind keeps its view referenced
 * after unbinding.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

public class DiagnosisActivity$$ViewBinder<T extends DiagnosisActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in ButterKnife's error if this id is missing from the layout
    // that is being bound.
    view = finder.findRequiredView(source, R.id.diagnosis_back, "field 'diagnosisBack'");
    // castView takes its target type from the assigned field, so a layout view of another class
    // fails here at bind time instead of later.
    target.diagnosisBack = finder.castView(view, R.id.diagnosis_back, "field 'diagnosisBack'");
    view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'ivCarLogo'");
    target.ivCarLogo = finder.castView(view, R.id.iv_car_logo, "field 'ivCarLogo'");
    view = finder.findRequiredView(source, R.id.tv_car_license, "field 'tvCarLicense'");
    target.tvCarLicense = finder.castView(view, R.id.tv_car_license, "field 'tvCarLicense'");
    view = finder.findRequiredView(source, R.id.tv_travel_km, "field 'tvTravelKm'");
    target.tvTravelKm = finder.castView(view, R.id.tv_travel_km, "field 'tvTravelKm'");
    view = finder.findRequiredView(source, R.id.tv_oil, "field 'tvOil'");
    target.tvOil = finder.castView(view, R.id.tv_oil, "field 'tvOil'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_dot1, "field 'ivDot1'");
    target.ivDot1 = finder.castView(view, R.id.iv_dot1, "field 'ivDot1'");
    view = finder.findRequiredView(source, R.id.iv_dot2, "field 'ivDot2'");
    target.ivDot2 = finder.castView(view, R.id.iv_dot2, "field 'ivDot2'");
    view = finder.findRequiredView(source, R.id.iv_dot3, "field 'ivDot3'");
    target.ivDot3 = finder.castView(view, R.id.iv_dot3, "field 'ivDot3'");
    view = finder.findRequiredView(source, R.id.diagnosis_list, "field 'diagnosisList'");
    target.diagnosisList = finder.castView(view, R.id.diagnosis_list, "field 'diagnosisList'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.diagnosisBack = null;
    target.ivCarLogo = null;
    target.tvCarLicense = null;
    target.tvTravelKm = null;
    target.tvOil = null;
    target.viewpager = null;
    target.ivDot1 = null;
    target.ivDot2 = null;
    target.ivDot3 = null;
    target.diagnosisList = null;
    target.tvRemark = null;
  }
}
