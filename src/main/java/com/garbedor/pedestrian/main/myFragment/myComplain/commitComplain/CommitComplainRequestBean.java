package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

/**
 * Serialized with Gson into the inputParamJson form field of the add or append complaint request.
 */
public class CommitComplainRequestBean {
    public String content;//投诉内容
    public String[] evidencePics;//图片
    public String orderCode;//订单编号（用来判断跟哪个订单相关）
    public int orderType;//投诉类型
    public int respondentId;//被投诉着主键id
    public int respondentType;//被投诉商家类型
    public long merchantId;//商家主键id
    public String complaintId; //投诉主键id（当“补充投诉”的时候需要传入）
}
