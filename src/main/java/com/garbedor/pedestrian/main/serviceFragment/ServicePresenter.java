/*
 * Contract for loading service list pages and answering a work order, with position naming the row
 * to update.
 */
package com.garbedor.pedestrian.main.serviceFragment;

public interface ServicePresenter {
    void requestServiceList(int pageNo, int pageSize);

    void agreeWorkOrder(String accidentCheckSheetCode, int isAgree,int position);

}
