/*
 * Response of the fast-service comment page: the shop's id, name, picture and score, a score list,
 * and the comment's level and text, work order code and service name.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class EvaluateFastBean extends BaseRequestBean{
    public Data data;
    public class Data{
        public long merchantId;
        public int score;
        public String shopHeadPic;
        public List<Integer> scoreList;
        public String shopName;
        public int scoreLevel;
        public String content;
        public String workOrderCode;
        public  String fastServiceName;
    }
}
