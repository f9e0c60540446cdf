/*
 * Asks the server for version-upgrade information and hands the parsed reply to the main view.
 * isUpdateAppliction builds a form with a fixed version number and status 0. It posts the form to
 * the URL built from the getVersionUpgradeInfo key and passes ApplicationUpdateInfoBean.class to
 * ODYHttpClient. Only the typed onSuccess callback does any work; every other callback just defers
 * to RequestBackListener.
 */
package com.garbedor.pedestrian.main.applicationUpdate;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.main.MainView;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class ApplicationUpdatePresenterImpl implements ApplicationUpdatePresenter {
    private MainView mainView;
    public ApplicationUpdatePresenterImpl(MainView mainView) {
        this.mainView = mainView;
    }
    @Override
    public void isUpdateAppliction() {
        RequestParams requestParams = new RequestParams();
        // The version sent is a fixed literal, not read from the installed package, so the server
        // always receives 2.2.2 whatever build is running.
        requestParams.put("versionNo", "2.2.2");
        requestParams.put("status", 0);
        String url = PedestrianApplication.getUrl("getVersionUpgradeInfo");
        ODYHttpClient.getInstance().post(url, requestParams, ApplicationUpdateInfoBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();

            }
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                // The cast relies on ApplicationUpdateInfoBean.class having been passed to post;
                // the bean goes to appUpdateDialog as is, with no look at data or isLatest here.
                ApplicationUpdateInfoBean updateInfoBean = (ApplicationUpdateInfoBean) data;
                mainView.appUpdateDialog(updateInfoBean);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();

            }

            @Override
            public void finish() {
                super.finish();
            }
        });

    }
}
