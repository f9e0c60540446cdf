/*
 * Drives the appointment detail screen and its cancel flow through state kept in fields.
 * getReservationDetail stores the code and loads the detail for initData. getReasonList loads the
 * reasons, fills num and asks the view to show the cancel dialog. cancelDialog builds a wheel over
 * num, and its confirm button, handled in onClick, sends the picked reason to cancelAppoint. So
 * appintCode must be set before cancelAppoint, num before cancelDialog, and cancelReasonBean and
 * wheelView before onClick.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import android.view.LayoutInflater;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.ui.ganged.adapters.ArrayWheelAdapter;
import com.garbedor.ui.ganged.widget.WheelView;
import com.garbedor.util.MyCustomDialog;

import java.util.List;

public class AppointmentDetailsPressenterImpl implements
		AppointmentDetailsPressenter, View.OnClickListener {
	public AppointmentDetailsView mView;
	/**
	 * Only getReservationDetail sets it, and cancelAppoint posts whichever code was loaded last;
	 * before any detail load it is null.
	 */
	public String appintCode;
	public CancelReasonBean cancelReasonBean;
	/**
	 * Index-aligned with cancelReasonBean.data.reasonList, so a wheel position maps back to the
	 * same reason.
	 */
	public String[] num;
	public AppointmentDetailBean bean;
	public MyCustomDialog mDailog;
	public WheelView wheelView;
	public List<String> list;
	/**
	 * This is static, so a single listener is shared by all instances. It is null until the
	 * Service tab sets it and after that tab's view is gone; a cancel then refreshes nothing.
	 */
	public static RefreshData refreshData;
	public AppointmentDetailsPressenterImpl(AppointmentDetailsView mView) {
		this.mView = mView;
	}

	@Override
	public void getReservationDetail(String appointCode) {
		this.appintCode = appointCode;
		RequestParams requestParams = new RequestParams();
		requestParams.put("appointCode", appointCode);
		ODYHttpClient
				.getInstance()
				.get(PedestrianApplication.getUrl("appointDetail"),
						requestParams, AppointmentDetailBean.class,
						new RequestBackListener() {
							@Override
							public void onStart() {
								super.onStart();
								mView.showProgressDialog();
							}

							@Override
							public void onError(String message) {
								super.onError(message);
								mView.showToast(message);
								mView.hideProgressDialog();
							}

							@Override
							public void onSuccess(BaseRequestBean data) {
								super.onSuccess(data);
								bean = (AppointmentDetailBean) data;
								mView.initData(bean);
							}

							@Override
							public void finish() {
								super.finish();
								mView.hideProgressDialog();
							}
						});
	}

	@Override
	public void getReasonList() {
		ODYHttpClient.getInstance().get(
				PedestrianApplication.getUrl("getReasonList"),
				CancelReasonBean.class, new RequestBackListener() {
					@Override
					public void onStart() {
						super.onStart();
						mView.showProgressDialog();
					}

					@Override
					public void onError(String message) {
						super.onError(message);
						mView.showToast(message);
						mView.hideProgressDialog();
					}

					@Override
					public void onSuccess(BaseRequestBean data) {
						super.onSuccess(data);
						cancelReasonBean = (CancelReasonBean) data;
						// reason texts shown in the wheel picker
						num = new String[cancelReasonBean.data.reasonList
								.size()];
						// Copies each reason's value in list order; with six reasons num gets six
						// entries, and num[0] is the first reason's value.
						for (int i = 0; i < cancelReasonBean.data.reasonList
								.size(); i++) {
							num[i] = cancelReasonBean.data.reasonList.get(i).value;
						}
						mView.showCancelDlg();
					}
					@Override
					public void finish() {
						super.finish();
						mView.hideProgressDialog();
					}
				});
	}

	/**
	 * Only cancelKey and appintCode are posted; content goes only to notifyData, so the view can
	 * show the chosen reason text without another request.
	 */
	@Override
	public void cancelAppoint(final String cancelKey,final String content) {
		RequestParams params = new RequestParams();
		params.add("cancelReasonKey", cancelKey);
		params.add("appointCode", appintCode);
		ODYHttpClient.getInstance().post(
				PedestrianApplication.getUrl("cancelAppoint"), params,
				BaseRequestBean.class, new RequestBackListener() {
					@Override
					public void onStart() {
						super.onStart();
						mView.showProgressDialog();
					}

					@Override
					public void onError(String message) {
						super.onError(message);
						mView.showToast(message);
						mView.hideProgressDialog();
					}

					@Override
					public void onSuccess(BaseRequestBean data) {
						super.onSuccess(data);
						// Only a response code of "0" counts as cancelled; any other code leaves
						// the view and the refresh listener untouched and shows no toast.
						if (data.code.equals("0")) {
							mView.notifyData(cancelKey, content);
							if (refreshData != null) refreshData.refresh();
						}

					}
					@Override
					public void finish() {
						super.finish();
						mView.hideProgressDialog();
					}
				});
	}
	/**
	 * Builds a new dialog and wheel on every call, replacing mDailog and wheelView, so onClick
	 * reads the wheel of the latest dialog.
	 */
	@Override
	public void cancelDialog() {
		
		View view = LayoutInflater.from(mView.getContext()).inflate(R.layout.reservation_diaolog, null);
		view.findViewById(R.id.reservation_complete).setOnClickListener(this);
		mDailog = new MyCustomDialog(mView.getContext(), this, view);
		wheelView = (WheelView) view.findViewById(R.id.reservation_wheelview);
		wheelView.setVisibleItems(5);
		wheelView.setViewAdapter(new ArrayWheelAdapter<String>(mView.getContext(), num));	
		mDailog.show();
	}

	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.reservation_complete:
			// The wheel's current index picks both key and value from reasonList, so index 2 sends
			// the third reason; the dialog is dismissed as soon as the request starts, not when it
			// finishes.
			cancelAppoint(cancelReasonBean.data.reasonList.get(
					wheelView.getCurrentItem()).key,cancelReasonBean.data.reasonList.get(
					wheelView.getCurrentItem()).value);
			mDailog.dismiss();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}
	
	public interface RefreshData {
		public void refresh ();
	}
	/**
	 * Replaces the single static listener; passing null clears it, and cancelAppoint then skips
	 * the refresh.
	 */
	public static void setRefreshData(RefreshData rd) {
		refreshData = rd;
	}

}
