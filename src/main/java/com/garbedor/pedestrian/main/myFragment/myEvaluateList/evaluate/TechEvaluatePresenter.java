/*
 * Declares the three network actions of the technician comment page: loading its data, adding a
 * comment and changing one, the last two taking the same arguments.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import java.util.List;

public interface TechEvaluatePresenter {
    /**
     * 初始化技师点评页面的信息
     */
    void initTechnicianComment(String id);

    /**
     * 添加点评
     */
    void addTechnicianComment(int flag,String id,long refId, int refType, List<LabelList> labels, String content);

    /**
     * 修改点评
     */
    void updateTechnicianComment(int flag,String id,long refId, int refType, List<LabelList> labels, String content);
}
