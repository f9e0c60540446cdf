/*
 * Builds one empty PhotoView per photo string and passes the views, together with the strings, to
 * the ViewPagerView given at construction.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager;

import android.content.Context;

import com.garbedor.ui.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerPresenterImpl implements ViewPagerPresenter {

    private ViewPagerView mViewPagerView;

    public ViewPagerPresenterImpl(ViewPagerView mViewPagerView) {
        this.mViewPagerView = mViewPagerView;
    }

    @Override
    public void setAdapterData(String[] photos, Context context) {
        // A null array skips the view call entirely, while an empty array still sends an empty
        // list.
        if (photos != null) {
            List<PhotoView> photoViewList = new ArrayList<PhotoView>();
            // Views are added in array order, so view i pairs with photos[i]; three strings give
            // three views.
            for (int i = 0; i < photos.length; i++) {
                PhotoView photoView = new PhotoView(context);
                photoViewList.add(photoView);
            }
            mViewPagerView.setAdapterData(photoViewList, photos);
        }
    }
}
