/*
 * Holds the parsed comment-list response: data carries one page of comments and a total count.
 * Each Comment keeps the fields a row shows and the ones passed on when it is edited. score stays
 * a String, which the adapter tests for emptiness.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.CommentRole;
import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class MyEvaluateListBean extends BaseRequestBean {

    public Data data;

    public static class Data {

        public List<Comment> commentList;


        public int totalCount;

        public static class Comment {

            public int commentId;
            public String shopName;
            public String commentDateStr;
            public List<CommentRole> commentRoles;
            public String score;
            public String content;
            public int refType;
            public String orderCode;
            public String merchantId;
            /**
             * 可否修改 1可以修改，0不能修改
             */
            public int canEdit;

        }

    }

}
