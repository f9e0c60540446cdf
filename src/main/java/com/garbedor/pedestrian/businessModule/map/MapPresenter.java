/*
 * Declares one call that requests merchant data from search text, a type and a distance.
 */
package com.garbedor.pedestrian.businessModule.map;

public interface MapPresenter {
    public void getMerchantData(final String searchContent, final String type, final int searchDistance);
}
