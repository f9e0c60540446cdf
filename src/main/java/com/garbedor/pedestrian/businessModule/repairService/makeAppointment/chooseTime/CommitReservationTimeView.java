/*
 * Receives the parsed time slots to show, plus BaseView's own methods.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import com.garbedor.library.base.BaseView;

public interface CommitReservationTimeView extends BaseView {
    public void showChooseTime(CommitReservationTimeBean commitReservationTimeBean);
}
