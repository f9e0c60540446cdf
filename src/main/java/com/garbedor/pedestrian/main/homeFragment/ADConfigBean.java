/*
 * Maps an ad-configuration reply: data is a list of ad slots, each named by adCode and carrying
 * its list of ADSource entries. The set...AD methods of HomeFragmentView receive lists of these
 * ADConfig slots.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class ADConfigBean extends BaseRequestBean {

    public List<ADConfig> data;

    public static class ADConfig {
        public String adCode;
        public List<ADSource> adSourceVO;
    }

    public static class ADSource {
        public long id;
        public int type;
        public String startTime;
        public String endTime;
        public int sort;
        public String imageUrl;
        public String title;
        public String linkUrl;
        public String imageTitle;
        public String productCode;
        public int refType;
        public long refId;
        public Object refObject;
        public String name;
        public String content;
    }
}
