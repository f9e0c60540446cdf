/*
 * Callbacks a reservation screen implements so presenters can hand it store details, the user's
 * name and phone, and technician status results, and close it.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseDiagnoser.CommitReservationDiagnoserBean;

public interface CommitReservationView extends BaseView {

    /**
     * @到店服务信息
     */
    void showCompanyInformation(CommitReservationBean bean);
    void showUserInfo(String personName,String phon);
    void getDiagnoserState(CommitReservationDiagnoserBean mDiagnoserBean);
    void finishActivity();
}
