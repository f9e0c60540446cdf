/*
 * Response for one day of money flow: its date, a next date to query, and that day's entries under
 * data.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class MoneyOfDayHistoryBean extends BaseRequestBean {
    public DataBean data;
    public class DataBean {
        public String currentSearchDate;
        public String nextSearchDate;
        public List<MoneyOfDayDetailBean> detailList;
    }

}
