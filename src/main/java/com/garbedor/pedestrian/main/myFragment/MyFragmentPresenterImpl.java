/*
 * Backs the personal page with three independent GET requests: the unread-message count, the bonus
 * figures and the user's profile. Each method sends its request through the shared HTTP client
 * singleton and passes the results to the MyFragmentView given at construction. The profile
 * request also writes the nickname and mobile into static fields of Common. The methods share no
 * state with each other, so they can be called in any order.
 */
package com.garbedor.pedestrian.main.myFragment;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.common.Common;
import com.garbedor.pedestrian.main.myFragment.userInfo.GetUserInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class MyFragmentPresenterImpl implements MyFragmentPresenter{
    private MyFragmentView mMyFragmentView;

    public MyFragmentPresenterImpl(MyFragmentView myFragmentView){
        mMyFragmentView = myFragmentView;
    }

    /**
     * 获取新消息的数量
     */
    @Override
    public void getUnreadMessageCount(){
        RequestParams requestParams = new RequestParams();
        // Fixed version and app-type values go out with every count request.
        requestParams.put("version", "1.0");
        requestParams.put("appType", 2);

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("unreadMessageCount"), requestParams, MessageCountBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                MessageCountBean temp = (MessageCountBean) data;
                // A missing body or data block is shown as zero unread. The redirect and error
                // callbacks below also report zero, so each of these callbacks gives the view a
                // count.
                if (temp != null && temp.getData() != null) {
                    mMyFragmentView.getMessageCount(temp.getData().getCount());
                }else {
                    mMyFragmentView.getMessageCount(0);
                }
            }

            @Override
            public boolean onRedirect(String redirectUrl) {
                // A redirect resets the count to 0 before returning false to the client.
                mMyFragmentView.getMessageCount(0);
                return false;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                mMyFragmentView.getMessageCount(0);
                super.onError(errorCode, errorMsg);
            }

            @Override
            public void onError(String errorMsg) {
                mMyFragmentView.getMessageCount(0);
                super.onError(errorMsg);
            }
        });
    }

    /** 获取我的奖励信息  */
    @Override
    public void getMyBonusInfo() {
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getMyAllBonus"), MyBonusBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                MyBonusBean temp = (MyBonusBean) data;

                // Unlike the count request, a missing body or a failure leaves the bonus display
                // as it was.
                if (temp != null && temp.data != null) {
                    mMyFragmentView.setMyBonusInfo(temp.data.bonusOfYesterday,temp.data.accumulateBonus);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }

    @Override
    public void getUserInfo() {

        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getUserInfo"), GetUserInfoBean.class, new RequestBackListener() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opens in onStart and closes in finish.
                mMyFragmentView.showProgressDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mMyFragmentView.hideProgressDialog();
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                GetUserInfoBean temp = (GetUserInfoBean) data;

                if (temp != null && temp.data != null) {
                    mMyFragmentView.setUserUri(temp.data.headPicUrl);
                    // An empty nickname shows a placeholder label but leaves
                    // Common.current_nick_name holding whatever value it had before.
                    if (!OdyUtil.isEmpty(temp.data.nickName)){
                        mMyFragmentView.setUserName(temp.data.nickName);
                        Common.current_nick_name = temp.data.nickName;
                    }else {
                        mMyFragmentView.setUserName("未命名");
                    }

                    if (!OdyUtil.isEmpty(temp.data.mobile)){
                        String mobile = temp.data.mobile;
                        // Common keeps the full number, while the view gets a masked copy.
                        Common.current_mobile = mobile;
                        // The first three and last four characters are kept, e.g. 12345678901
                        // becomes 123****8901. The substring calls need at least 11 characters,
                        // and a shorter value throws StringIndexOutOfBoundsException.
                        String mobileStart = mobile.substring(0,3);
                        String mobileEnd = mobile.substring(7,11);
                        StringBuffer mobileHide = new StringBuffer();
                        mobileHide.append(mobileStart).append("****").append(mobileEnd);
                        mMyFragmentView.setUserPhone(mobileHide.toString());
                    }else {
                        // An empty mobile clears the phone label but does not clear
                        // Common.current_mobile.
                        mMyFragmentView.setUserPhone("");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }
}
