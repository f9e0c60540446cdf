/*
 * Holds the parsed reply of the version-upgrade request: the BaseRequestBean fields plus one Data
 * object describing the offered app version.
 */
package com.garbedor.pedestrian.main.applicationUpdate;

import com.garbedor.request.BaseRequestBean;

public class ApplicationUpdateInfoBean extends BaseRequestBean{

    public class Data{
        public int id;
        public String content;
        public String version;
        public String path;

        public int status;
        public int type;
        public int isLatest;
    }


    public Data data;
}
