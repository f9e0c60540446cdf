/*
 * Holds the parsed comment-list response: data carries the total count and one page of comments,
 * each with a date string, content text, customer name and integer score.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DiagnoserDetailEvaluateBean extends BaseRequestBean {


    public Data data;

    public class Data {
        public int totalCount;
        public List<CommentList> commentList;

        public class CommentList{
            public String commentDateStr;
            public String content;
            public String customerName;
            public int score ;
        }
    }
}
