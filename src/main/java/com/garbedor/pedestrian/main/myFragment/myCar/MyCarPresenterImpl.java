/*
 * Loads the user's cars and deletes one by position, reporting to the MyCarView given at
 * construction. getCarList stores the latest response in bean and shows either the list or the
 * empty state. deleteMyCar reads the car id from that stored list, so it needs a successful
 * getCarList first. After a successful delete it reloads the list.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyCarPresenterImpl implements MyCarPresenter{
    private MyCarView myCarView;
    /**
     * Replaced by every successful list response, including responses without cars. The pos passed
     * to deleteMyCar indexes this bean's myCarList.
     */
    public CarDetailInfoBean bean;

    public MyCarPresenterImpl(MyCarView myCarView) {
        this.myCarView = myCarView;
    }

    @Override
    public void getCarList() {

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myCarList"), CarDetailInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                bean = (CarDetailInfoBean) data;
                // A missing body, missing data, a null list or an empty list all count as no cars.
                if (bean != null && bean.data != null && bean.data.myCarList != null && bean.data.myCarList.size() > 0) {
                    myCarView.setAdapterData(bean.data.myCarList);
                    myCarView.haveDataShow();
                } else {
                    myCarView.noDataShow();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                myCarView.noDataShow();
            }
        });
    }

    /**
     * 删除我的爱车
     */
    @Override
    public void deleteMyCar(int pos) {
        RequestParams params = new RequestParams();
        // Throws if bean or its list is null or pos is out of range. The id is sent as a string
        // form field.
        params.put("carId", "" + bean.data.myCarList.get(pos).carId);
        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("deleteCar"), params, BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                myCarView.showToast("删除成功!");
                // Reloading refreshes both bean and the adapter, so positions match the displayed
                // list again.
                getCarList();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                myCarView.showToast(errorMsg);
            }
        });
    }
}
