/*
 * Nearby-tab presenter contract that adds nothing to the search-result presenter it extends.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultPresenter;

public interface NearbyFragmentPresenter extends SearchResultPresenter {

}
