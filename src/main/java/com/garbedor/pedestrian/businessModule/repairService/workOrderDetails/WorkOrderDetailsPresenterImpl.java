/*
 * Presenter for the work-order detail screen. requestOrderDetail loads the sheet and stores its
 * code. consentDialog opens a dialog whose list taps record a position and whose confirm button
 * sends agreeWorksheet with the stored code and isAgree 1. Results go back to the view as
 * workDetailInfo, isAgreeSucess or an error toast.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.MyCustomDialog;

public class WorkOrderDetailsPresenterImpl implements WorkOrderDetailsPresenter, View.OnClickListener, AdapterView.OnItemClickListener {
    WorkOrderDetailsView mView;
    /**
     * mDialog, adapter and number are replaced or reset on each consentDialog call and are used by
     * the click handlers below.
     */
    MyCustomDialog mDialog;
    workOrderConsentDialogAdapter adapter;
    int number = 0;
    /**
     * Set only by requestOrderDetail; the confirm button sends it, so it stays null if no detail
     * was requested first.
     */
    String worksheetCode;

    public WorkOrderDetailsPresenterImpl(WorkOrderDetailsView mView) {
        this.mView = mView;
    }

    @Override
    public void consentDialog() {
        adapter = new workOrderConsentDialogAdapter();
        number = 0;
        // The view is cast to Context, so the WorkOrderDetailsView implementation must be a
        // Context such as an Activity, or this throws.
        mDialog = new MyCustomDialog((Context) mView, this, R.layout.work_order_consent_dialog, adapter, this);
        mDialog.show();

    }

    @Override
    public void requestOrderDetail(String worksheetCode) {
        // Stored before the request goes out, so a later confirm uses this code even if the load
        // fails.
        this.worksheetCode = worksheetCode;
        RequestParams params = new RequestParams();
        params.put("worksheetCode", worksheetCode);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("workOrderdetail")
                , params, WorkOrderDetailBean.class, new RequestBackListener() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // The result is cast to WorkOrderDetailBean, matching the class passed to
                        // get above.
                        mView.workDetailInfo((WorkOrderDetailBean) data);
                    }
                });
    }

    /**
     * @param worksheetCode 工单编号
     * @param isAgree       是否同意更换门店 1 同意 0 不同意
     */
    @Override
    public void agreeWorksheet(String worksheetCode, int isAgree) {
        RequestParams params = new RequestParams();
        params.put("worksheetCode", worksheetCode);
        params.put("isAgree", isAgree);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("IsAgreeWorksheet")
                , params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // The view reacts only to the bean callback; the String callback below
                        // just defers to the base listener.
                        mView.isAgreeSucess();
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showToast(msg);
                    }

                });
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.workorder_dialog_cancel://取消
                mDialog.dismiss();
                break;
            case R.id.workorder_dialog_confirm://确定
                mView.showToast("" + number);
                mDialog.dismiss();
                // Confirm always sends isAgree 1 with the code stored by requestOrderDetail;
                // number only reaches the toast above.
                agreeWorksheet(worksheetCode, 1);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Records the tapped position and has the adapter mark it; consentDialog resets number to
        // 0.
        number = position;
        adapter.pitchOn(position);
        NBSEventTraceEngine.onItemClickExit();
    }
}
