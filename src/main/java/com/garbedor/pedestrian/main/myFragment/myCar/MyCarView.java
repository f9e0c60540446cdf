/*
 * Callbacks for the car list screen: switch between the empty and filled states, supply the
 * adapter's data, and pass a car bean on for modifying its info.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public interface MyCarView extends BaseView{
    void noDataShow();
    void haveDataShow();
    void setAdapterData(List<CarDetailInfoBean.Data.CarDetailInfo> mList);
    void toModifyCarInfoActivity(CarDetailInfoBean bean);
}
