/*
 * Screen contract for the service presenter: one setter for each level of result, with dialog and
 * toast calls coming from BaseView.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import com.garbedor.library.base.BaseView;

public interface ServiceItemView extends BaseView {

    void setOneClassData(ServiceOneBean siob);

    void setTwoClassData(ServiceTwoBean data);

    void setThreeClassData(ServiceThreeBean data);
}
