/*
 * Holds the parsed complaint list response. data carries the total count and one
 * ComplainRecordBean per complaint. The adapter shows each record's fields, and its flag and
 * status values decide button visibility and status color.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class ComplainRecordListBean extends BaseRequestBean {
    public Data data;

    public class Data {
        public int totalCount;
        /**
         * Starts empty rather than null whenever a Data is constructed.
         */
        public List<ComplainRecordBean> complaintList = new ArrayList<>();

        public class ComplainRecordBean {
            public long complaintId;//投诉id
            public long merchantId;//商户id
            public String shopName;//门店名称

            public String orderCode;//订单号

            public String submitTimeStr;//提交时间
            public String content;//投诉问题描述

            public int statusId;//当前状态id
            public String statusName;//当前状态名称
            public int canAppend;//是否可追加，1：可追加，0：不可追加    可追加 显示追加按钮
            public int canCancel;//是否可撤销，1：可撤销，0：不可撤销    可撤销 显示撤销按钮

            public String[] evidencePics;//投诉资质

            public String processResult;//处理结果
        }
    }

}
