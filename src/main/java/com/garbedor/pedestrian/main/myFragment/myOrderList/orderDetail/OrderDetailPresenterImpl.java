/*
 * Loads an order's detail from the server and passes the result to an OrderDetailView.
 * getOrderDetail sends the order code as the only request parameter to the URL the application
 * returns for "myOrderDetail", and asks the client to parse the reply as OrderDetailBean. The
 * listener then hands either the parsed bean or the error message to the view held since
 * construction.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

/**
 * 订单详情接口实现
 */

public class OrderDetailPresenterImpl implements OrderDetailPresenter {
    private OrderDetailView mOrderDetailView;
    public OrderDetailPresenterImpl(OrderDetailView orderDetailView){
        this.mOrderDetailView = orderDetailView;
    }

    @Override
    public void getOrderDetail(String orderCode) {
        RequestParams params = new RequestParams();
        params.put("orderCode", orderCode);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myOrderDetail"), params, OrderDetailBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                final OrderDetailBean mOrderDetailBean = (OrderDetailBean) data;
                // The view is updated only when both the bean and its data are non-null. Otherwise
                // the success callback ends without any call to the view.
                if (mOrderDetailBean != null&&mOrderDetailBean.data!=null) {
                    mOrderDetailView.setDetailData(mOrderDetailBean);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error text goes to the view unchanged as a toast; the screen data is left as
                // it was.
                mOrderDetailView.showToast(msg);
            }
        });
    }
}
