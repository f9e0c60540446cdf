/*
 * Loads and saves one car's details for a ModifyCarInfoView. getData requests the details by car
 * id and passes them to setData. saveEditInfo posts the car and style ids, license,
 * special-license flag and master brand id as a URL-encoded form. Errors from both calls, and the
 * save's success, reach the user as toasts.
 */
package com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ModifyCarInfoPresenterImpl implements ModifyCarInfoPresenter {
    private ModifyCarInfoView modifyCarInfoView;
    public ModifyCarInfoPresenterImpl(ModifyCarInfoView modifyCarInfoView) {
        this.modifyCarInfoView = modifyCarInfoView;

    }

    @Override
    public void saveEditInfo(String carId, String carStyleId, String license, boolean isSpecialLicense, String masterBrandId) {

        // All five values go into the form as given; no null or format check is made here before
        // posting.
        RequestParams params = new RequestParams();
        params.put("carId", carId);
        params.put("carStyleId", carStyleId);
        params.put("license", license);
        params.put("isSpecialLicense", isSpecialLicense);
        params.put("masterBrandId", masterBrandId);
        ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("editCar"), params,BaseRequestBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // The toast shows the message field of whatever the server returned, so the user
                // sees the server's own wording on success.
                modifyCarInfoView.showToast(data.message);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                modifyCarInfoView.showToast(msg);
            }
        });
    }

    @Override
    public void getData(String carId_form_car_list) {

        RequestParams params = new RequestParams();
        params.put("carId", carId_form_car_list);
        // Like every other call, the "carDetailInfo" name goes through PedestrianApplication.getUrl.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("carDetailInfo"), params,CarDetailInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CarDetailInfoBean bean = (CarDetailInfoBean) data;
                // Only the bean and its data are checked, so carDetailInfo itself can reach
                // setData as null, and setData has to cope with that.
                if (bean != null && bean.data != null) {
                    modifyCarInfoView.setData(bean.data.carDetailInfo);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                modifyCarInfoView.showToast(msg);
            }
        });
    }
}
