/*
 * Pairs a store's car brand entry with the key that MajorCarBrandAdapter uses to group rows and to
 * jump between letters.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar;

import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailBean;

public class MajorCarInfo {

    public StoreDetailBean.DataEntity.MajorCarBrandsEntity carEntity;
    public String key;
}
