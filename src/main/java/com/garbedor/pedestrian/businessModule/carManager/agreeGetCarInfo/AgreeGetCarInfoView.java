/*
 * Lets the presenter give the dialog its car list and report finished agree or disagree requests.
 * Toast and progress methods are inherited from BaseView.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public interface AgreeGetCarInfoView extends BaseView {
    void setCarListData(List<CarDetailInfoBean.Data.CarDetailInfo> carList);

    void agreeFinish();

    void disagreeFinish();
}
