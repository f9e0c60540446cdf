/*
 * Posts a call record to the "saveCarOwnerCallInfo" URL from PedestrianApplication.getUrl. The
 * record holds the shop, the technician and Common.current_mobile as the owner's phone. The
 * response is parsed as SaveCarOwnerCallInfoBean, and each callback only calls through to
 * RequestBackListener's own handling.
 */
package com.garbedor.pedestrian.utils;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.common.Common;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class SaveCarOwnerCallInfoUtils {

    public static void saveCarOwnerCallInfo(String shopId, String shopName,
            String technicianId, String technicianName) {
        RequestParams params = new RequestParams();
        // The literal text "null", such as String.valueOf gives for a null reference, is sent as a
        // real null instead of as four letters. shopName and technicianName get no such check.
        if ("null".equals(shopId)) {
            params.put("shopId", (String) null);
        } else {
            params.put("shopId", shopId);
        }
        if ("null".equals(technicianId)) {
            params.put("technicianId", (String) null);
        } else {
            params.put("technicianId", technicianId);
        }
        params.put("shopName", shopName);
        params.put("technicianName", technicianName);
        params.put("carownerTelephone", Common.current_mobile);

        ODYHttpClient.getInstance().post(
                PedestrianApplication.getUrl("saveCarOwnerCallInfo"), params,
                SaveCarOwnerCallInfoBean.class, new RequestBackListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                    }

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        SaveCarOwnerCallInfoBean carOwnerCallInfoBean = (SaveCarOwnerCallInfoBean) data;
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
    }

    /**
     * data holds the boolean the server returns along with the inherited code and message.
     */
    public class SaveCarOwnerCallInfoBean extends BaseRequestBean {
        public boolean data;
    }
}
