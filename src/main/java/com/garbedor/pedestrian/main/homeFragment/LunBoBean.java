/*
 * Maps a reply whose data is a list of LunBoData entries with title, image, link, name and content
 * strings. The id, type, sort, time and ref fields are declared Object, so they carry no fixed
 * type.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class LunBoBean extends BaseRequestBean {

    public List<LunBoData> data;

    public static class LunBoData {
        public Object id;
        public Object type;
        public String title;
        public Object sort;
        public String imageUrl;
        public String imageTitle;
        public String linkUrl;
        public Object startTime;
        public Object endTime;
        public Object refId;
        public Object refType;
        public String name;
        public String content;
    }
}
