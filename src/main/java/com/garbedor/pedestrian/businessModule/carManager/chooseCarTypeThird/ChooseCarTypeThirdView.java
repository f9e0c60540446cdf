/*
 * View side of the year step; it takes the year entries the presenter loaded for its adapter.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public interface ChooseCarTypeThirdView extends BaseView {
    void setAdapterData(List<CarDetailInfoBean.Data.CarDetailInfo> yearTypeList);
}
