/*
 * Callbacks for showing hot words and search history, and for emptying the shown history after a
 * server-side clear.
 */
package com.garbedor.pedestrian.businessModule.search;

import com.garbedor.library.base.BaseView;

public interface SearchView extends BaseView {
    void initHotRecommend(RiCiBean data);

    void setSearchHistory(SearchHistoryBean beanData);

    void cleanSearchHistory();
}
