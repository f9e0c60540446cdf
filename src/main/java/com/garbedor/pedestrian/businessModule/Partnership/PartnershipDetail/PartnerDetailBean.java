/*
 * Holds the parsed response of the partnership detail request: the base request fields plus a data
 * object describing the shop, its partnership and bonus state, its technicians and the partner's
 * resources.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * 合伙人详情
 */
public class PartnerDetailBean extends BaseRequestBean {

    /**
     * Null when the response carries no detail; PartnerDetailPresenterImpl only forwards the bean
     * to the view when this is set.
     */
    public DataBean data;

    public static class DataBean {
        public String partnerStatusName;//合伙店状态名称
        public String shopName;//店铺名称
        public String partnerMoney;//合伙人预付款
        public int partnerStatusId;//合伙人状态id
        public String remark;//备注
        public int bonusStatusId;//提成状态
        public String bonusStatusName;//提成状态名称
        public String bonusPercent;//合伙人店铺提成
        public String partnerShipExpireDate;//合伙人有效日期
        public String shopExpireDate;//合伙人店铺有效日期
        public String shopPic;//店铺头像
        public int shopScore;//店铺评分
        public String shopPhone;//店铺电话
        public String shopId;//店铺id
        /**
         * Either list may be null or empty; PartnerTechnicianAdapter shows at most three entries
         * of the technician list.
         */
        public List<TechnicianListBean> technicianList;//技师列表
        public List<PartnerResourcesBean> partnerResources;//合伙人参与资源

        public static class TechnicianListBean {
            public int id;
            public String name;
            public String pic;
            public int score;
            public String type;
        }


        public static class PartnerResourcesBean {
            public int id;
            public String name;
            public int selectStatus;
        }
    }
}
