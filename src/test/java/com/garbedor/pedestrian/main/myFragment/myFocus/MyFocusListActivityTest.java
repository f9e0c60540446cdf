/*
 * Robolectric tests of the follow list. The list holds both shop follows and technician follows,
 * and radio buttons switch between the two kinds. Follows are seeded either straight into the stub
 * server's user state or through the technician page's follow button. The helpers row() and rows()
 * read adapter positions past the list's header, so the tests see only real follow rows. The tests
 * cover what the rows show, unfollowing through the swipe menu, and the detail screen that a row
 * click opens.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.main.myFragment.MyFragmentTest;
import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFocusListActivityTest extends MyTabTestBase {

    /** The follow row at adapter position i (the list's header comes first). */
    private static FocusListBean.DataBean.FollowList row(MyFocusListActivity a, int i) {
        // The cast assumes every non-header item at that position is a FollowList bean.
        return (FocusListBean.DataBean.FollowList) a.smlv_my_focus.getItemAtPosition(i + a.smlv_my_focus.getHeaderViewsCount());
    }

    /**
     * The count leaves out headers and footers, so 0 means no follow has loaded yet; the waits use
     * this as their condition.
     */
    private static int rows(MyFocusListActivity a) {
        return a.smlv_my_focus.getCount() - a.smlv_my_focus.getHeaderViewsCount() - a.smlv_my_focus.getFooterViewsCount();
    }

    @Test
    public void followsOfBothKindsAreListedAndOneIsUnfollowed() {
        JsonObject user = newUser();
        // Seeds a shop follow (followTarget 3, merchantId 2) directly in the server state, before
        // any screen reads it.
        JsonObject shop = new JsonObject();
        shop.addProperty("followTarget", 3);
        shop.addProperty("merchantId", 2);
        list(user, "follows").add(shop);
        // a technician is followed from his page
        DiagnosticianDetailActivity page = Robolectric.buildActivity(DiagnosticianDetailActivity.class, new Intent().putExtra("doctorId", 1L)).setup().get();
        TextView score = page.findViewById(R.id.tv_diagnose_score);
        // Waits until the page has shown its score, so the follow click acts on a loaded
        // technician.
        waitFor(() -> score.length() > 0);
        page.findViewById(R.id.iv_focus).performClick();
        // The follow counts as done once iv_focus becomes selected.
        waitFor(() -> page.findViewById(R.id.iv_focus).isSelected());

        // The list opens on the shop tab, so the seeded merchant 2 shows first.
        MyFocusListActivity a = Robolectric.buildActivity(MyFocusListActivity.class).setup().get();
        waitFor(() -> rows(a) > 0);
        assertEquals("快捷车护中关村店", row(a, 0).shopName);
        assertEquals(2, row(a, 0).merchantId);

        a.findViewById(R.id.rb_focus_technician).performClick();
        // The wait checks for technicianId 1 and not just any row, because rows from the shop tab
        // may still be present right after the switch.
        waitFor(() -> rows(a) > 0 && row(a, 0).technicianId == 1);
        assertEquals("李师傅", row(a, 0).technicianName);
        assertEquals("嘉德汽修朝阳店", row(a, 0).shopName);
        // The list's total score plus the "分" suffix must match the score the technician page
        // showed.
        assertEquals(score.getText().toString(), row(a, 0).totalScore + "分");

        // Runs menu item 0 on row 0 of the technician tab, which is the unfollow. The tab empties,
        // and the server keeps only the seeded shop follow.
        a.smlv_my_focus.performMenuItemClick(0, 0);
        waitFor(() -> a.rl_no_data_show.getVisibility() == View.VISIBLE);
        assertEquals(1, list(user, "follows").size());
        assertEquals("3", State.str(list(user, "follows").get(0).getAsJsonObject(), "followTarget"));
    }

    @Test
    public void aFollowedShopOrTechnicianOpensItsPage() {
        JsonObject user = MyFragmentTest.newUser("车主小郑");
        // Two follows are seeded from JSON: a shop (target 3, merchant 2) and a technician (target
        // 1, id 7).
        list(user, "follows").add(new JsonParser().parse("{\"followTarget\": 3, \"merchantId\": 2}"));
        list(user, "follows").add(new JsonParser().parse("{\"followTarget\": 1, \"technicianId\": 7, \"technicianName\": \"王师傅\"}"));
        MyFocusListActivity a = Robolectric.buildActivity(MyFocusListActivity.class).setup().get();
        waitFor(() -> rows(a) > 0);
        // The header count is the adapter position of the first real row. The same position is
        // reused on both tabs.
        int first = a.smlv_my_focus.getHeaderViewsCount();
        a.smlv_my_focus.performItemClick(null, first, 0);
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The merchant id goes out as the string "2", even though it was seeded as a number.
        assertEquals("2", shop.getStringExtra("merchantId"));

        a.findViewById(R.id.rb_focus_technician).performClick();
        // Waits for technician 7 specifically, so the click does not land on a stale shop row.
        waitFor(() -> rows(a) > 0 && row(a, 0).technicianId == 7);
        a.smlv_my_focus.performItemClick(null, first, 0);
        Intent technician = shadowOf(a).getNextStartedActivity();
        assertEquals(DiagnosticianDetailActivity.class.getName(), technician.getComponent().getClassName());
        assertEquals(7L, technician.getLongExtra("doctorId", 0));
    }
}
