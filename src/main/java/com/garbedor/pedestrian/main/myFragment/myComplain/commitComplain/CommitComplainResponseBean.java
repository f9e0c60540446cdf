/*
 * Reply to a complaint submission, carrying the new complaint's id inside data.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import com.garbedor.request.BaseRequestBean;

public class CommitComplainResponseBean extends BaseRequestBean {

    public Data data;
    public class Data{
        public long complaintId ;//投诉单主键id
    }
}
