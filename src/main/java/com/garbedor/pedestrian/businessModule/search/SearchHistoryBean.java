package com.garbedor.pedestrian.businessModule.search;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

/**
 * Response of "searchHistoryList": the user's latest searched words.
 */
public class SearchHistoryBean extends BaseRequestBean {
    public List<SearchRiCiBean> data;
}
