/*
 * Response wrapper for one work order's evaluation: the shop, the order code, the overall text,
 * the edit flag and the list of rated parties that EvaluateAdapter shows.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class EvaluateBean extends BaseRequestBean {
    public Data data;

    public static class Data {
        public int merchantId;
        public String shopName;
        public String workOrderCode;
        public String content;
        public int canEdit; //(0: 不可修改  1:可修改)
        public List<CommentRole> commentRoles;

    }

}
