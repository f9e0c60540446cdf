/*
 * Nearby-tab view contract that only inherits the search-result view callbacks.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultView;

public interface NearbyFragmentView extends SearchResultView {

}
