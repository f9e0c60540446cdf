/*
 * Declares loading the fast-service comment page and adding or changing its comment by work order
 * code and score level.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

public interface EvaluateFastPresenter {
    //初始化点评页面的接口
    void initWorkOrderComment(String workOrderCode,String commentId);

    //添加点评
    void addWorkOrderComment(String workOrderCode,int scoreLevel);

    //修改快修点评
    void updateWorkOrderComment(String orderCode,int scoreLevel,int commentId);
}
