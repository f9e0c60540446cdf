/*
 * Response shape for the brand list request: data holds groups, each pairing a key with a list of
 * brands that carry an id, a name and a url.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class CarBrandListBean extends BaseRequestBean {

    public Data data;

    public class Data {

        public List<BrandGroupList> brandGroupList;

        public class BrandGroupList {

            public String key;

            public List<BrandInfoList> list;

            public class BrandInfoList {
                public String masterBrandId;
                public String masterBrandName;
                public String url;
            }


        }
    }

}
