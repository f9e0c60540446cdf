/*
 * Response bean whose nested Data carries a store's share logo url, link url, title and text.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import com.garbedor.request.BaseRequestBean;

public class StoreShareBean extends BaseRequestBean {
    public Data data;

    public class Data {
        public String shareLogoUrl;
        public String linkUrl;
        public String title;
        public String content;
    }
}
