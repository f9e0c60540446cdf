/*
 * Binds ViewPagerActivity's four views: bind looks up each required id in source and casts the
 * view into the target field, and unbind nulls the same four fields.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager;

import android.view.View;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ViewPagerActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager.ViewPagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_view_pager, "field 'fl_view_pager'");
    target.fl_view_pager = finder.castView(view, R.id.fl_view_pager, "field 'fl_view_pager'");
    // Field and id names differ here: id view_pager fills mViewPager and id tip fills mTipTxt,
    // while the quoted label uses the field name.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tip, "field 'mTipTxt'");
    target.mTipTxt = finder.castView(view, R.id.tip, "field 'mTipTxt'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
  }

  @Override
  public void unbind(T target) {
    // After these lines any access to the four fields gets null.
    target.fl_view_pager = null;
    target.mViewPager = null;
    target.mTipTxt = null;
    target.iv_back = null;
  }
}
