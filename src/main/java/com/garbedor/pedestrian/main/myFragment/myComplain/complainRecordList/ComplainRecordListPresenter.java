/*
 * Declares the complaint list screen's two requests: loading a page of records and cancelling one
 * complaint.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

public interface ComplainRecordListPresenter {

    void getComplainRecordList(int pageNo, int pageSize);

    void cancelComplaint(long complaintId);

}
