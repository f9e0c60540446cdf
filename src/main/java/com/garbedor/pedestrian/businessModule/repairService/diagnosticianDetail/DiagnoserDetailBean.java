package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DiagnoserDetailBean extends BaseRequestBean {
    public Data data;
    /**
     * Non-static inner class: each Data holds a reference to its enclosing object, and so do the
     * nested QualificationsPictures and Skills. Creating one by hand therefore needs an outer
     * instance.
     */
    public class Data {
        public int commentCount;//评论数
        public int shopType;   //-1 -- 门店   2 --合作商
        public String technicianId;
        public String charge;//诊费
        public String entryYears;//入行年限
        public String name;
        public String mobile;//电话号码
        public String shopName; //门店名称
        public String shopAddress;//门店地址
        public double longitude;//坐标经度
        public double latitude;//坐标纬度
        public int realNameStatus;//0 -- 没有实名认证   1-- 已实名认证
        public int shopStatus;//0 -- 没有认证门店   1--已认证门店
        /**
         * CertificatAdapter takes this list as is and shows no items when it is null.
         */
        public List<QualificationsPictures> qualificationsPictures;//资质证书
        public int score;//好评率
        public String headPictureUrl;//头像Url
        public List<Skills> skills;//技能
        public class QualificationsPictures {
            public String url;//资质图Url
            public  String id;//图片ID
        }
        public class Skills {
            public String url;//技能图标URL
            public String name;//技能图标名称
            public  int id;  //技能图标ID
            public String type;
        }
        public int serviceNum;//服务次数
        public int orderNum;//保养次数
        public String merchantId;

        public int followStatus;//0 --未关注  1--已关注

        public int type;
    }
}
