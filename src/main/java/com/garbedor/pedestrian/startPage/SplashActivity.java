/*
 * Runs the first-run guide with a ViewPager. Its adapter inflates one layout from PAGES per
 * position and removes it again when destroyed. Two page listeners are attached:
 * SplashPageChangeListener, which gets the activity, and an anonymous one that shows the start
 * button only on the last page. Tapping the button is handled by SplashStartClickListener.
 */
package com.garbedor.pedestrian.startPage;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

/**
 * Three guide pages shown on the first run; the start button opens the main screen.
 */
public class SplashActivity extends BaseActivity {
    private static final int[] PAGES = {R.layout.splash_page_1, R.layout.splash_page_2, R.layout.splash_page_3};
    ImageView ivDot1;
    ImageView ivDot2;
    ImageView ivDot3;
    View ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ivDot1 = findView(R.id.iv_dot1);
        ivDot2 = findView(R.id.iv_dot2);
        ivDot3 = findView(R.id.iv_dot3);
        ll = findView(R.id.ll);
        findViewById(R.id.btn_start).setOnClickListener(new SplashStartClickListener(this));
        ViewPager pager = findView(R.id.vp_splash);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the inflated view itself, as instantiateItem returns it, so
                // an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated with attachToRoot false and added by hand, so the returned
                // object is the page view and destroyItem can remove it.
                View page = LayoutInflater.from(container.getContext()).inflate(PAGES[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new SplashPageChangeListener(this));
        final View btnStart = findViewById(R.id.btn_start);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button, and moving back to 0 or 1
                // hides it again.
                btnStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
