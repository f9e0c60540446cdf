/*
 * Reply of the target lookup. initData reads only data.referenceTypeName, which is shown as the
 * complaint target.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import com.garbedor.request.BaseRequestBean;

public class ComplainTargetBean extends BaseRequestBean{

    public Data data;

    public static class Data {
        public int referenceType;// 投诉对象的类型
        public String referenceTypeName;// 投诉对象名
        public int complaintId; // 投诉单id
    }
}
