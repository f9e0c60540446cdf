/*
 * Loads and cancels complaints for one detail screen through ODYHttpClient, and reports back
 * through ComplainDetailView. getComplainDetailInfo shows a progress dialog, requests the detail
 * by id and passes the parsed ComplainDetailBean to initData. cancelComplaint sends the cancel
 * request. When the reply code is "0", it reloads the detail and asks the registered list screen
 * to refresh. Both requests hide the dialog in finish, and errors reach the user as toasts.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ComplainDetailPresenterImpl implements ComplainDetailPresenter {


    /**
     * The most recent detail bean received; it is replaced on each successful load.
     */
    ComplainDetailBean mComplainDetailBean;

    private ComplainDetailView mComplainDetailView;

    /**
     * Static, so a list screen can register through setUpdate before any presenter exists. It
     * stays set until it is replaced or that list closes.
     */
    public static UpdateRecordList updateRecordList;

    public interface UpdateRecordList{
        public void getComplainRecordList(long complainId);
    }

    public ComplainDetailPresenterImpl(ComplainDetailView mComplainDetailView) {
        this.mComplainDetailView = mComplainDetailView;
    }

    @Override
    public void getComplainDetailInfo(long complainId) {
        RequestParams params = new RequestParams();
        // The id is sent as a decimal string parameter named complaintId.
        params.add("complaintId",""+complainId);
        // The dialog is shown before the request starts; finish below hides it again.
        mComplainDetailView.showProgressDialog();
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getComplainDetail"), params, ComplainDetailBean.class, new RequestBackListener() {

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mComplainDetailBean = (ComplainDetailBean) data;
                mComplainDetailView.hideProgressDialog();
                // A null bean leaves the screen as it was; only the dialog has been hidden.
                if (mComplainDetailBean != null) {
                    mComplainDetailView.initData(mComplainDetailBean);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mComplainDetailView.showToast(msg);
            }

            @Override
            public void finish() {
                super.finish();
                mComplainDetailView.hideProgressDialog();
            }

        });
    }

    /**
     * 撤销投诉
     * @param complaintId
     */
    @Override
    public void cancelComplaint(final long complaintId) {
        mComplainDetailView.showProgressDialog();
        RequestParams params = new RequestParams();
        params.add("complaintId",""+complaintId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cancelComplain"), params, BaseRequestBean.class, new RequestBackListener() {

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // Only code "0" counts as cancelled; any other code shows nothing beyond the
                // dialog closing in finish.
                if(data.code.equals("0")){
                    mComplainDetailView.showToast("撤销成功");
                    //重新获取投诉详情
                    getComplainDetailInfo(complaintId);
                    // The reload above only starts a request, so the list is notified before the
                    // new detail arrives.
                    if (updateRecordList != null) updateRecordList.getComplainRecordList(complaintId);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mComplainDetailView.showToast(msg);
            }

            @Override
            public void finish() {
                super.finish();
                mComplainDetailView.hideProgressDialog();
            }

        });
    }

    /**
     * Replaces any earlier registration; passing null stops cancelComplaint from notifying a list.
     */
    public static void setUpdate(UpdateRecordList update){
        updateRecordList = update;
    }



}
