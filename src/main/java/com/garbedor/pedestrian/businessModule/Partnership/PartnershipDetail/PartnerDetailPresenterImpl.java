/*
 * Sends the partner detail screen's three GET requests through the shared ODYHttpClient and routes
 * each parsed response to the PartnerDetailView given at construction. The detail and confirmation
 * requests show a progress dialog on start, hide it on finish and again on error, and toast the
 * error message. The agreement URL request runs silently, with callbacks that only call their
 * parent. Each method builds fresh RequestParams, so calls share nothing but the view reference.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseIsSuccessBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.BaseStaticResourceUrlBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class PartnerDetailPresenterImpl implements PartnerDetailPresenter {

    /**
     * Receives every result; set once in the constructor and used from the callbacks, so it must
     * stay usable for as long as a request can complete.
     */
    private PartnerDetailView partnerDetailView;

    public PartnerDetailPresenterImpl(PartnerDetailView partnerDetailView) {

        this.partnerDetailView = partnerDetailView;
    }


    @Override
    public void getPartnershipDetail(String partnershipID, String shopId) {
        RequestParams params = new RequestParams();
        params.put("partnerId", partnershipID);
        params.put("shopId", shopId);
        // The endpoint is looked up by name, and the response is parsed into PartnerDetailBean,
        // which is why the cast in onSuccess holds.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getPartnershipDetail"), params, PartnerDetailBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                PartnerDetailBean bean = (PartnerDetailBean) data;
                // A response without a data object is dropped silently: no view update and no
                // toast.
                if (bean != null && bean.data != null) {
                    partnerDetailView.showPartnerDetail(bean);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                partnerDetailView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                partnerDetailView.hideProgressDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The dialog is hidden here as well as in finish, so it goes away on an error
                // whether or not finish is also called.
                partnerDetailView.hideProgressDialog();
                partnerDetailView.showToast(msg);
            }
        });
    }

    @Override
    public void confirmPartnerShip(String partnershipID, String shopId, int status) {
        RequestParams params = new RequestParams();
        params.put("partnerId", partnershipID);
        params.put("shopId", shopId);
        // status is sent as given; this class places no limit on its value.
        params.put("status", status);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("confirmPartnerShip"), params, BaseIsSuccessBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                BaseIsSuccessBean bean = (BaseIsSuccessBean) data;
                partnerDetailView.showConfirmPartnerShip(bean);
            }

            @Override
            public void onStart() {
                super.onStart();
                partnerDetailView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                partnerDetailView.hideProgressDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                partnerDetailView.hideProgressDialog();
                partnerDetailView.showToast(msg);
            }
        });
    }

    @Override
    public void getPartnerServiceAgreementURL() {
        RequestParams params = new RequestParams();
        //1=合伙人服务协议
        params.put("resourceType", 1);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getStaticResourceUrl"), params, BaseStaticResourceUrlBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                BaseStaticResourceUrlBean bean = (BaseStaticResourceUrlBean) data;
                // Only the inner data object reaches the view, not the response wrapper.
                partnerDetailView.setPartnerServiceAgreementURL(bean.data);
            }

            // These overrides only call their parents, so this request shows no progress dialog
            // and no toast; error and network handling is whatever RequestBackListener does by
            // default.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void finish() {
                super.finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();
            }
        });
    }
}
