/*
 * Response bean whose data block carries an uploaded file's path and name.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import com.garbedor.request.BaseRequestBean;

public class UploadBean extends BaseRequestBean {

    public Data data;

    public class Data{
        public String filePath;
        public String fileName;
    }
}
