/*
 * Receives the non-empty series list for display; toasts come through BaseView's showToast.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarType;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public interface ChooseCarTypeView extends BaseView {
	public void setAdapterData(List<CarDetailInfoBean.Data.CarDetailInfo> seriesList) ;
}
