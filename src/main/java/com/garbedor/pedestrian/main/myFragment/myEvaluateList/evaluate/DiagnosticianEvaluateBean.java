/*
 * Response wrapper whose data carries one evaluation record: the rated party, the text, the score
 * (held as text here), the score options, the labels, the edit flag and the comment ids.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DiagnosticianEvaluateBean extends BaseRequestBean {
    public Data data;

    public class Data {
        public String content;
        public int refType;
        public int canEdit;
        public long refId;
        public String refName;
        public String refHeadPic;
        public String refTypeName;
        public int success;
        public String score;
        public Long commentId;
        public List<Integer> scoreList;
        public List<LabelList> labelList;
        public String id;
        public int scoreLevel;
    }
}
