package com.garbedor.pedestrian.businessModule.search;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * Response of "hotWordList": the hot words of the city.
 */
public class RiCiBean extends BaseRequestBean {
    public List<SearchRiCiBean> data;
}
