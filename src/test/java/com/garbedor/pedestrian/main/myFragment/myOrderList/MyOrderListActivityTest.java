/*
 * Robolectric tests of the order list. openList() waits until the list's wrapped
 * MyOrderListAdapter holds data. row() binds a fresh row view for a given order code, and click()
 * taps a child view and returns the intent it started. One test seeds twelve orders to check
 * paging. The other uses the seeded orders of USER_PHONE to check the action bar of each status,
 * the target screens and the call dialog.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.settleAccounts.SettleAccountsActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast.OrderDetailFastActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.orderDetail.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyOrderListActivityTest extends AppTestBase {

    private static MyOrderListActivity openList() {
        MyOrderListActivity activity = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        // Both conditions are needed: adapter() casts the list's adapter, which fails until one is
        // set.
        waitFor(() -> activity.lv_my_order_list.getAdapter() != null && adapter(activity).getCount() > 0);
        return activity;
    }

    private static MyOrderListAdapter adapter(MyOrderListActivity activity) {
        // The list's adapter is a HeaderViewListAdapter, so the order adapter is unwrapped from
        // it.
        return (MyOrderListAdapter) ((HeaderViewListAdapter) activity.lv_my_order_list.getAdapter()).getWrappedAdapter();
    }

    /** The row of this order, as the list draws it. */
    private static View row(MyOrderListActivity activity, String orderCode) {
        // getView with a null convertView binds a new view for the order, whether or not the row
        // is on screen. An order code not yet loaded ends in an AssertionError.
        MyOrderListAdapter adapter = adapter(activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).orderCode.equals(orderCode)) {
                return adapter.getView(i, null, activity.lv_my_order_list);
            }
        }
        throw new AssertionError("no row " + orderCode);
    }

    private static Intent click(MyOrderListActivity activity, View row, int id) {
        row.findViewById(id).performClick();
        // Returns null if the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsOrdersNewestFirstAndLoadsTheNextPage() {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", "13900009101");
        JsonArray orders = new JsonArray();
        // Orders PG1 to PG12, all of type 11 and status 15, are added in that order.
        for (int i = 1; i <= 12; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("orderCode", "PG" + i);
            order.addProperty("type", 11);
            order.addProperty("status", 15);
            order.addProperty("statusName", "已完成");
            order.addProperty("totalFee", 30);
            orders.add(order);
        }
        user.add("orders", orders);
        addUserAndLogIn(user);

        MyOrderListActivity activity = openList();
        MyOrderListAdapter adapter = adapter(activity);
        // The first page holds 10 orders and starts with PG12, the reverse of the order in which
        // they were seeded.
        assertEquals(10, adapter.getCount());
        assertEquals("PG12", adapter.getItem(0).orderCode);

        ListView list = activity.lv_my_order_list;
        // Twenty half-height scrolls move the list past its end, which is expected to request the
        // next page.
        for (int i = 0; i < 20; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // The second page brings the total to 12 with PG1 last, and the footer then reads
        // "没有更多内容了".
        waitFor(() -> adapter.getCount() == 12);
        assertEquals("PG1", adapter.getItem(11).orderCode);
        waitFor(() -> "没有更多内容了".equals(activity.tv_loading.getText().toString()));
    }

    @Test
    public void eachStatusShowsItsActionsAndOpensItsScreen() {
        loginAs(USER_PHONE);
        MyOrderListActivity activity = openList();

        // 14 unpaid: pay; the row and the pay button open the checkout with the order's type.
        View unpaid = row(activity, "OD20170529001");
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_to_pay).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_to_evaluate).getVisibility());
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.tv_order_status)).getText().toString());
        Intent intent = click(activity, unpaid, R.id.rl_user_info);
        assertEquals(SettleAccountsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("OD20170529001", intent.getStringExtra("orderCode"));
        // The maintenance order passes orderType 10, while the quick order QS20170527001 below
        // passes 11.
        assertEquals(10, intent.getIntExtra("orderType", 0));
        intent = click(activity, row(activity, "QS20170527001"), R.id.tv_to_pay);
        assertEquals(SettleAccountsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("orderType", 0));

        // 15 with canComment 1: review; the row opens the maintenance detail.
        View reviewable = row(activity, "OD20170520001");
        assertEquals(View.GONE, reviewable.findViewById(R.id.tv_to_pay).getVisibility());
        assertEquals(View.VISIBLE, reviewable.findViewById(R.id.tv_to_evaluate).getVisibility());
        intent = click(activity, reviewable, R.id.tv_to_evaluate);
        // The review screen is matched by a class-name suffix rather than a class reference.
        assertTrue(intent.getComponent().getClassName().endsWith(".evaluate.EvaluateActivity"));
        assertEquals("OD20170520001", intent.getStringExtra("orderCode"));
        assertEquals(OrderDetailActivity.class.getName(), click(activity, reviewable, R.id.rl_user_info).getComponent().getClassName());

        // 15 reviewed and 20 cancelled: no action bar; a quick order opens the quick detail.
        View done = row(activity, "QS20170526001");
        assertEquals(View.GONE, done.findViewById(R.id.rl_pay_or_evaluate).getVisibility());
        assertEquals(OrderDetailFastActivity.class.getName(), click(activity, done, R.id.rl_user_info).getComponent().getClassName());
        // The cancelled maintenance order also hides the whole action bar.
        assertEquals(View.GONE, row(activity, "OD20170510001").findViewById(R.id.rl_pay_or_evaluate).getVisibility());

        // Call: the technician for a maintenance order, the shop for a quick one.
        reviewable.findViewById(R.id.rl_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the number to call: 13900000003 for the reviewable maintenance order
        // and 010-88880002 for the quick order.
        assertEquals("13900000003", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        done.findViewById(R.id.rl_call).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("010-88880002", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }
}
