/*
 * Maps a reply whose data is a list of image URL and link pairs; HomeQualityGridAdapter shows
 * their images.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class QualityBean extends BaseRequestBean {

    public static class QualityData {
        public String imageUrl;
        public String linkUrl;

    }

    public List<QualityData> data;
}
