/*
 * Checks the shop detail page and the screens it opens: what it shows for each shop, calling,
 * following, the service drill-down popups, photos, brands, booking, navigation and filtering
 * reviews. openShop builds the page for a merchantId and waits until it has loaded. next takes the
 * intent a screen just started, checks its target class and builds that activity from the same
 * intent. Most tests open a fresh page per shop, so what they check comes from the stubbed server
 * and not from any earlier page instance.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.SelectMapToNaviPopupWindow;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.search.searchresult.MerchantBean;
import com.garbedor.pedestrian.main.nearbyFragment.NearbyFragment;
import com.garbedor.pedestrian.main.nearbyFragment.NearbyFragmentTest;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar.MajorCarBrandActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentListActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager.ViewPagerActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceThreeBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StoreDetailActivityTest extends AppTestBase {

    static StoreDetailActivity openShop(String merchantId) {
        Intent intent = new Intent().putExtra("merchantId", merchantId);
        StoreDetailActivity a = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        // Returns once the store name is shown and the service grid has an adapter to count.
        waitFor(() -> a.tv_store_name.getText().length() > 0 && a.gv_store_service.getAdapter().getCount() >= 0);
        return a;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent carries its extras, such as merchantId, into the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void twoShopsEachShowTheirOwnData() {
        StoreDetailActivity one = openShop("1");
        assertEquals("嘉德汽修朝阳店", one.tv_store_name.getText().toString());
        assertEquals("工位 6", one.tv_store_station_num.getText().toString());
        assertEquals(5, one.gv_technician_photo_and_name.getAdapter().getCount());
        assertEquals("不满意重做", one.tv_label3.getText().toString());
        // Shop 1 shows text in its third label while its fourth label is GONE.
        assertEquals(View.GONE, one.tv_label4.getVisibility());
        // The review list gets its adapter separately from the name, so it needs its own wait.
        waitFor(() -> one.lv_have_evaluate.getAdapter() != null);
        assertEquals(2, one.lv_have_evaluate.getAdapter().getCount());

        StoreDetailActivity two = openShop("2");
        assertEquals("快捷车护中关村店", two.tv_store_name.getText().toString());
        assertEquals("超时赔付", two.tv_label2.getText().toString());
        assertEquals(2, two.gv_technician_photo_and_name.getAdapter().getCount());
        assertEquals("营业时间：09:00-18:00", two.tv_store_time.getText().toString());
    }

    @Test
    public void callingAShopOrItsTechnicianDialsTheirNumber() {
        StoreDetailActivity shop = openShop("4");
        shop.findViewById(R.id.rl_store_call).performClick();
        // tv_right is the dialog button that confirms the call, which then starts a dial intent
        // with a tel: URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("tel:010-88880004", shadowOf(shop).getNextStartedActivity().getDataString());

        // doctorId is put as a long, as the technician screen is expected to read it.
        DiagnosticianDetailActivity technician = Robolectric.buildActivity(DiagnosticianDetailActivity.class, new Intent().putExtra("doctorId", 107L)).setup().get();
        TextView name = technician.findViewById(R.id.tv_diagnoser_name);
        waitFor(() -> "赵磊".equals(name.getText().toString()));
        technician.findViewById(R.id.ll_diagnoser_name_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("tel:13900001107", shadowOf(technician).getNextStartedActivity().getDataString());
    }

    @Test
    public void followAndUnfollowStayAfterReopening() {
        // A newly logged-in user starts with the shop unfollowed, which the first assert depends
        // on.
        loginNewUser("13960000001");
        StoreDetailActivity a = openShop("1");
        assertFalse(a.iv_focus.isSelected());
        a.iv_focus.performClick();
        // Selection changes only after the follow request completes, so the test waits rather than
        // checking at once.
        waitFor(() -> a.iv_focus.isSelected());
        assertEquals("已关注", a.iv_focus.getText().toString());

        // A new page instance shows the state the server holds, which is what shows the follow
        // persisted.
        StoreDetailActivity again = openShop("1");
        assertTrue(again.iv_focus.isSelected());
        again.iv_focus.performClick();
        waitFor(() -> !again.iv_focus.isSelected());
        assertFalse(openShop("1").iv_focus.isSelected());
    }

    @Test
    public void followWithoutLoginAsksToLogIn() {
        // The stored token is replaced by one the stub server does not accept, so following has to
        // send the user to login.
        com.garbedor.pedestrian.PedestrianApplication.putValueByKey("token", "unknown");
        StoreDetailActivity a = openShop("2");
        a.iv_focus.performClick();
        waitFor(() -> {
            // Each poll removes the intent it reads, so the condition checks whichever intent was
            // started most recently.
            Intent next = shadowOf(a).getNextStartedActivity();
            return next != null && "com.garbedor.startActivity.LOGIN".equals(next.getAction());
        });
        assertFalse(a.iv_focus.isSelected());
    }

    @Test
    public void serviceIsBrowsedDownToItsSteps() {
        StoreDetailActivity a = openShop("1");
        waitFor(() -> a.gv_store_service.getAdapter().getCount() == 2);
        // The first service type opens a popup of sub-services, and tapping one of those opens a
        // second popup listing its steps.
        a.gv_store_service.performItemClick(null, 0, 0);
        waitFor(() -> a.serviceTwoWindow.isShowing());
        ListView services = a.serviceTwoWindow.getContentView().findViewById(R.id.lv_store_service_two);
        assertEquals(2, services.getAdapter().getCount());
        services.performItemClick(null, 0, 0);
        waitFor(() -> a.serviceThreeWindow.isShowing());
        View three = a.serviceThreeWindow.getContentView();
        assertEquals("小保养", ((android.widget.TextView) three.findViewById(R.id.tv_service_item_two_title)).getText().toString());
        ListView steps = three.findViewById(R.id.lv_store_service_three);
        assertEquals(3, steps.getAdapter().getCount());
        assertEquals("放出旧机油", ((ServiceThreeBean.DataEntity.ServiceDetailListEntity) steps.getAdapter().getItem(0)).serviceItemName);
    }

    @Test
    public void photosAndBrandsOpen() {
        StoreDetailActivity a = openShop("1");
        a.rl_store_pic_all.performClick();
        StorePhotoActivity photos = next(a, StorePhotoActivity.class);
        assertEquals(3, photos.gvStorePic.getAdapter().getCount());
        photos.rl_store_title_station.performClick();
        // The station tab narrows the three photos down to one. Tapping all again restores three
        // before item 1 is opened.
        assertEquals(1, photos.gvStorePic.getAdapter().getCount());
        photos.rl_store_title_all.performClick();
        photos.gvStorePic.performItemClick(null, 1, 1);
        ViewPagerActivity pager = next(photos, ViewPagerActivity.class);
        // The pager's tip counts from one, so item 1 of 3 reads "2/3".
        assertEquals("2/3", ((android.widget.TextView) pager.findViewById(R.id.tip)).getText().toString());
        assertEquals(3, ((android.support.v4.view.ViewPager) pager.findViewById(R.id.view_pager)).getAdapter().getCount());

        a.rl_main_car_style_title.performClick();
        MajorCarBrandActivity brands = next(a, MajorCarBrandActivity.class);
        assertEquals("主修品牌（3）", ((android.widget.TextView) brands.findViewById(R.id.tv_major_car_num)).getText().toString());
        assertEquals(3, ((ListView) brands.findViewById(R.id.lv_select_car_brand)).getAdapter().getCount());

        a.rl_shop_promise.performClick();
        // The promise is shown in a popup, not a new screen, so the test checks the popup's
        // showing state.
        assertTrue(a.shopPromisePopupWindow.isShowing());
    }

    @Test
    public void bookingIsRefusedForAPausedShop() {
        loginNewUser("13960000002");
        StoreDetailActivity paused = openShop("3");
        paused.rl_reserve.performClick();
        waitFor(() -> "该店铺已暂停营业，暂不能预约".equals(ShadowToast.getTextOfLatestToast()));
        // For the paused shop the refusal is only a toast, and no booking screen is started.
        assertNull(shadowOf(paused).getNextStartedActivity());

        StoreDetailActivity open = openShop("1");
        open.rl_reserve.performClick();
        // peekNextStartedActivity leaves the intent in place so getNextStartedActivity can take it
        // on the next line.
        waitFor(() -> shadowOf(open).peekNextStartedActivity() != null);
        Intent booking = shadowOf(open).getNextStartedActivity();
        assertEquals("com.garbedor.pedestrian.businessModule.repairService.makeAppointment.CommitReservationActivity", booking.getComponent().getClassName());
        assertEquals("1", booking.getStringExtra("merchantId"));
    }

    @Test
    public void theAddressNavigatesWithAMapAppOrSaysThereIsNone() throws Exception {
        // Opens the nearby list for a city code and coordinates, then opens its first shop the way
        // a tap would.
        NearbyFragment nearby = NearbyFragmentTest.openNearby("北京市", "110100", 39.996, 116.48);
        nearby.getView().<ListView>findViewById(R.id.lv_content).performItemClick(null, 0, 0);
        StoreDetailActivity a = next(nearby.getActivity(), StoreDetailActivity.class);
        waitFor(() -> a.tv_store_name.getText().length() > 0);
        // the page shows what the shop's row shows
        MerchantBean.DataEntity.MerchantSearchListEntity row = nearby.nearbyAdapter.getItem(0);
        assertEquals("工位 " + row.getStationNum(), a.tv_store_station_num.getText().toString());
        assertEquals("技师 " + row.getDoctorNum(), a.tv_store_doctor_num.getText().toString());
        assertEquals(row.getScore() + "分", a.tv_store_score.getText().toString());
        assertEquals(row.getDistance(), a.tv_store_address_distance.getText().toString());

        a.rl_store_address.performClick();
        // With no map app installed, the address opens a chooser popup that starts nothing.
        PopupWindow none = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(none instanceof SelectMapToNaviPopupWindow && none.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Registers a package under the map app's name so that the address tap finds it installed.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = SelectMapToNaviPopupWindow.PACKAGE_NAME_GAODE_MAP;
        gaode.applicationInfo = new ApplicationInfo();
        gaode.applicationInfo.packageName = gaode.packageName;
        shadowOf(a.getPackageManager()).installPackage(gaode);
        a.rl_store_address.performClick();
        // With that package present, the same tap starts a route intent aimed at it straight away.
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectMapToNaviPopupWindow.PACKAGE_NAME_GAODE_MAP, route.getPackage());
        // The data string is passed as the failure message, and the route must end at the shop's
        // coordinates and name.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?")
                && route.getDataString().contains("&dlat=39.92&dlon=116.46&dname=嘉德汽修朝阳店"));
    }

    @Test
    public void reviewsAreFilteredByScore() {
        StoreDetailActivity a = openShop("1");
        a.rl_more_evaluate.performClick();
        MerchantCommentListActivity list = next(a, MerchantCommentListActivity.class);
        waitFor(() -> ((ListView) list.findViewById(R.id.lv_merchant_comment_list)).getAdapter().getCount() == 3);
        // Each pair holds a score filter's radio button id and the only score the list should show
        // under it.
        int[][] filters = {{R.id.rb_merchant_ten, 10}, {R.id.rb_merchant_five, 5}, {R.id.rb_merchant_zero, 0}};
        for (int[] filter : filters) {
            idle(50);
            // Each filter has to leave exactly one review, and that review must have the expected
            // score.
            list.findViewById(filter[0]).performClick();
            waitFor(() -> ((ListView) list.findViewById(R.id.lv_merchant_comment_list)).getAdapter().getCount() == 1
                    && ((com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentBean.Data.CommentList)
                    ((ListView) list.findViewById(R.id.lv_merchant_comment_list)).getAdapter().getItem(0)).score == filter[1]);
        }
        idle(50);
        list.findViewById(R.id.rb_merchant_all).performClick();
        // Choosing all again must bring back all three reviews.
        waitFor(() -> ((ListView) list.findViewById(R.id.lv_merchant_comment_list)).getAdapter().getCount() == 3);
    }
}
