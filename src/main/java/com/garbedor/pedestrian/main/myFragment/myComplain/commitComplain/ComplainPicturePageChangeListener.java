/*
 * Keeps the preview activity's index in step with its ViewPager. Each page selection writes the
 * new page number into activity.index, between trace enter and exit calls. The scroll callbacks do
 * nothing.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ComplainPicturePageChangeListener implements ViewPager.OnPageChangeListener {
  final ComplainPicturePreViewActivity activity;

  ComplainPicturePageChangeListener(ComplainPicturePreViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int i) {
    NBSEventTraceEngine.onPageSelectedEnter(i, this);
    activity.index = i;
    NBSEventTraceEngine.onPageSelectedExit();
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
