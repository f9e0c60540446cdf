/*
 * Requests one page of comments, using scoreLimit only when isNeedChoose is true.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

public interface DiagnoserDetailEvaluateListPresenter {
   void getEvaluateList(int pageSize, int pageNo, int scoreLimit, boolean isNeedChoose);
}
