/*
 * The screen contract the detail presenter calls; initData receives each successfully loaded bean.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import com.garbedor.library.base.BaseView;

public interface ComplainDetailView extends BaseView{

    void showViews();

    void initListener();

    void initData(ComplainDetailBean data);
}
