/*
 * Comment label; a non-zero isSelected marks it as chosen for submission.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

public class LabelList {
    public String labelName;
    public long labelId;
    public int isSelected = 0;//是否已选中
    public int canEdit;//是否可编辑  0:不可编辑    1:可编辑
}
