/*
 * Declares loading, adding and updating a work order's comments, each keyed by a work order id and
 * a flag string.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import java.util.List;

public interface EvaluatePresenter {
    void initWorkOrderComment(String workOrderId, String flag);

    void addWorkOrderComment(String workOrderId, List<CommentRole> commentRoles, String content, String flag);

    void updateWorkOrderComment(String workOrderId, List<CommentRole> commentRoles, String content, String flag, String commentId);
}
