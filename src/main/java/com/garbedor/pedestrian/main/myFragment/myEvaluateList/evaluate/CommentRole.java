/*
 * Holds one rated party in an evaluation: who it is, its score and level, the score options, its
 * labels, and whether it may be edited.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import java.util.List;

public class CommentRole {
    public long id;
    public int refId;
    public int refType;
    public String refName;
    public String refHeadPic;
    public String refTypeName;
    public int score;
    public int scoreLevel;

    /**
     * The default -1 matches neither 0 nor 1, so EvaluateAdapter leaves the rating buttons as the
     * layout inflated them.
     */
    public int canEdit = -1;  //(0: 不可修改  1:可修改)
    public List<Integer> scoreList;
    public List<LabelList> labelList;
}
