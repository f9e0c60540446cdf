/*
 * Tests the keyword city search: text typed into et_input_city filters lv_city_list
 * asynchronously, and a tap both posts the city's name on an RxBus tag and sets the LOCATION_CODE
 * result with a SortModel under "address". A keyword that matches no city hides the list.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.main.homeFragment.HomeFragment;
import com.garbedor.pedestrian.main.homeFragment.location.SortModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivityTest extends AppTestBase {

    @Test
    public void chooseCityByTypingPartOfItsName() {
        List<String> posted = new ArrayList<>();
        // Subscribing before the activity is built makes sure the post made on the tap is caught;
        // posted collects every name sent on that tag, so a second post would fail the List.of
        // check.
        RxBus.get().register("city_name_from_search_city_activity", String.class).subscribe(posted::add);
        SearchCityActivity activity = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        activity.et_input_city.setText("京");
        waitFor(() -> activity.lv_city_list.getVisibility() == View.VISIBLE && activity.lv_city_list.getCount() == 1);
        activity.lv_city_list.performItemClick(null, 0, 0);

        assertEquals(List.of("北京市"), posted);
        assertEquals(HomeFragment.LOCATION_CODE, shadowOf(activity).getResultCode());
        assertEquals("110100", ((SortModel) shadowOf(activity).getResultIntent().getSerializableExtra("address")).getCode());
    }

    @Test
    public void aKeywordWithoutCityHidesTheList() {
        SearchCityActivity activity = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        activity.et_input_city.setText("京");
        // Waiting for VISIBLE first proves that the later GONE is caused by the second keyword,
        // not a state the list already had.
        waitFor(() -> activity.lv_city_list.getVisibility() == View.VISIBLE);
        activity.et_input_city.setText("广州");
        waitFor(() -> activity.lv_city_list.getVisibility() == View.GONE);
    }
}
