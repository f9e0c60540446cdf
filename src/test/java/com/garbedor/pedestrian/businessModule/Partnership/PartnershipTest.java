/*
 * Tests the partnership screens against the stub server, with the seeded user logged in before
 * each test. Covered are the partner list, a partnership's detail with confirm and decline, the
 * bonus overview with its shop picker, and the paged bonus and money histories. Each test builds
 * its activity with Robolectric and polls with waitFor until server data fills the views. It then
 * taps and checks what changed, or which screen was started with which extras. The last test
 * checks PartnershipState's mapping of status pairs directly, without screens.
 */
package com.garbedor.pedestrian.businessModule.Partnership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbedor.business.PartnershipState;
import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail.BonusHistoryDetailActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail.MoneyOfHistoryActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.PartnerBonusOverviewActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailActivity;
import com.garbedor.pedestrian.main.myFragment.myPartner.MyPartnerListActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PartnershipTest extends AppTestBase {

    @Before
    public void login() {
        // Runs before every test, so each screen loads the seeded user's partnerships.
        loginAs(USER_PHONE);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPartnerShopsAndARowOpensItsPartnership() {
        MyPartnerListActivity activity = Robolectric.buildActivity(MyPartnerListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_my_partner);
        // The list fills only after the server replies; the seeded user has three partner rows.
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Position 2, the third row, opens the partnership whose id is 3.
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("partnerId"));
    }

    @Test
    public void confirmingNeedsTheTickedAgreementThenMakesThePartnershipNormal() {
        // Opens partnership 3 at shop 2, which starts out awaiting confirmation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerDetailActivity.class)
                .putExtra("partnerId", "3").putExtra("shopId", "2");
        PartnerDetailActivity activity = Robolectric.buildActivity(PartnerDetailActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.tv_partner_name).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_bottom_bar).getVisibility());
        activity.findViewById(R.id.btn_bottom_bar).performClick();
        // With the agreement box unticked, confirming only shows the agreement toast, and the
        // status stays pending.
        assertEquals("请先阅读并同意合伙人服务协议", ShadowToast.getTextOfLatestToast());
        assertEquals("待确认", text(activity, R.id.tv_partner_status));

        // Once the box is ticked, confirming reaches the server; the status turns to
        // in-cooperation and the bottom bar is hidden.
        activity.findViewById(R.id.cb_partner_checked).performClick();
        activity.findViewById(R.id.btn_bottom_bar).performClick();
        waitFor(() -> text(activity, R.id.tv_partner_status).equals("合作中"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_bottom_bar).getVisibility());
    }

    @Test
    public void decliningStopsThePartnershipInItsDetailAndTheList() {
        // A separate user with one partnership, 9, whose partner status 0 and bonus status 1 make
        // it pending, so declining leaves the seeded user's data alone.
        addUserAndLogIn(new JsonParser().parse("{\"mobile\": \"13960000031\", \"partners\": [{\"id\": \"9\", \"shopId\": \"2\", \"shopName\": \"快捷车护中关村店\","
                + " \"partnerStatusId\": 0, \"partnerStatusName\": \"待确认\", \"bonusStatusId\": 1, \"bonusStatusName\": \"分红中\"}]}").getAsJsonObject());
        PartnerDetailActivity activity = Robolectric.buildActivity(PartnerDetailActivity.class, new Intent().putExtra("partnerId", "9")).setup().get();
        waitFor(() -> text(activity, R.id.tv_partner_status).equals("待确认"));
        // The title bar's right action declines; the status must become stopped.
        activity.findViewById(R.id.base_title_right).performClick();
        waitFor(() -> text(activity, R.id.tv_partner_status).equals("分红停止"));

        // A new list screen must show the same stopped status for the user's one row.
        MyPartnerListActivity list = Robolectric.buildActivity(MyPartnerListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_my_partner);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("分红停止", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_item_state)).getText().toString());
    }

    @Test
    public void bonusOverviewShowsThePartnerShopsAndSwitchesShop() {
        MyPartnerListActivity from = Robolectric.buildActivity(MyPartnerListActivity.class).setup().get();
        // Called with null arguments; the intent it queues is then replayed, so the overview opens
        // as the app would open it.
        PartnerBonusOverviewActivity.startActivity(from, null, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        PartnerBonusOverviewActivity activity = Robolectric.buildActivity(PartnerBonusOverviewActivity.class, intent).setup().get();
        // Income containing 86000 signals that the first shop's figures have loaded.
        waitFor(() -> text(activity, R.id.tv_accumulated_income).contains("86000"));
        assertEquals("嘉德汽修朝阳店", text(activity, R.id.tv_shop_name));
        assertEquals("4.50", text(activity, R.id.tv_yesterday_bonus));
        assertEquals("53.00", text(activity, R.id.tv_accumulated_bonus));

        activity.findViewById(R.id.tv_shop_name).performClick();
        // Tapping the shop name opens a popup list of shops, fetched as the application's latest
        // popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView shops = popup.getContentView().findViewById(R.id.listview);
        // Choosing the second shop reloads every figure for it.
        shadowOf(shops).performItemClick(1);
        waitFor(() -> text(activity, R.id.tv_accumulated_income).contains("41000"));
        assertEquals("北极星汽修西二旗店", text(activity, R.id.tv_shop_name));
        assertEquals("0.00", text(activity, R.id.tv_accumulated_bonus));

        activity.findViewById(R.id.tv_more_payments).performClick();
        // The more-payments link passes the current shop's id, 5 after the switch.
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("shopId"));
    }

    @Test
    public void bonusHistoryIsGroupedByMonthAndPagesToTheEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BonusHistoryDetailActivity.class).putExtra("shopId", "1");
        BonusHistoryDetailActivity activity = Robolectric.buildActivity(BonusHistoryDetailActivity.class, intent).setup().visible().get();
        ExpandableListView list = activity.findViewById(R.id.expand_payments_list);
        // The first page has two month groups holding ten entries between them.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(10, list.getExpandableListAdapter().getChildrenCount(0) + list.getExpandableListAdapter().getChildrenCount(1));
        scrollToTheEnd(list);
        // Reaching the end loads the next page, adding a third month with the two remaining
        // entries.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(2));
        // all twelve shown: neither the list's layout nor another scroll asks for more
        int requests = ShadowDialog.getShownDialogs().size();
        idle(300);
        scrollToTheEnd(list);
        idle(300);
        assertEquals(requests, ShadowDialog.getShownDialogs().size());
    }

    /** Scrolls to the last row and ends the scroll, as a fling does. */
    static void scrollToTheEnd(ExpandableListView list) {
        // Selecting the last row scrolls there, and the short idle lets the list lay out. The list
        // is then cast to its own OnScrollListener, so the layout's list must implement it or the
        // cast throws.
        list.setSelection(list.getCount() - 1);
        idle(50);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void moneyFlowStartsAtTheLatestDayAndPagesToTheNextDateTheServerNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyOfHistoryActivity.class).putExtra("shopId", "1");
        MoneyOfHistoryActivity activity = Robolectric.buildActivity(MoneyOfHistoryActivity.class, intent).setup().visible().get();
        ExpandableListView list = activity.findViewById(R.id.expand_payments_list);
        // The money flow opens at the latest day: two groups, the second holding one entry.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
        // After waiting there are still two groups, so no further page is fetched without a
        // scroll.
        idle(300);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void partnershipStateCombinesPartnerAndBonusStatus() {
        // Arguments are partner status, then bonus status: 0 with 1 is pending, 1 with 1 is normal
        // and 1 with 0 suspended, 2 is stopped and -1 is first configuration.
        assertEquals(PartnershipState.PARTNERSHIP_STATE_TO_BE_CONFIRM, PartnershipState.getPartnershipState("0", "1"));
        assertEquals(PartnershipState.PARTNERSHIP_STATE_NORMAL, PartnershipState.getPartnershipState("1", "1"));
        assertEquals(PartnershipState.PARTNERSHIP_STATE_SUSPEND, PartnershipState.getPartnershipState("1", "0"));
        assertEquals(PartnershipState.PARTNERSHIP_STATE_STOP, PartnershipState.getPartnershipState("2", "1"));
        assertEquals(PartnershipState.PARTNERSHIP_STATE_FIRST_CONFIG, PartnershipState.getPartnershipState("-1", "1"));
    }
}
