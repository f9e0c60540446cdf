/*
 * Holds the car data that car-management requests return: one car in carDetailInfo plus several
 * lists. Every list reuses the same CarDetailInfo shape, so each list only needs to fill the
 * fields that matter to it.
 */
package com.garbedor.pedestrian.businessModule.carManager;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class CarDetailInfoBean extends BaseRequestBean {

    public Data data;

    public class Data {
        public CarDetailInfo carDetailInfo;
        public List<CarDetailInfo> carStyleList;
        public List<CarDetailInfo> myCarList;
        public List<CarDetailInfo> seriesList;
        public List<CarDetailInfo> engineList;
        public List<CarDetailInfo> yearTypeList;

        /**
         * One car record with all fields optional. The string ids and names here carry the same
         * keys that AddCarPresenterImpl posts when a car is added.
         */
        public class CarDetailInfo {
            public String carId;//车辆Id
            public String carStyleId;//款型id
            public String masterBrandId;//品牌id
            public String masterBrandName;//品牌名
            public String subBrandId;//厂家Id
            public String subBrandName;//厂家名
            public String carSeriesId;//车系id
            public String carSeriesName;//车系名
            public String license;//车牌号
            public String areaAbbr;//车牌地区简称
            /**
             * Plate letter. For ordinary plates it is posted under the same key, next to areaAbbr.
             */
            public String letter;
            public String vinCode;//vin码
            public boolean isSpecialLicense;//是否特殊车牌
            public String name;//车款名
            public String url;//图片地址
            public String engine;//发动机
            public String yearType;//车型年
            /**
             * A selection flag kept on the record. The add-car request shown does not send it.
             */
            public boolean choose;
        }
    }

}
