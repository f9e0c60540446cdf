/*
 * Loads one page of a merchant's comments over HTTP and reports the outcome to the
 * MerchantCommentView given at construction. The request's callbacks drive that view. onStart
 * shows the progress dialog, and onSuccess passes a result with a data block on. onError switches
 * to the no-data state, and finish ends loading and hides the dialog.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MerchantCommentPresenterImpl implements MerchantCommentPresent {

    private MerchantCommentView mMerchantCommentView;

    public MerchantCommentPresenterImpl(MerchantCommentView merchantCommentView) {
        mMerchantCommentView = merchantCommentView;
    }

    @Override
    public void getMerchantCommentData(String merchantId, int pageSize, int pageNo, int scoreLimit) {
        RequestParams params = new RequestParams();
        params.put("merchantId", merchantId);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        // A scoreLimit of 0 means no score filter and the parameter is left out, so (id, 10, 1, 0)
        // sends only merchantId, pageSize and pageNo.
        if (scoreLimit != 0) {
            params.put("scoreLimit", scoreLimit);
        }
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("merchantCommentList"), params, MerchantCommentBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                mMerchantCommentView.hideProgressDialog();
                MerchantCommentBean resultListBean = (MerchantCommentBean) data;
                // A null bean or null data block leads to no data or state call on the view, only
                // the dialog being hidden.
                if (resultListBean != null && resultListBean.data != null) {
                    mMerchantCommentView.haveDataShow();
                    mMerchantCommentView.setMerchantCommentData((MerchantCommentBean) data);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mMerchantCommentView.hideProgressDialog();
                mMerchantCommentView.noDataShow();
            }

            @Override
            public void onStart() {
                super.onStart();
                mMerchantCommentView.showProgressDialog();
            }

            // Ends the view's loading state and hides the dialog, which onSuccess or onError may
            // already have hidden.
            @Override
            public void finish() {
                super.finish();
                mMerchantCommentView.loadFinish();
                mMerchantCommentView.hideProgressDialog();
            }
        });
    }

}
