/*
 * Sends the store detail screen's network requests and routes each reply to the StoreDetailView
 * given at construction. Every method builds RequestParams and issues a GET through the shared
 * ODYHttpClient to a URL that PedestrianApplication.getUrl resolves by key. It names the bean
 * class to parse into and reacts in an anonymous RequestBackListener. Each callback calls super
 * first, so the base listener's handling still runs, and then updates the view. Only
 * requestStoreDetail drives the progress dialog. Follow, share and reservation failures are shown
 * as toasts, while comment-status failures show nothing.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class StoreDetailPresenterImpl implements StoreDetailPresenter {
    /**
     * Set once in the constructor and used by every callback; the presenter holds no other state.
     */
    private StoreDetailView storeDetailView;

    public StoreDetailPresenterImpl(StoreDetailView storeDetailView) {
        this.storeDetailView = storeDetailView;
    }

    @Override
    public void requestStoreDetail(String merchantId) {
        RequestParams requestParams =new RequestParams();
        requestParams.put("merchantId",merchantId);
        // The progress dialog shows in onStart and hides on success or error, so both end paths
        // must keep the hide call or the dialog stays up. The cast in onSuccess matches the
        // StoreDetailBean.class passed here.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("storeDetail"), requestParams, StoreDetailBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                storeDetailView.hideProgressDialog();
                storeDetailView.StoreDetailResult((StoreDetailBean) bean);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                storeDetailView.hideProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                storeDetailView.showProgressDialog();
            }
        });
    }

    /**
     * Reads the merchant id from the view instead of taking a parameter, so the view must already
     * hold it. Success carries no checked data and simply opens the reservation screen, while a
     * refusal arrives as onError and its message is toasted.
     */
    @Override
    public void canAppoint() {
        RequestParams requestParams =new RequestParams();
        requestParams.put("target",1);//1店铺 2服务
        requestParams.put("merchantId",storeDetailView.getMerchantId());
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("canAppoint"), requestParams, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                storeDetailView.toCommitReservationActivity();
            }
            @Override
            public void onError(String message) {
                super.onError(message);
                storeDetailView.showToast(message);
            }
        });
    }

    /**
     * Sets the comment button state from hasComment and stores the comment id, but only when both
     * the bean and its data are present. Errors go to the base listener only.
     */
    @Override
    public void isEvaluated(String merchantId) {
        RequestParams requestParams =new RequestParams();
        requestParams.put("merchantId",merchantId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("userMerchantCommentRecord"), requestParams, IsEvaluatedBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                IsEvaluatedBean isEvaluatedBean= (IsEvaluatedBean) bean;
                if (isEvaluatedBean!=null&&isEvaluatedBean.data!=null) {
                    storeDetailView.showTv(isEvaluatedBean.data.hasComment);
                    storeDetailView.getCommentId(isEvaluatedBean.data.commentId);
                }
            }

            // Returns false without calling super, which replaces the base listener's redirect
            // handling for this request alone.
            @Override
            public boolean onRedirect(String message) {
                return false;
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        });
    }

    /**
     * Only a non-null data payload reaches setShareData; a success without data does nothing
     * visible.
     */
    @Override
    public void share(String merchantId) {
        RequestParams requestParams =new RequestParams();
        requestParams.put("merchantId",merchantId);
        requestParams.put("entryType",1);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("share"), requestParams, StoreShareBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                StoreShareBean storeShareBean= (StoreShareBean) bean;
                if (storeShareBean!=null&&storeShareBean.data!=null) {
                    storeDetailView.setShareData(storeShareBean);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                storeDetailView.showToast(message);
            }
        });
    }

    /**
     * addFollow and cancelFollow differ only in URL key and success callback, so any change to the
     * follow parameters must be made in both.
     */
    @Override
    public void addFollow(String merchantId) {
        RequestParams requestParams =new RequestParams();
        requestParams.put("followTarget",3);//1主题活动服务订阅关系 2品牌服务订阅关系 3机修店铺订阅关系
        requestParams.put("merchantId",merchantId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("addFollow"), requestParams, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                storeDetailView.addFollowSuccess();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                storeDetailView.showToast(message);
            }
        });
    }

    @Override
    public void cancelFollow(String merchantId) {
        RequestParams requestParams =new RequestParams();
        requestParams.put("followTarget",3);//1主题活动服务订阅关系 2品牌服务订阅关系 3机修店铺订阅关系
        requestParams.put("merchantId",merchantId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cancelFollow"), requestParams, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                super.onSuccess(bean);
                storeDetailView.cancelFollowSuccess();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                storeDetailView.showToast(message);
            }
        });
    }
}
