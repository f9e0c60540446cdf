/*
 * Fetches a merchant's service data in three levels over HTTP: the merchant's categories, a page
 * of services in one category, and the detail of one service. Each request names its bean class,
 * casts the result to that type, and hands it to the matching setter of the ServiceItemView given
 * at construction. A progress dialog is shown at the start of each request and hidden on its
 * outcome. The first two requests also toast the error message, while the detail request only
 * hides the dialog.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ServiceItemPresenterImpl implements ServiceItemPresenter {

    /**
     * Receives all three results and the dialog and toast calls; set once in the constructor.
     */
    private ServiceItemView serviceItemView;

    public ServiceItemPresenterImpl(ServiceItemView view) {
        serviceItemView = view;
    }

    @Override
    public void requestOneServiceProject(String merchantId) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);

        // ServiceOneBean.class is passed with the request, and onSuccess casts the returned data
        // to that same type.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("serviceProject"), params, ServiceOneBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                serviceItemView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                serviceItemView.hideProgressDialog();
                serviceItemView.setOneClassData((ServiceOneBean) data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                serviceItemView.hideProgressDialog();
                // The client's error message is shown to the user as it is.
                serviceItemView.showToast(msg);
            }
        });
    }

    @Override
    public void requestTwoServiceList(String merchantId, Long typeId, int currentPage, int itemsPerPage) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        // typeId names one category; the entries of the category response carry a typeId of the
        // same Long type.
        params.put("typeId", typeId);
        params.put("currentPage", currentPage);
        params.put("itemsPerPage", itemsPerPage);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("serviceList"), params, ServiceTwoBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                serviceItemView.showProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                serviceItemView.hideProgressDialog();
                serviceItemView.setTwoClassData((ServiceTwoBean) data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                serviceItemView.hideProgressDialog();
                serviceItemView.showToast(msg);
            }
        });

    }

    @Override
    public void requestThreeServiceDetail(Long serviceId, int isDft) {
        RequestParams params = new RequestParams();
        params.put("serviceId", serviceId);
        params.put("isDft", isDft);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("serviceDetail"), params, ServiceThreeBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                serviceItemView.showProgressDialog();
            }

            // Unlike the other two requests, this one hides the dialog in finish, so onSuccess
            // does not hide it itself.
            @Override
            public void finish() {
                super.finish();
                serviceItemView.hideProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                serviceItemView.setThreeClassData((ServiceThreeBean) data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // A failed detail lookup only hides the dialog; no toast is shown, unlike the
                // other two requests.
                serviceItemView.hideProgressDialog();
            }
        });
    }
}
