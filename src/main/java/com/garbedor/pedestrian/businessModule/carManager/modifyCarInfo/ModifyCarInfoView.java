/*
 * View side of car editing: it shows a loaded CarDetailInfo and declares a hook named
 * getAndCompareDataFromOtherActivity.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

public interface ModifyCarInfoView  extends BaseView {
    void setData(CarDetailInfoBean.Data.CarDetailInfo data);

    void getAndCompareDataFromOtherActivity();
}
