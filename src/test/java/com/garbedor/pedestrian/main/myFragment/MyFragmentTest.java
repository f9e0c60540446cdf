/*
 * Drives the My tab of MainActivity against the server's state. Helpers create a fresh logged-in
 * user in the 1352000xxxx range, open MainActivity on the My tab, and take each started screen off
 * the shadow's queue, checking its class and its manifest entry. The tests cover the logged-out
 * header and its login redirects, the unread dot cleared by reading a message, the masked phone
 * and bonus in the header, the bonus row choosing a screen by partnership status, the contact
 * dialog and its call record, each row's target screen, and registering from the login screen. The
 * controller is kept in a field so backToMain can resume it and closeScreens can destroy it.
 */
package com.garbedor.pedestrian.main.myFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.AccountTest;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.pedestrian.account.Register.RegisterActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.PartnerBonusOverviewActivity;
import com.garbedor.pedestrian.businessModule.repairService.BookingTestBase;
import com.garbedor.pedestrian.businessModule.repairService.workOrderDetails.WorkOrderDetailsActivity;
import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.main.myFragment.myCar.MyCarActivity;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList.ComplainRecordListActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.MyEvaluateListActivity;
import com.garbedor.pedestrian.main.myFragment.myFocus.MyFocusListActivity;
import com.garbedor.pedestrian.main.myFragment.myMessage.MyMessageListActivity;
import com.garbedor.pedestrian.main.myFragment.myOrderList.MyOrderListActivity;
import com.garbedor.pedestrian.main.myFragment.myPartner.MyPartnerListActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.SafeManagementActivity;
import com.garbedor.pedestrian.main.myFragment.settings.SettingActivity;
import com.garbedor.pedestrian.main.myFragment.userInfo.ModifyUserInfoActivity;
import com.garbedor.stubs.server.State;
import com.garbedor.util.MyCustomDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyFragmentTest extends AppTestBase {
    /**
     * Counter for freshPhone; it is static, so numbers keep advancing across the tests of a run
     * even though JUnit makes a new instance for each test.
     */
    private static int next;
    /**
     * Set by myTab and read by started, backToMain and closeScreens; it stays null in a test that
     * never opens the tab.
     */
    private ActivityController<MainActivity> main;

    /** An unused phone of this test's range (1352000xxxx). */
    public static String freshPhone() {
        String phone;
        do {
            // %04d pads the counter to four digits, so next 7 gives 13520000007; a number that
            // already has a user or a captcha on the server is skipped.
            phone = String.format("1352000%04d", next++);
        } while (server.state.user(phone) != null || server.state.captchaFor(phone) != null);
        return phone;
    }

    /** A new registered user of this test's range, logged in; its record in the server's state. */
    public static JsonObject newUser(String nickName) {
        String phone = freshPhone();
        // The bonus values are the yesterday and accumulated figures that the header test expects.
        // nickName is spliced in unescaped, so it must not contain a quote.
        JsonObject user = new JsonParser().parse("{\"mobile\": \"" + phone + "\", \"password\": \"123456\", \"username\": \"" + phone
                + "\", \"nickName\": \"" + nickName + "\", \"headPicUrl\": \"\", \"bonus\": {\"bonusOfYesterday\": \"1.50\", \"accumulateBonus\": \"20.00\"}}").getAsJsonObject();
        // Tests later edit the lists of the returned object and expect the server to see those
        // edits.
        return addUserAndLogIn(user);
    }

    /** MainActivity as the start chain opens it, switched to its My tab. */
    private MyFragment myTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rbMy).performClick();
        // Waits before the queue is drained, so screens started while the tabs set up are already
        // in it.
        idle(50);
        // Empties the started-activity queue, so started() later sees only what the test's own
        // clicks launch.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // drop what the other tabs started
        }
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no My tab");
    }

    /** Back to the main screen from another one: the My tab reloads on its resume. */
    private void backToMain() {
        // Only pause and resume are cycled; the activity is never stopped or rebuilt, so the views
        // a test holds stay the live ones.
        main.pause().resume();
    }

    /** The screen the last click started (its manifest entry resolves), taken off the queue. */
    private Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call checks exactly one
        // launch.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity returns null for a class with no manifest entry, which catches a launch
        // that would fail at run time.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @After
    public void closeScreens() {
        // Screens opened by the account helpers are torn down first, then main runs through pause,
        // stop and destroy, so no screen lasts into the next test.
        AccountTest.destroyAll();
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void loggedOutTheTabAsksToLogInAndItsRowsOpenLogin() {
        MyFragment tab = myTab();
        assertEquals("点击登录", text(tab.tv_user_name));
        assertEquals(View.GONE, tab.tv_user_phone.getVisibility());
        assertEquals(View.GONE, tab.rl_my_message.getVisibility());
        assertEquals("-.--", text(tab.tv_bonus_of_yesterday));

        tab.tv_user_name.performClick();
        started(LoginActivity.class);
        // Every row in this array needs a login: each click must start LoginActivity and add
        // exactly one toast with the login prompt. The settings and contact rows are not in it.
        View[] rows = {tab.sdv_photo, tab.rl_user_phone_and_name, tab.ll_my_bonus, tab.rl_my_order, tab.rl_my_evaluate,
                tab.rl_my_partner, tab.rl_my_car, tab.rl_my_complaints, tab.rl_my_focus, tab.rl_safe_manage};
        for (View row : rows) {
            // The count is taken before each click, so the toast is proven to come from this row
            // and not from an earlier one.
            int toasts = ShadowToast.shownToastCount();
            row.performClick();
            started(LoginActivity.class);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theUnreadDotGoesWhenTheMessageIsReadAndTheWorkOrderItNamesOpens() {
        JsonObject user = newUser("车主小李");
        // The work order and the message that names it through extraData.workorderCode share the
        // code WO-MY-1, which the message tap must pass on as worksheetCode.
        BookingTestBase.addService(user, "{\"serviceCode\": \"WO-MY-1\", \"serviceType\": 2, \"status\": 1, \"statusName\": \"待确认\", \"autoCancelCountdownSec\": 1800}");
        State.list(user, "messages").add(new JsonParser().parse("{\"id\": 1, \"messageId\": 201, \"isNewMessage\": 1, \"messageType\": 2, \"isRead\": 0,"
                + " \"sendTimeStr\": \"2017-06-05 10:00\", \"sendTime\": 1496628000000, \"content\": {\"title\": \"工单待确认\", \"content\": \"请确认\","
                + " \"templateid\": 2, \"extraData\": {\"workorderCode\": \"WO-MY-1\", \"shopId\": \"1\"}}}"));
        MyFragment tab = myTab();
        // Polled, because the unread state arrives from the server asynchronously.
        waitFor(() -> tab.iv_have_message_dot.getVisibility() == View.VISIBLE);

        tab.rl_my_message.performClick();
        // The message list is built from the intent the tab really fired, so it gets the extras
        // the tab sends.
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class, started(MyMessageListActivity.class)).setup().get();
        ListView list = messages.findViewById(R.id.lv_my_message_list);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(list, 0, 0);
        // Peeking leaves the intent queued for started() to take and check.
        waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent toWorkOrder = started(WorkOrderDetailsActivity.class);
        assertEquals("WO-MY-1", toWorkOrder.getStringExtra("worksheetCode"));
        Activity workOrder = Robolectric.buildActivity(WorkOrderDetailsActivity.class, toWorkOrder).setup().get();
        // The details screen loads the order from the server; WO-MY-1 in its number field shows
        // that it fetched the right order.
        waitFor(() -> text((TextView) workOrder.findViewById(R.id.tv_order_num)).contains("WO-MY-1"));

        backToMain();
        // Returning to main reloads the tab; the dot must go because opening the message set its
        // isRead to 1 in the server's record.
        waitFor(() -> tab.iv_have_message_dot.getVisibility() == View.GONE);
        assertEquals(1, State.list(user, "messages").get(0).getAsJsonObject().get("isRead").getAsInt());
    }

    @Test
    public void theHeaderShowsTheNameAndTheMaskedPhoneAndTheBonus() {
        JsonObject user = newUser("车主小赵");
        String phone = State.str(user, "mobile");
        MyFragment tab = myTab();
        waitFor(() -> text(tab.tv_user_name).equals("车主小赵"));
        // For 13520000003 the expected text is 135****0003: the first three digits, four stars,
        // then the digits from index 7 on.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(tab.tv_user_phone));
        waitFor(() -> text(tab.tv_accumulate_bonus).equals("20.00"));
        assertEquals("1.50", text(tab.tv_bonus_of_yesterday));
    }

    @Test
    public void theBonusRowOpensTheOverviewOnlyWithAnActivePartnership() {
        JsonObject user = newUser("车主小钱");
        // Copies the seeded user's first partnership so the new user has one without the seeded
        // record changing; partnerStatusId 0 is the case that must open the partner list instead
        // of the overview.
        JsonObject partner = server.state.user(USER_PHONE).getAsJsonArray("partners").get(0).getAsJsonObject().deepCopy();
        partner.addProperty("partnerStatusId", 0);
        State.list(user, "partners").add(partner);
        MyFragment tab = myTab();

        tab.ll_my_bonus.performClick();
        // The launch follows an asynchronous step, so the test waits until an intent is queued.
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        started(MyPartnerListActivity.class);

        // The copy sits in the user's list, so changing it here changes the server's record; the
        // next click sees status 1 without a reload.
        partner.addProperty("partnerStatusId", 1);
        tab.ll_my_bonus.performClick();
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Activity overview = Robolectric.buildActivity(PartnerBonusOverviewActivity.class, started(PartnerBonusOverviewActivity.class)).setup().get();
        // The overview must show this partnership's shopName, which shows that it loaded the right
        // partner.
        waitFor(() -> text((TextView) overview.findViewById(R.id.tv_shop_name)).equals(State.str(partner, "shopName")));
    }

    @Test
    public void contactUsConfirmsTheCallDialsAndRecordsIt() {
        JsonObject user = newUser("车主小孙");
        String phone = State.str(user, "mobile");
        MyFragment tab = myTab();
        waitFor(() -> text(tab.tv_user_name).equals("车主小孙"));

        tab.rl_contact_us.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(MyCustomDialog.class, dialog.getClass());
        assertEquals("4000-123456", text((TextView) dialog.findViewById(R.id.tv_content)));
        // tv_right confirms the dialog; the call intent must carry ACTION_CALL and a tel: URI made
        // from the number the dialog showed.
        dialog.findViewById(R.id.tv_right).performClick();
        Intent dial = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000-123456", dial.getDataString());
        // The call record is written asynchronously after dialing and is found by the user's phone
        // in carownerTelephone.
        waitFor(() -> record(phone) != null);
    }

    private static JsonObject record(String phone) {
        // Walks callRecords under the same lock that MyTabTestBase.list takes, so the walk does
        // not overlap a write made under that lock.
        synchronized (server.state) {
            for (JsonElement e : server.state.list("callRecords")) {
                if (phone.equals(State.str(e.getAsJsonObject(), "carownerTelephone"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        // Null means no record yet; waitFor keeps polling until one appears.
        return null;
    }

    @Test
    public void loggedInEachRowOpensItsScreen() {
        newUser("车主小周");
        MyFragment tab = myTab();
        // Pairs each row with the screen that a logged-in click must start; the pairs are held as
        // Object, hence the unchecked cast below.
        Object[][] rows = {{tab.sdv_photo, ModifyUserInfoActivity.class}, {tab.rl_user_phone_and_name, ModifyUserInfoActivity.class},
                {tab.rl_my_message, MyMessageListActivity.class}, {tab.rl_my_order, MyOrderListActivity.class},
                {tab.rl_my_evaluate, MyEvaluateListActivity.class}, {tab.rl_my_partner, MyPartnerListActivity.class},
                {tab.rl_my_car, MyCarActivity.class}, {tab.rl_my_complaints, ComplainRecordListActivity.class},
                {tab.rl_my_focus, MyFocusListActivity.class}, {tab.rl_safe_manage, SafeManagementActivity.class},
                {tab.rl_settings, SettingActivity.class}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[1];
            // Each click's intent is taken off the queue here, so a row that starts nothing or the
            // wrong screen fails at once.
            started(screen);
        }
    }

    @Test
    public void aPhoneRegisteredFromTheLoginScreenShowsOnTheTab() {
        String phone = freshPhone();
        MyFragment tab = myTab();
        tab.tv_user_name.performClick();
        LoginActivity login = AccountTest.start(LoginActivity.class, started(LoginActivity.class));
        AccountTest.click(login, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Registers the number freshPhone returned, which had neither a user nor a captcha on the
        // server.
        AccountTest.register(phone, "abc12345");

        backToMain();
        // After the resume the tab must show the new phone masked; with no nickname set, the name
        // shows the default text and the message row becomes visible.
        waitFor(() -> text(tab.tv_user_phone).equals(phone.substring(0, 3) + "****" + phone.substring(7)));
        assertEquals("未命名", text(tab.tv_user_name));
        assertEquals(View.VISIBLE, tab.rl_my_message.getVisibility());
        // The login also stores the phone under loginPhone, where getValueByKey reads it.
        assertEquals(phone, PedestrianApplication.getValueByKey("loginPhone", null));
    }
}
