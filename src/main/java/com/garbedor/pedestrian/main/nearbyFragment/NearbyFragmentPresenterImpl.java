/*
 * Nearby-tab presenter that reuses the search-result paging of its superclass and keeps the same
 * view under the narrower NearbyFragmentView type.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultPresenterImpl;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultView;

public class NearbyFragmentPresenterImpl extends SearchResultPresenterImpl implements NearbyFragmentPresenter {

    protected NearbyFragmentView nearbyFragmentView;

    public NearbyFragmentPresenterImpl(SearchResultView searchResultView, int pageSize) {
        super(searchResultView, pageSize);
        // The cast throws ClassCastException unless the view passed in also implements
        // NearbyFragmentView.
        nearbyFragmentView = (NearbyFragmentView) searchResultView;
    }
}
