/*
 * Callbacks the diagnostician detail screen implements so DiagnosticianDetailPresenterImpl can
 * push results into it: details, evaluation page, comment status, labels, share content, follow
 * changes and the move to booking.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import com.garbedor.library.base.BaseView;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.IsEvaluatedBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreShareBean;

public interface DiagnosticianDetailView extends BaseView {
    void initData(DiagnoserDetailBean bean);


    void initListener();

    void setEvaluateData(DiagnoserDetailEvaluateBean bean);

    void changeHasComment(int hasComment);

    /**
     * Takes the comment id reported by isEvaluated; despite its name, it returns nothing.
     */
    void getCommentId(long commentId);

    void showCommentsTotalAndScore(IsEvaluatedBean.Data data);

    void toCommitReservationActivity();

    void showViews();

    void setShareData(StoreShareBean bean);

    void showLables(DiagnosticianDetailEvaluateLablesBean.Data labels);

    void addFollowSuccess();

    void cancelFollowSuccess();
}
