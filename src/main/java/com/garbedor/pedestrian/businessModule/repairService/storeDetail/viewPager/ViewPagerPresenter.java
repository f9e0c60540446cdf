/*
 * Declares the single call that hands a photo string array and a Context to a presenter.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager;

import android.content.Context;

public interface ViewPagerPresenter {
    void setAdapterData(String[] photos, Context context);
}
