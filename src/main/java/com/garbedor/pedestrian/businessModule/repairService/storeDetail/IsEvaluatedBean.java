/*
 * Holds the data block of a store-comment response: a hasComment flag, total score and count as
 * strings, and a comment id.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import com.garbedor.request.BaseRequestBean;

/**
 * Description:商户评论判断
 *
 */
public class IsEvaluatedBean extends BaseRequestBean
{
    public Data data;

    public static class Data
    {
        public int hasComment;
        public String totalScore;
        public String totalCount;
        public long commentId;
    }
}
