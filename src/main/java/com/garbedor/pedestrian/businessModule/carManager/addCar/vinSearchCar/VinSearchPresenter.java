package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

/**
 * Implemented by VinSearchPresenterImpl, which reports back through VinSearchView.
 */
public interface VinSearchPresenter {

    /**
     * VIN车辆查询
     * @param vinCode Vin码
     */
    void vinSearchCar(String vinCode);

    /**
     * 保存车辆信息
     * @param input  车牌号
     * @param areaAbbr 区域缩写
     * @param letter   车牌号字母
     */
    void saveCarInfo(String input,String areaAbbr,String letter);
}
