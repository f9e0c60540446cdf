/*
 * Maps a home-page reply that groups several lists: four lists of Popular entries under remen,
 * lunbo, channel and sale, and one list of SearchWord entries. SearchWord is a static nested
 * class. Data and Popular are inner classes, so each instance holds a reference to an enclosing
 * DolphinBean and can only be built through one.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DolphinBean extends BaseRequestBean {

    public static class SearchWord {
        public int id;
        public int type;
        public Object startTime;
        public Object endTime;
        public int sort;
        public Object imageUrl;
        public String title;
        public String linkUrl;
        public Object imageTitle;
        public int refType;
        public int refId;
        public Object refObject;
        public String name;
        public String content;
    }

    public class Data {
        public List<Popular> remen;
        public List<Popular> lunbo;
        public List<Popular> channel;
        public List<Popular> sale;
        public List<SearchWord> searchword;
    }

    public class Popular {
        public int id;
        public int type;
        public String title;
        public int sort;
        public String imageUrl;
        public String imageTitle;
        public String linkUrl;
        public int refType;
        public String name;
    }


    public Data data;


}
