/*
 * Holds the parsed inspection-detail response, read through public fields. DiagnosisBean.class is
 * passed to the HTTP client as the response type. The items feed DiagnosisAdapter's rows, and the
 * appearance grids feed SwipeListViewAdapter's markers.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * Describe:车辆检测单
 **/
public class DiagnosisBean extends BaseRequestBean {

    public DataEntity data;

    public static class DataEntity {

        public CarInfoEntity carInfo;
        public String remark;
        public List<AppearanceGridsEntity> appearanceGrids;
        public List<ItemsEntity> items;

        public static class CarInfoEntity {

            public String carLogo;
            public String carLicense;
            public String ownerName;
            public int travelDistance;
            public String oilGauge;
            public int oilGaugeType;
        }

        public static class AppearanceGridsEntity {

            public long id;
            /**
             * Picks the page that shows this marker: SwipeListViewAdapter matches 12, 10 and 11 to
             * pages 0, 1 and 2.
             */
            public int type;
            /**
             * x and y are truncated to int and used as pixel margins inside the page.
             */
            public double x;
            public double y;
        }

        public static class ItemsEntity {

            public int itemId;
            public String itemName;
            /**
             * DiagnosisAdapter has labels only for 10 and 11.
             */
            public int resultType;
            public String remark;
        }
    }


}
