/*
 * Response model for a merchant comment request: one page of comments plus a total count, each
 * comment with text, author name, integer score and date string.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class MerchantCommentBean extends BaseRequestBean {

    public Data data;

    public class Data {

        public List<CommentList> commentList;

        public int totalCount;

        public class CommentList {

            public String content;

            public String customerName;

            public int score;

            public String commentDateStr;
        }
    }
}
