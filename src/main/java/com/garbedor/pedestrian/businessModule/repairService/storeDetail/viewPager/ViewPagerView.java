/*
 * Receives the built PhotoView list and the matching photo strings, index for index.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager;

import com.garbedor.ui.photoview.PhotoView;

import java.util.List;

public interface ViewPagerView {
    void setAdapterData(List<PhotoView> photoViews, String[] photos);
}
