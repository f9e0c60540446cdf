/*
 * Holds the parsed partner list response: data wraps partnerList, and each PartnerInfo carries one
 * shop's name, picture, status ids and names, and bonus percentage.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class PartnerInfoBean extends BaseRequestBean {

        public DataBean data;

        public static class DataBean {
            public List<PartnerInfo> partnerList;

            public static class PartnerInfo{
                public String id;
                public String shopId;
                public String shopPic;
                public String shopName;
                /**
                 * Both status ids are ints; the adapter turns them into strings to pick the status
                 * text.
                 */
                public int partnerStatusId ;
                public String partnerStatusName;
                public String bonusPercent;//分红比例
                public int bonusStatusId;
                public String bonusStatusName;
            }
            }
}
