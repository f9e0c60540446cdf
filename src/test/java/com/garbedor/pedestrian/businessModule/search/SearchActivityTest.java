/*
 * Drives SearchActivity for a freshly logged-in user against the test server. Hot words load into
 * the flow group. A typed keyword and a hot word each start SearchResultActivity, carrying a
 * keyword and a result type. The history list shows the search after a pause and resume, and
 * clearing it empties both the list and the server's record. The results activity is built from
 * the captured intent because the existing comment ties the history entry to the search made
 * there.
 */
package com.garbedor.pedestrian.businessModule.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchActivityTest extends AppTestBase {

    @Test
    public void hotWordsHistoryAndClear() {
        loginNewUser("13900000501");
        PedestrianApplication.putValueByKey("areaCode", "110100");

        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        waitFor(() -> activity.flowRadioGroup.getChildCount() == 5);
        assertEquals("保养", ((TextView) activity.flowRadioGroup.getChildAt(0)).getText().toString());
        // The list starts empty, so the single entry counted later can only come from this test's
        // searches.
        assertEquals(0, activity.mHistoryListView.getCount());

        // A typed keyword opens the shop results; the search made there adds to the history.
        activity.mSearchTxt.setText("汽修");
        activity.mSearchTxt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("汽修", results.getStringExtra("keyword"));
        // A plain keyword search carries type 1. After mZdsSearch is clicked, the same kind of
        // start carries type 2 instead.
        assertEquals(1, results.getIntExtra("search_result_type", 0));
        // Setting up the results screen from the captured intent is what runs the search. Waiting
        // for its two rows makes sure the search has finished before the history is read.
        SearchResultActivity shown = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        waitFor(() -> shown.mAdapter.getCount() == 2);

        // A hot word searches diagnosticians once they are chosen.
        activity.mZdsSearch.performClick();
        // Child 1 is the second hot word. Its own text becomes the keyword, not what was typed
        // into mSearchTxt.
        activity.flowRadioGroup.getChildAt(1).performClick();
        Intent doctors = shadowOf(activity).getNextStartedActivity();
        assertEquals("洗车", doctors.getStringExtra("keyword"));
        assertEquals(2, doctors.getIntExtra("search_result_type", 0));

        // The history is checked only after a pause and resume cycle, which is what brings the
        // recorded search into the list.
        controller.pause().resume();
        waitFor(() -> activity.mHistoryListView.getCount() == 1);
        // The hot-word search never had a results screen built, so exactly one entry exists. Its
        // name joins the keyword and the type with a comma.
        assertEquals("汽修,1", ((SearchRiCiBean) activity.mHistoryListView.getItemAtPosition(0)).getRiCiName());
        assertEquals(View.VISIBLE, activity.mRemoveAll.getVisibility());

        activity.mRemoveAll.performClick();
        waitFor(() -> activity.mHistoryListView.getCount() == 0);
        // Clearing reaches the server: the user's searchHistory array in server.state is empty
        // afterwards, not just the list view.
        assertEquals(0, server.state.user("13900000501").getAsJsonArray("searchHistory").size());
    }
}
