/*
 * Shows photos full screen in a swipeable pager with an "n/total" counter. onCreate gives the url
 * array to a presenter, which calls back setAdapterData with one PhotoView per photo. That method
 * loads each url into its view, wraps the views in a pager adapter and opens the requested index.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.ui.photoview.PhotoView;

import java.util.List;

/**
 * Full-screen photos, one zoomable page each. Extras: photos (String[] of urls), index (int).
 */
public class ViewPagerActivity extends BaseActivity implements ViewPagerView {
    FrameLayout fl_view_pager;
    ViewPager mViewPager;
    TextView mTipTxt;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new ViewPagerPresenterImpl(this).setAdapterData(getIntent().getStringArrayExtra("photos"), this);
    }

    @Override
    public void setAdapterData(final List<PhotoView> photoViews, String[] photos) {
        // Url i goes into view i, so the view list must be at least as long as the url array.
        for (int i = 0; i < photos.length; i++) {
            ImageLoaderFactory.display(photos[i], photoViews.get(i), ImageLoaderFactory.getDefaultImageOptions(R.drawable.banner_default));
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photoViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are the prebuilt views. The view added is also the key returned, which
                // is why isViewFromObject compares identity and destroyItem removes the key as a
                // view.
                container.addView(photoViews.get(position));
                return photoViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        final int total = photos.length;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: page 3 shows "4/7" for seven photos.
                mTipTxt.setText((position + 1) + "/" + total);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        // Also set directly, because opening at page 0 is no page change and fires no selection
        // event. With no photos the counter reads "0/0".
        mTipTxt.setText((total == 0 ? 0 : index + 1) + "/" + total);
    }
}
