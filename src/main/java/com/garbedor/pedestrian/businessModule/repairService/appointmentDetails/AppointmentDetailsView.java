/*
 * Screen callbacks the appointment presenter drives; getContext supplies what cancelDialog uses to
 * inflate and build its dialog.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import android.content.Context;

import com.garbedor.library.base.BaseView;

public interface AppointmentDetailsView extends BaseView {
	public void initData(AppointmentDetailBean bean);
	public void showCancelDlg();
	public void notifyData(String id,String cancerData);
	public void setListener();
	Context getContext();
}
