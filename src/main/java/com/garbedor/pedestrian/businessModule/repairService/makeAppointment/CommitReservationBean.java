/*
 * Response shape for the store-information request: the inherited base fields plus a Data object
 * with the store's name, address, business hours, open state, not-open message, id and technician
 * list.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约提交
 */
public class CommitReservationBean extends BaseRequestBean {

    public Data data;

    public class Data {
        /**
         * 店铺名字
         */
        public String shopName;
        /**
         * 店铺地址
         */
        public String shopAddress;
        /**
         * 营业时间
         */
        public String shopBusinessTime;
        /**
         * 营业状态
         */
        public int isOpen;
        /**
         * 诊断者列表
         */
        public List<TechnicianBean> technicians = new ArrayList<TechnicianBean>();
        /**
         * 店铺id
         */
        public String merchantId;
        /**
         * 未营业提示信息
         */
        public String notOpenMessage;
    }
}
