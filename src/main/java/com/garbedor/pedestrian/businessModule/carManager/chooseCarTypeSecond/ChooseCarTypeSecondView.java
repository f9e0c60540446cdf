/*
 * View side of the engine step: besides the BaseView calls, it takes the entries the presenter
 * loaded for its adapter.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public interface ChooseCarTypeSecondView extends BaseView {
    void setAdapterData(List<CarDetailInfoBean.Data.CarDetailInfo> yearTypeList);
}
