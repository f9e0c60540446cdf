/*
 * Sends the service list and work-order agreement requests through the shared ODYHttpClient and
 * relays each outcome to the ServiceView. A list response is parsed into ServiceBean and handed to
 * serviceList, errors go to showMessage, and the finish callback triggers loadFinish. An agreement
 * response shows the server message and has the view mark the row at the given position.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ServicePresenterImpl implements ServicePresenter {

    private ServiceView serviceView;

    public ServicePresenterImpl(ServiceView serviceView) {
        this.serviceView = serviceView;
    }

    @Override
    public void requestServiceList(int pageNo, int pageSize) {
        // pageNo and pageSize go as query parameters to the URL resolved for ownerserviceList; the
        // view chooses between replace and append from its own pageNo, not from this call.
        RequestParams params = new RequestParams();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("ownerserviceList"), params, ServiceBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ServiceBean bean = (ServiceBean) data;
                serviceView.serviceList(bean);
            }

            @Override
            public void finish() {
                super.finish();
                serviceView.loadFinish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                serviceView.showMessage(msg);
            }
        });
    }

    @Override
    public void agreeWorkOrder(String accidentCheckSheetCode, int isAgree,final int position) {
        // position is not sent; it only tells the view which row to mark after success, and with
        // no finish override here the view's loadFinish is not called.
        RequestParams params = new RequestParams();
        params.put("worksheetCode", accidentCheckSheetCode);
        params.put("isAgree", isAgree);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("IsAgreeWorksheet"), params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // The server's message is shown first, and then the view sets the row at position
                // to status 12.
                serviceView.showMessage(data.message);
                serviceView.updateList(position);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                serviceView.showMessage(msg);
            }
        });
    }
}
