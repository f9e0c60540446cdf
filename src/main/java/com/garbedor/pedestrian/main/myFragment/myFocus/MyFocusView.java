package com.garbedor.pedestrian.main.myFragment.myFocus;

import com.garbedor.library.base.BaseView;

import java.util.List;

public interface MyFocusView extends BaseView{
	void loadFinish();//刷新完的动作

	//设置页面是否可以调用下拉加载更多 true:可以使用，false：不能使用
	void setLoadMore(boolean isLoadMore);

	void haveDataShow();//有数据显示的数据

	void noDataShow();//没有数据显示的数据

	/**
	 * 显示关注列表
	 * @param followTarget
	 * @param infoList
	 */
	void showFollowList(int followTarget, List<FocusListBean.DataBean.FollowList> infoList, boolean beDataDeleted);

}
