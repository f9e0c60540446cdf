/*
 * Declares three lookups in steps: a merchant's service categories, one category's paged service
 * list, and one service's detail.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

public interface ServiceItemPresenter {
    void requestOneServiceProject(String merchantId);

    void requestTwoServiceList(String merchantId, Long typeId, int currentPage, int itemsPerPage);

    void requestThreeServiceDetail(Long serviceId, int isDft);


}
