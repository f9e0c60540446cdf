/*
 * Keeps the splash pager's three indicator dots and the view ll in step with the selected page.
 * The selected page's dot gets circle_dot_white_2 and the others get circle_dot_white_1. The view
 * ll is hidden on the last page.
 */
package com.garbedor.pedestrian.startPage;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

class SplashPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SplashActivity activity;

    public SplashPageChangeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The NBSEventTraceEngine enter and exit calls wrap the handler body, and both run for
        // every position.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Positions 0 and 1 keep ll visible and position 2 hides it. Any other position changes
        // nothing, so a fourth page needs its own branch here.
        if (position == 0) {
            activity.ivDot1.setImageResource(R.drawable.circle_dot_white_2);
            activity.ivDot2.setImageResource(R.drawable.circle_dot_white_1);
            activity.ivDot3.setImageResource(R.drawable.circle_dot_white_1);
            activity.ll.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            activity.ivDot1.setImageResource(R.drawable.circle_dot_white_1);
            activity.ivDot2.setImageResource(R.drawable.circle_dot_white_2);
            activity.ivDot3.setImageResource(R.drawable.circle_dot_white_1);
            activity.ll.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            activity.ivDot1.setImageResource(R.drawable.circle_dot_white_1);
            activity.ivDot2.setImageResource(R.drawable.circle_dot_white_1);
            activity.ivDot3.setImageResource(R.drawable.circle_dot_white_2);
            activity.ll.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
