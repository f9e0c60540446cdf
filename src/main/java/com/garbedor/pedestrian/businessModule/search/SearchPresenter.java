/*
 * Declares three no-argument actions that return nothing, so results must reach the screen by
 * another route.
 */
package com.garbedor.pedestrian.businessModule.search;

public interface SearchPresenter {
    void initHotRecommendData();
    void getSearchHistory();

    void cleanSearchHistory();
}
