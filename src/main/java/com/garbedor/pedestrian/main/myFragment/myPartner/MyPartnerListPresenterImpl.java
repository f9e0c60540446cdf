/*
 * Loads the partner list with a GET to the address named getMyPartnerList, parsed into
 * PartnerInfoBean, and reports the outcome to the view given at construction. A non-empty list
 * gets haveDataShow followed by showPartnerList, while null data, an empty list or an error each
 * get noDataShow. finish calls loadFinish to end the refresh.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyPartnerListPresenterImpl implements MyPartnerListPresenter {


    private MyPartnerListView myPartnerListView;

    public MyPartnerListPresenterImpl(MyPartnerListView MyPartnerListView) {
        myPartnerListView = MyPartnerListView;
    }

    @Override
    public void getMyPartnerList() {
        //第一个参数：当前的url，第二个参数：url与实体类匹配，第三个参数：监听事件
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getMyPartnerList"), PartnerInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                PartnerInfoBean bean = (PartnerInfoBean) data;
                // Null data returns early so partnerList is never read from it.
                if(bean.data==null){
                    myPartnerListView.noDataShow();
                    return;
                }
                // A null list and a list of size 0 take the same empty path.
                if(bean.data.partnerList != null && bean.data.partnerList.size()>0){
                    myPartnerListView.haveDataShow();
                    myPartnerListView.showPartnerList(bean.data.partnerList);
                }else{
                    myPartnerListView.noDataShow();
                }
            }

            @Override
            public void finish() {
                super.finish();
                myPartnerListView.loadFinish();
            }

            @Override
            public void onError(String msg) {
                myPartnerListView.noDataShow();
                super.onError(msg);
            }
        });
    }
}
