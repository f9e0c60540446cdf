/*
 * Declares the two complaint actions the detail screen asks for: load by id, and cancel by id.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

public interface ComplainDetailPresenter {

    void getComplainDetailInfo(long complainId);

    void cancelComplaint(long complaintId);

}
