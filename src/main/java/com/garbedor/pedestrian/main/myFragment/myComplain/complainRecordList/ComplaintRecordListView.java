/*
 * Screen callbacks for the list presenter: initData receives each parsed page and loadFinish ends
 * a list request.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import com.garbedor.library.base.BaseView;

public interface ComplaintRecordListView extends BaseView {

    void initData(ComplainRecordListBean complainRecordListBean);

    void showViews();

    void initListener();

    void loadFinish();
}
