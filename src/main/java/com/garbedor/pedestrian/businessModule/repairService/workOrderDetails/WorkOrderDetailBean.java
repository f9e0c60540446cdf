/*
 * Holds a work-order detail response: data carries the car, shop, technician, fees, status and the
 * lists of service and material lines.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class WorkOrderDetailBean extends BaseRequestBean {

    /**
     * The presenter requests this class and casts the success result to it before passing it to
     * the view.
     */
    public DataEntity data;

    public static class DataEntity {
        public CarInfoEntity carInfo;
        public String worksheetCode;
        /**
         * Money values such as the fees and totalFee are kept as strings, so any arithmetic must
         * parse them first.
         */
        public String deviceFee;
        public int canComment;
        /**
         * canComment and status are plain ints, and their codes are not defined in this class.
         */
        public ShopInfoEntity shopInfo;
        public String taxFee;
        public String materialFee;
        public String diagnosisFee;
        public int diagnosisId;
        public String totalFee;
        public String stationFee;
        public String technicianMobile;
        public String statusName;
        public String logisticFee;
        public String createTimeStr;
        public String taskTimeFee;
        public String technicianName;
        public String expectedTimeStr;
        public String technicianId;
        public int status;
        public String technicianPic;
        public String completeRemark;
        public String stationNo;
        public List<ServiceItemsEntity> serviceItems;
        public List<MaterialItemsEntity> materialItems;

        public static class CarInfoEntity {
            public String carLicense;//车牌号
            public String carLogo;//车品牌logo
            public String carStyleName;//车名称
            public String ownerMobile;//车主手机号
            public String ownerName;//车主名字
        }

        public static class ShopInfoEntity {
            public String merchantId;
            public String shopName;
        }

        /**
         * Each service line carries its own technicianName, separate from the order-level one.
         */
        public static class ServiceItemsEntity {
            public int serviceId;
            public int taskTime;
            public String technicianName;
            public String serviceName;
            public String moneyAmount;
        }

        public static class MaterialItemsEntity {
            public String moneyAmount;
            public String amount;
            public String price;
            public int mpId;
            public String unit;
            public String mpName;
            public String mpSource;   //配件来源
        }
    }
}
