/*
 * Receives the presenter's results: comments to show, whether more pages exist, and when loading
 * ends.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import java.util.List;

public interface MyEvaluateListView {
    void showCommentList(List<MyEvaluateListBean.Data.Comment> commentList);

    void setLoadMore(boolean loadMore);

    void loadFinish();
}
