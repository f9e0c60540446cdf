/*
 * Response shape of the car list request: data.carList holds cars with id, licence, logo, style
 * name, a master-brand flag and its notice, plus the isChoose flag the adapter reads.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseCar;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * Function: 预约到店   选择车辆接口
 */
public class ChooseCarBean extends BaseRequestBean {

    public Data data;

    public class Data {
        public List<CarList> carList;

        public class CarList {
            public String carId;
            public String carLicense;
            public String carLogo;
            public String carStyleName;
            public int isMasterBrand;//1-是，0-否
            public String notMasterBrandMessage;//非主营车型品牌提示
            public boolean isChoose;
        }
    }

}
