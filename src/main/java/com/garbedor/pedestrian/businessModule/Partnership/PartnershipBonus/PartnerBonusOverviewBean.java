/*
 * Carries the partner bonus overview response: shop identity, score and the bonus and income
 * totals, all as strings, plus the shop's technician list.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus;

import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailBean;
import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;

public class PartnerBonusOverviewBean extends BaseRequestBean {


    /**
     * PartnerBonusOverview is a non-static inner class, so each instance is tied to an enclosing
     * PartnerBonusOverviewBean.
     */
    public PartnerBonusOverview data;

    public class PartnerBonusOverview{
        public String id;
        public String shopId;
        public String shopName;
        public String shopPhone;
        public String remark;
        public String shopPic;
        public String shopExpireDate;
        public String accountId;
        public String shopScore;
        public String bonusOfYesterday;
        public String accumulateBonus;
        public String settledBonus;
        public String totalIncome;
        public String totalIncomeOfYesterday;
        public String totalOutcomeOfYesterday;
        public String totalProfitOfYesterday;
        /**
         * Reuses the technician entry type from PartnerDetailBean instead of defining its own, so
         * both beans share one shape for technicians.
         */
        public ArrayList<PartnerDetailBean.DataBean.TechnicianListBean> technicianList;

    }

}
