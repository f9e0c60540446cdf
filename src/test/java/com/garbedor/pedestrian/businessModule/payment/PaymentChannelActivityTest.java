/*
 * Buys a quick service from PaymentChannelActivity with the extras a shop page sends, for a newly
 * registered user. The payment ends on PayFailedActivity, and MyOrderListActivity is then opened
 * to check the single order it lists. The order is checked for its type, unpaid status, service
 * name, minutes, shop and total.
 */
package com.garbedor.pedestrian.businessModule.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListAdapter;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PaymentChannelActivityTest extends AppTestBase {

    @Test
    public void buyingAQuickServiceAddsAnUnpaidOrder() {
        // A fresh user has no orders, so the order list below can be expected to hold exactly this
        // one.
        loginNewUser("13900009201");
        // As FastPayAdapter sends it from a shop's page.
        Intent intent = new Intent()
                .putExtra("merchantServiceId", Long.valueOf(203))
                .putExtra("name", "标准洗车")
                .putExtra("price", "25")
                .putExtra("storeName", "快捷车护中关村店");
        PaymentChannelActivity activity = Robolectric.buildActivity(PaymentChannelActivity.class, intent).setup().get();
        // The "25" price extra is shown with two decimals.
        assertEquals("¥25.00", activity.tvPaymentTotalMoney.getText().toString());
        waitFor(() -> activity.lvPaymentChannel.getAdapter() != null);
        // After the channel list appears, a further 100 ms of looper time passes before paying.
        idle(100);

        activity.tvPaymentToPay.performClick();
        // peekNextStartedActivity leaves the intent queued; the loop only waits until the started
        // screen is PayFailedActivity.
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && PayFailedActivity.class.getName().equals(next.getComponent().getClassName());
        });

        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.lv_my_order_list);
        waitFor(() -> listView.getAdapter() != null);
        // The list's adapter is a HeaderViewListAdapter, which ListView uses when it has headers
        // or footers, so the order adapter is unwrapped first.
        MyOrderListAdapter adapter = (MyOrderListAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        assertEquals(1, adapter.getCount());
        MyOrderListBean.Data.Orders order = adapter.getItem(0);
        // Type 11 and status 14 are the values stored for an unpaid quick-service order; status 14
        // is also what the settle test expects after an unpaid payment.
        assertEquals(11, order.type);
        assertEquals(14, order.status);
        assertEquals("标准洗车", order.serviceItems.get(0).serviceName);
        assertEquals("18", order.serviceItems.get(0).taskTime); // its 0.3 h, in minutes
        assertEquals("快捷车护中关村店", order.shopInfo.shopName);
        assertEquals(25.0, order.totalFee, 0.001);
    }
}
