/*
 * Holds the parsed complaint-detail response: the base fields come from BaseRequestBean, and data
 * carries the complaint, which the presenter hands to the view's initData.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import com.garbedor.request.BaseRequestBean;

public class ComplainDetailBean extends BaseRequestBean{

    public class Data{
        public long complaintId;
        public String orderCode;
        public int canAppend;
        public int canCancel;
        public String content;
        public long merchantId;
        public String processResult;
        /**
         * Evidence picture addresses for this complaint.
         */
        public String[] evidencePics;
        public String submitTimeStr;
        public String shopName;
        public int statusId;
        public String statusName;
    }

    public Data data;
}
