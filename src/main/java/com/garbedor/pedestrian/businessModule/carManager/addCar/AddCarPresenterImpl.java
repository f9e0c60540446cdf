/*
 * Checks the add-car form and posts it to the server. It reads plate text from the arguments,
 * reads which rows are visible through AddCarView, and takes car-type ids and names from static
 * fields on AddCarActivity, so those fields must already be filled when saveCarInfo runs. The
 * request takes one of two shapes. An ordinary plate adds area and letter; a special plate only
 * sets the flag. The server's answer comes back to the view as a toast, and on success the screen
 * closes.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import android.view.View;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.io.UnsupportedEncodingException;

public class AddCarPresenterImpl implements AddCarPresenter {

    private AddCarView mAddCarView;

    public AddCarPresenterImpl(AddCarView addCarView) {
        mAddCarView = addCarView;
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. An empty plate
     * number fails first; a hidden car-type row fails next. Only then is the request built.
     */
    @Override
    public void saveCarInfo(String carNumber, String chosenCarArea, String carLetter) {
        if (!OdyUtil.isEmpty(carNumber)) {
            int carSerialIsVisible = mAddCarView.getCarSerialVisibility();
            // View visibility takes only three values, so this passes only when the car-type row
            // is VISIBLE, meaning a style has been chosen.
            if (carSerialIsVisible != View.GONE && carSerialIsVisible != View.INVISIBLE) {
                RequestParams params = new RequestParams();
                // These values come from static fields, not from this call, so they are whatever
                // AddCarActivity last stored.
                params.put("carStyleId", AddCarActivity.carStyleId);
                params.put("masterBrandId", AddCarActivity.masterBrandId);
                params.put("masterBrandName", AddCarActivity.masterBrandName);
                params.put("subBrandName", AddCarActivity.subBrandName);
                params.put("carSeriesName", AddCarActivity.carSeriesName);
                params.put("name", AddCarActivity.carName);
                params.put("license", carNumber);
                int areaIsVisible = mAddCarView.getCarAreaVisibility();
                // A visible area row means an ordinary plate, so it sends isSpecialLicense false,
                // the letter and the area abbreviation. chosenCarArea must be non-null here,
                // because getBytes is called on it.
                if (areaIsVisible == View.VISIBLE) {
                    params.put("isSpecialLicense", false);
                    params.put("letter", carLetter);
                    try {
                        // The area text is encoded with the platform default charset, then decoded
                        // as UTF-8. If the encoding fails, the error is only printed and areaAbbr
                        // is left out of the request.
                        params.put("areaAbbr", new String(chosenCarArea.getBytes(), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (areaIsVisible == View.GONE || areaIsVisible == View.INVISIBLE) {//特殊车牌
                    params.put("isSpecialLicense", true);
                }
                // Posts the form as URL-encoded to the address registered under "addCar". The
                // reply is parsed as a BaseRequestBean.
                ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("addCar"), params, BaseRequestBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean info) {
                        super.onSuccess(info);
                        mAddCarView.showToast(info.message);
                        mAddCarView.finishActivity();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        mAddCarView.showToast(error);
                    }
                });
            } else {
                mAddCarView.showToast("请完善车型信息");
            }
        } else {
            mAddCarView.showToast("车牌号不能为空");
        }

    }
}
