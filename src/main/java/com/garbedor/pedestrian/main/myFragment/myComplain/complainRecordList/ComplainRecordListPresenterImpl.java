/*
 * Runs the complaint list screen's two network requests and reports back through
 * ComplaintRecordListView. getComplainRecordList fetches a page, parses it into a
 * ComplainRecordListBean and passes it to initData. cancelComplaint asks the server to cancel one
 * complaint and, on a success code, tells the static RefreshList listener which id was cancelled.
 * Both requests show a progress dialog before sending and hide it in finish, and errors only show
 * a toast.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ComplainRecordListPresenterImpl implements ComplainRecordListPresenter {

    private ComplaintRecordListView mComplainRecordListView;

    /**
     * Holds the last page response, replaced on each successful load.
     */
    ComplainRecordListBean complainRecordListBean;

    public ComplainRecordListPresenterImpl(ComplaintRecordListView complaintRecordListView) {
        this.mComplainRecordListView = complaintRecordListView;
    }

    @Override
    public void getComplainRecordList(int mPageNo, final int pageSize) {
        RequestParams requestParams = new RequestParams();
        // Page number and size go as strings; for example, page 2 of size 10 sends pageNo=2 and
        // pageSize=10.
        requestParams.add("pageNo",""+mPageNo);
        requestParams.add("pageSize",""+pageSize);
        mComplainRecordListView.showProgressDialog();
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getComplainList"), requestParams,
                ComplainRecordListBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        complainRecordListBean = (ComplainRecordListBean) data;
                        mComplainRecordListView.hideProgressDialog();
                        mComplainRecordListView.initData(complainRecordListBean);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mComplainRecordListView.showToast(msg);
                    }

                    // Hides the dialog and tells the view through loadFinish that the list request
                    // has ended.
                    @Override
                    public void finish() {
                        super.finish();
                        mComplainRecordListView.hideProgressDialog();
                        mComplainRecordListView.loadFinish();
                    }
                });
    }

    @Override
    public void cancelComplaint(final long complaintId) {
        mComplainRecordListView.showProgressDialog();

        RequestParams requestParams = new RequestParams();
        requestParams.add("complaintId", "" + complaintId);

        // The cancel is sent as a GET with the id as a string, and the reply is parsed only as a
        // BaseRequestBean because only its code is read.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cancelComplain"), requestParams,
                BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // Only code "0" counts as success; any other code shows nothing and sends
                        // no refresh.
                        if (data.code.equals("0")){
                            mComplainRecordListView.showToast("撤销成功");
                            // The list set through setRefreshData gets the id of the cancelled
                            // complaint; none is set once that list has closed.
                            if (refreshData != null) refreshData.refresh(complaintId);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mComplainRecordListView.showToast(msg);
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        // Only the dialog is hidden here; cancelling does not call loadFinish.
                        mComplainRecordListView.hideProgressDialog();
                    }
                });
    }

    /**
     * Static, so one listener is shared by all instances. It stays until it is replaced or its
     * list closes.
     */
    public static RefreshList refreshData;

    /**
     * Replaces any earlier listener for all presenters; passing null stops refresh calls.
     */
    public static void setRefreshData(RefreshList refreshList) {
        refreshData = refreshList;
    }

    public interface RefreshList {
        /**
         * Receives the id of a complaint the server reported as cancelled.
         */
        void refresh(long complaintId);
    }
}
