/*
 * Receives flat brand rows for the list and group keys for the side bar.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface ChooseCarBrandView extends BaseView {
	public void setAdapterData(List<ChooseCarBrandPresenterImpl.User> list);

	public void setSideBarData(String[] array);
}
