/*
 * Robolectric tests of the city picker: each builds LocationActivity, drives either its city list
 * or its filter field, and reads the result code, result intent and finishing state through the
 * activity's shadow. Both ways of choosing must end the same way: HomeFragment.LOCATION_CODE as
 * the result code, the city as a SortModel extra under "address", and the screen finishing.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.main.homeFragment.HomeFragment;
import com.garbedor.pedestrian.main.homeFragment.location.searchCity.SearchCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class LocationActivityTest extends AppTestBase {

    @Test
    public void chooseCityFromListReturnsItAsSortModel() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The list fills asynchronously, so the test polls until all three cities are in before it
        // reads the side bar's letters.
        waitFor(() -> activity.sortListView.getCount() == 3);
        assertArrayEquals(new String[]{"B", "S", "T"}, activity.sideBar.getLetters());

        // Position 1 is the second of the three rows, the one the assertions below expect by name
        // and code.
        activity.sortListView.performItemClick(null, 1, 1);

        assertEquals(HomeFragment.LOCATION_CODE, shadowOf(activity).getResultCode());
        SortModel city = (SortModel) shadowOf(activity).getResultIntent().getSerializableExtra("address");
        assertEquals("上海市", city.getName());
        assertEquals("310000", city.getCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFilterFieldOpensTheKeywordSearchWhoseCityGoesBack() {
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        location.mClearEditText.performClick();
        Intent search = shadowOf(location).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), search.getComponent().getClassName());

        SortModel city = new SortModel();
        city.setName("北京市");
        // Hands SearchCityActivity's result back as if that screen had finished, so
        // LocationActivity must pass the same city on as its own result and close.
        shadowOf(location).receiveResult(search, HomeFragment.LOCATION_CODE, new Intent().putExtra("address", city));
        assertEquals(HomeFragment.LOCATION_CODE, shadowOf(location).getResultCode());
        assertEquals("北京市", ((SortModel) shadowOf(location).getResultIntent().getSerializableExtra("address")).getName());
        assertTrue(location.isFinishing());
    }
}
