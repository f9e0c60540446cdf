/*
 * Loads data for the settle-accounts screen through three separate requests: an order detail GET
 * keyed by orderCode, a pay gateway GET with no parameters, and a pre-pay info POST. Each call
 * passes a response class to ODYHttpClient, and its callback casts the BaseRequestBean it receives
 * to that class before handing it to the view. All three listeners show the view's progress dialog
 * in onStart, hide it in finish and toast the message in onError. The view is the only shared
 * state, and the code enforces no order between the calls.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.payment.PrePayInfoBean;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class SettleAccountsPresenterImpl implements SettleAccountsPresenter {
    /**
     * Receives every result, toast and progress change; the constructor sets it and nothing
     * replaces it.
     */
    private SettleAccountsView mView;
    public SettleAccountsPresenterImpl(SettleAccountsView view) {
        mView = view;
    }


    /**
     * Fetches the order detail for orderCode and passes the parsed OrderDetailBean to
     * setDetailData.
     */
    @Override
    public void getOrderDetail(String orderCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderCode", orderCode);

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myOrderDetail"), requestParams,
                OrderDetailBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        OrderDetailBean orderDetailBean = (OrderDetailBean) data;
                        mView.setDetailData(orderDetailBean);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showToast(message);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mView.hideProgressDialog();
                    }
                });
    }

    @Override
    public void getPayWayList() {
        // Uses the get overload without RequestParams, so the gateway list request sends no query
        // values.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getPayGateway"), PayWayBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                PayWayBean payWayBean = (PayWayBean) data;
                // The list reaches the view only when the bean, its data and payGatewayList are
                // all non-null; otherwise the view keeps what it had, and finish still closes the
                // dialog.
                if (payWayBean != null && payWayBean.data != null && payWayBean.data.payGatewayList != null) {
                    mView.setPayWayList(payWayBean);
                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.showToast(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.hideProgressDialog();
            }
        });
    }

    /**
     * Posts the five values under the same names as the parameters; money is sent as the caller's
     * string and paymentConfigId as an int, so formatting the amount is the caller's job.
     */
    @Override
    public void getPayInfoByOrderNo(String remark, String orderNo, int paymentConfigId, String money, String payNotifyUrl) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("remark", remark);
        requestParams.put("orderNo", orderNo);
        requestParams.put("paymentConfigId", paymentConfigId);
        requestParams.put("money", money);
        requestParams.put("payNotifyUrl", payNotifyUrl);

        String url = PedestrianApplication.getUrl("getPayInfoByOrderNo");
        ODYHttpClient.getInstance().post(url, requestParams, PrePayInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // Closes the dialog before the result is delivered; finish closes it again, so on
                // success hideProgressDialog runs twice.
                mView.hideProgressDialog();
                PrePayInfoBean prePayInfoBean = (PrePayInfoBean) data;
                if (prePayInfoBean != null) {
                    mView.setPayInfoByOrderNo((PrePayInfoBean) data);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.showToast(message);
            }

            @Override
            public void finish() {
                super.finish();
                mView.hideProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressDialog();
            }
        });
    }
}
