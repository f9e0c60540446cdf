/*
 * Fetches a page of the user's comments and reports the result to a MyEvaluateListView. getList
 * sends pageNo and a fixed page size to the myCommentList URL. On success it passes the list to
 * the view and sets load-more by comparing the page length with the page size. On error it turns
 * load-more off. The finish callback tells the view that loading has ended.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyEvaluateListPresenterImpl implements MyEvaluateListPresenter {
    private MyEvaluateListView myEvaluateListView;
    /**
     * A page shorter than this is treated as the last one.
     */
    private final int PAGE_SIZE = 5;

    public MyEvaluateListPresenterImpl(MyEvaluateListView myEvaluateListView) {
        this.myEvaluateListView = myEvaluateListView;
    }

    @Override
    public void getList(int pageNo) {
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("myCommentList"),
                params, MyEvaluateListBean.class, new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        super.onSuccess(bean);
                        MyEvaluateListBean myEvaluateListBean = (MyEvaluateListBean) bean;
                        // A missing body, data or commentList also stops paging, but
                        // showCommentList is only called when a list is present.
                        if (myEvaluateListBean != null && myEvaluateListBean.data != null) {
                            if (myEvaluateListBean.data.commentList != null) {
                                myEvaluateListView.showCommentList(myEvaluateListBean.data.commentList);
                                // Example: 3 comments give setLoadMore(false) and exactly 5 give
                                // true, so a full last page leads to one more request, which
                                // returns fewer than 5 and stops paging.
                                if (myEvaluateListBean.data.commentList.size()<PAGE_SIZE){
                                    myEvaluateListView.setLoadMore(false);
                                }else{
                                    myEvaluateListView.setLoadMore(true);
                                }
                            }else {
                                myEvaluateListView.setLoadMore(false);
                            }
                        }else {
                            myEvaluateListView.setLoadMore(false);
                        }

                    }

                    @Override
                    public void finish() {
                        super.finish();
                        myEvaluateListView.loadFinish();
                    }

                    @Override
                    public void onError(String msg) {
                        myEvaluateListView.setLoadMore(false);
                        super.onError(msg);
                    }
                });
    }
}
