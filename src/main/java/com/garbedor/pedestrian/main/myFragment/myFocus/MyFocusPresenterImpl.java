/*
 * Loads the user's followed technicians or merchants page by page and cancels follows, reporting
 * results to a MyFocusView. getFocusList sends the request. Its callbacks switch the view between
 * the data and no-data states and turn load-more on or off. cancelFollow sends the cancellation
 * and, on success, calls getFocusList in reload mode, so the pages already shown are fetched
 * again.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class MyFocusPresenterImpl implements MyFocusPresenter {
	private MyFocusView myFocusView;
    /**
     * Rows per page; also the unit of the reload size.
     */
    private final int PAGE_SIZE = 10;
	/**
	 * Overwritten by each successful list response.
	 */
	public FocusListBean list_bean;
	public MyFocusPresenterImpl(MyFocusView myFocusView) {
		this.myFocusView = myFocusView;
	}

    @Override
    public void getFocusList(int followTarget, int pageNo, boolean beDataDeleted) { //followTarget技师=1，商家=3
        final int mFollowTarget = followTarget ;
        final int mPageNo = pageNo;
		final boolean mbeDataDeleted = beDataDeleted;
        RequestParams params = new RequestParams();
        params.put("followTarget", mFollowTarget);
		if(beDataDeleted){//判断是否要刷新这条数据
			// Reload mode fetches everything shown so far as one page: pageNo 3 becomes pageNo 1
			// with pageSize 30.
			params.put("pageNo", 1);
			params.put("pageSize", mPageNo*PAGE_SIZE);
		}else{
			params.put("pageNo", mPageNo);
			params.put("pageSize", PAGE_SIZE);
		}
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getFollowList"), params, FocusListBean.class,
                new RequestBackListener() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
						list_bean = (FocusListBean)data;
						if(list_bean != null && list_bean.data!= null){
							// An empty result counts as "no data" on the first page or after a removal
							// reload. Later empty pages fall through to the branches below.
							if( (mPageNo <= 1 || mbeDataDeleted) && (list_bean.data.followList == null || list_bean.data.followList.size() <= 0)){
								myFocusView.setLoadMore(false);
								myFocusView.noDataShow();
							}else if(list_bean.data.followList == null){
								myFocusView.setLoadMore(false);
							}else{
								myFocusView.haveDataShow();
								//每次的去更新一下数据
								myFocusView.showFollowList(mFollowTarget,list_bean.data.followList,mbeDataDeleted);
								// A full page means more may follow. With beDataDeleted the size
								// is compared against pageNo × 10.
								if(list_bean.data.followList.size() < (mbeDataDeleted ? mPageNo*PAGE_SIZE : PAGE_SIZE)){
									myFocusView.setLoadMore(false);
								}else{
									myFocusView.setLoadMore(true);
								}
							}
						}
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        myFocusView.loadFinish();
                    }

					@Override
					public void onError(String msg) {
						// A failed request on any page, even a later one, switches to the no-data
						// state.
						myFocusView.setLoadMore(false);
						myFocusView.noDataShow();
						super.onError(msg);

					}
				});
    }

	@Override
	public void cancelFollow(int followTarget, int pageNo, int code_id) {
		final int mFollowTarget = followTarget;
		final int mPageNo = pageNo;
		RequestParams params = new RequestParams();
		params.put("followTarget", mFollowTarget);
		// The id goes under a key chosen by target; any target other than 1 or 3 sends no id.
		if(mFollowTarget == 3){//3：商家,
		    params.put("merchantId",code_id);
		}else if(mFollowTarget == 1){//1：技师
			params.put("technicianId",code_id);
		}
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cancelFollow"),params,BaseRequestBean.class
				,new RequestBackListener(){
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				// The page number given to cancelFollow is reused so the reload covers the same
				// number of pages.
				getFocusList(mFollowTarget,mPageNo,true);
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				myFocusView.showToast(msg);
			}
		});

	}
}
