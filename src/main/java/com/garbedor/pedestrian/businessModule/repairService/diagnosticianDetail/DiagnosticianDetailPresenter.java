/*
 * Declares the requests the diagnostician detail screen can make: details, paged evaluations,
 * evaluation status, booking check, share content, label counts, and adding or removing a follow.
 * Each request is keyed by a technician id.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

public interface DiagnosticianDetailPresenter {
    /**
     * 获取诊断师详情
     */
    void getDiagnosticianInfo(long doctorId);

    /**
     * 获取诊断师评价列表
     */
    void getEvaluateList(int pageSize, int pageNo, long doctorId);

    /**
     * 是否评论过
     */
    void isEvaluated(long doctorId);

    /**
     * 是否可以预约
     */
    void canAppoint(long doctorId);

    /**
     * 分享
     */
    void share(long technicianId);

    /**
     * 获取评价标签
     */
    void getEvluateLable(Long technicianId);

    /**
     * 添加关注
     */
    void addFollow(Long technicianId);

    /**
     * 取消关注
     */
    void cancelFollow(Long technicianId);
}
