/*
 * Validates a VIN, fetches the matching car styles, and later submits the chosen style with a
 * plate number, reporting progress, errors and results through VinSearchView. vinSearchCar stores
 * the response in bean and hands it to the view for the popup. saveCarInfo reads bean together
 * with the index the popup saved under "number", so a successful search must come before a save.
 * Both requests show a progress dialog on start and hide it on finish.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.io.UnsupportedEncodingException;

public class VinSearchPresenterImpl implements VinSearchPresenter {

    private VinSearchView mVinSearchView;
    /**
     * Holds the last search response. It is overwritten on every successful request, even one with
     * no styles, and saveCarInfo refuses to send while it has no styles.
     */
    public CarDetailInfoBean bean;

    public VinSearchPresenterImpl(VinSearchView view) {
        mVinSearchView = view;
    }

    @Override
    public void vinSearchCar(String vinCode) {
        // Only emptiness and a length of exactly 17 are checked here. A 16- or 18-character code
        // never reaches the network and gets the format toast instead.
        if (!OdyUtil.isEmpty(vinCode) && vinCode.length() == 17) {
            RequestParams params = new RequestParams();
            params.put("vinCode", vinCode);
            ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("carStyleList"), params, CarDetailInfoBean.class, new RequestBackListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    mVinSearchView.showProgressDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mVinSearchView.hideProgressDialog();
                }

                @Override
                public void onSuccess(BaseRequestBean data) {
                    super.onSuccess(data);
                    bean = (CarDetailInfoBean) data;
                    // A null response, missing data, or an empty style list all lead to the "not
                    // found" toast. Only a non-empty list opens the popup.
                    if (bean!=null && bean.data!=null && bean.data.carStyleList!=null && bean.data.carStyleList.size()>0) {
                        //弹出pop
                        mVinSearchView.showPopWindow(bean);
                    }else {
                        mVinSearchView.showToast("VIN码不存在");
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    mVinSearchView.showToast(msg);
                }
            });
        }  else {
            mVinSearchView.showToast("请输入17位由大写英文字母与数字组成的VIN码");
        }
    }

    /**
     * 保存车辆信息
     * @param license  车牌号
     * @param areaAbbr 区域缩写
     * @param letter   车牌号字母
     */
    @Override
    public void saveCarInfo(String license, String areaAbbr, String letter) {
        // Reads the row chosen in the popup, defaulting to 0, so with no pick the first style is
        // sent. The value is used as a list index as is, so it must lie within carStyleList.
        int number = PedestrianApplication.getValueByKey("number",0);

        if (bean == null || bean.data==null || bean.data.carStyleList==null || bean.data.carStyleList.size()==0){
            mVinSearchView.showToast("请完善车辆信息");
            return;
        }
        if (OdyUtil.isEmpty(license)) {
            mVinSearchView.showToast("车牌号不能为空");
        }else{
            RequestParams params = new RequestParams();
            params.put("carStyleId",bean.data.carStyleList.get(number).carStyleId);
            params.put("masterBrandId",bean.data.carStyleList.get(number).masterBrandId);
            // Brand, sub-brand, series and name come from static fields of AddCarActivity, not
            // from the chosen style, so they carry whatever those fields hold at this moment.
            params.put("masterBrandName", AddCarActivity.masterBrandName);
            params.put("subBrandName", AddCarActivity.subBrandName);
            params.put("carSeriesName", AddCarActivity.carSeriesName);
            params.put("name", AddCarActivity.carName);
            params.put("license",license);

            // The values match View.VISIBLE (0), INVISIBLE (4) and GONE (8). A visible area row
            // means a normal plate sent with letter and areaAbbr. A hidden row means a special
            // plate sent without them. Any other value sends no isSpecialLicense at all.
            int visibility = mVinSearchView.getAreaVisibility();
            if (visibility==0){
                //区域、车牌号显示，不是特殊车牌
                params.put("isSpecialLicense",Boolean.valueOf(false));
                params.put("letter",letter);//获取车牌字母
                try {
                    // areaAbbr must be non-null here. Its bytes in the platform default charset
                    // are decoded as UTF-8. If that charset is refused, the exception is only
                    // printed and areaAbbr is left out of the request.
                    params.put("areaAbbr",new String(areaAbbr.getBytes(),"utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }//获取区域简写
            } else if (visibility == 8 || visibility==4) {
                //无字母、无区域，特殊车牌
                params.put("isSpecialLicense", Boolean.valueOf(true));
            }
            ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("addCar"), params, BaseRequestBean.class, new RequestBackListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    mVinSearchView.showProgressDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mVinSearchView.hideProgressDialog();
                }

                @Override
                public void onSuccess(BaseRequestBean data) {
                    super.onSuccess(data);
                    // The server's message is shown before the view is finished. The event tagged
                    // finish_add_car_activity, with value "0", is posted last.
                    mVinSearchView.showToast(data.message);
                    mVinSearchView.finishActivity();
                    RxBus.get().post("finish_add_car_activity", String.valueOf(0));
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    mVinSearchView.showToast(msg);
                }
            });
        }
    }
}
