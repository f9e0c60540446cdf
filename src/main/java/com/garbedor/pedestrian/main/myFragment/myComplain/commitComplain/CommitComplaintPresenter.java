/*
 * Operations the complaint form calls: upload a photo, submit the complaint, look up its target.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

public interface CommitComplaintPresenter {
    void uploadFile(String filePath);

    void commitComplain(CommitComplainRequestBean bean, String complaintId);

    void initData(String complaintId);
}
