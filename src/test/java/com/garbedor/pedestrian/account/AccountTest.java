/*
 * Drives the account screens (register, log in, forgotten password, code countdown and password
 * rules) under Robolectric against the stub server held in server.state. It checks both what the
 * screens show and what the server records. Every activity is opened through start, which records
 * its controller in the static started list; destroyAll runs after each test, closes them all and
 * empties the list. Cross-screen flows use next, which takes the intent the previous screen queued
 * and opens it with its extras. Server replies arrive asynchronously, so any step that depends on
 * one polls with waitFor on server state, a toast or the login preferences instead of asserting at
 * once.
 */
package com.garbedor.pedestrian.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.ForgetPsd.ForgetPsdActivity;
import com.garbedor.pedestrian.account.ForgetPsd2.ForgetPsdSecondActivity;
import com.garbedor.pedestrian.account.Register.RegisterActivity;
import com.garbedor.pedestrian.account.Register2.RegisterSecondActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst.SafeModifyPhoneFirstActivity;
import com.garbedor.stubs.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AccountTest extends AppTestBase {
    /**
     * Controllers of every activity opened by start. The list is static so the static helpers can
     * add to it, and only destroyAll empties it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Attempt counter mixed into the low two digits of freshPhone's number. It only grows, so
     * retries within the same millisecond still differ.
     */
    private static int count;

    /** A phone number that is neither registered nor sent a code yet. */
    public static String freshPhone() {
        String phone;
        // Repeats until the stub server holds neither a user nor a pending code for the number, so
        // registration and code requests start from nothing.
        do {
            // Example: with millis ending in 123456 and count 7, the value is 123456*100+7 =
            // 12345607, giving 13712345607; the value stays below 100000000, so it always fits the
            // eight digits.
            phone = String.format("137%08d", (System.currentTimeMillis() % 1000000) * 100 + count++ % 100);
        } while (server.state.user(phone) != null || server.state.captchaFor(phone) != null);
        return phone;
    }

    /** Creates and resumes an activity (as the intent opens it); it is destroyed after the test. */
    public static <T extends Activity> T start(Class<T> clazz, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(clazz, intent).setup();
        // Recorded so destroyAll can close the activity even when the test fails midway.
        started.add(c);
        return c.get();
    }

    public static <T extends Activity> T next(Activity from, Class<T> clazz) {
        // getNextStartedActivity removes the intent from the shadow's queue. The caller must know
        // that from started an activity, since a null intent fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        // The recorded intent is reused so extras set by the previous screen reach the new one.
        return start(clazz, intent);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static boolean loggedIn() {
        // Reads the login flag kept under login_state, which is false when it was never written.
        return PedestrianApplication.getValueByKey("login_state", false);
    }

    @After
    public void destroyStarted() {
        destroyAll();
    }

    public static void destroyAll() {
        for (ActivityController<?> c : started) {
            // Pause, stop, destroy is the order Android uses to close a resumed activity, and the
            // controller follows it.
            c.pause().stop().destroy();
        }
        started.clear();
    }

    /** Registers phone through the two register screens; the app logs in on the server's "20". */
    public static void register(String phone, String password) {
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.et_phone_number, phone);
        click(reg, R.id.tv_get_validate_code);
        // The code request is asynchronous; once the code exists, it is read back from the stub
        // server and typed in.
        waitFor(() -> server.state.captchaFor(phone) != null);
        type(reg, R.id.et_input_validate_code, server.state.captchaFor(phone));
        click(reg, R.id.tv_next);
        // Waiting for the first screen to finish shows the code was accepted before the second
        // screen's intent is taken.
        waitFor(reg::isFinishing);
        RegisterSecondActivity second = next(reg, RegisterSecondActivity.class);
        type(second, R.id.et_pad_first, password);
        type(second, R.id.et_psd_second, password);
        click(second, R.id.tv_finish_register);
        // Done only when the app both marks itself logged in and stores this phone as loginPhone,
        // which rules out an earlier login.
        waitFor(() -> loggedIn() && phone.equals(PedestrianApplication.getValueByKey("loginPhone", null)));
        assertTrue(second.isFinishing());
    }

    /** Logs in from the login screen; answers the screen. */
    public static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // Returns without waiting; callers poll for the toast or the finish that the reply causes.
        return login;
    }

    @Test
    public void registerNewPhoneEndsLoggedIn() {
        String phone = freshPhone();
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_register);
        // Consumes the queued register intent; register then opens its own register screen instead
        // of this one.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        register(phone, "abc12345");
        String token = PedestrianApplication.getValueByKey("token", null);
        // On the server, the stored token must belong to the newly registered phone.
        assertEquals(phone, mobileOf(token));
        // The login screen closes on the log-in's "finish_login_activity".
        assertTrue(login.isFinishing());
    }

    private static String mobileOf(String token) {
        // Looks the token up among the stub server's users and reads that user's mobile field.
        return State.str(server.state.userByToken(token), "mobile");
    }

    @Test
    public void logInRefusesEmptyFieldThenWrongPasswordThenLogsIn() {
        LoginActivity login = login(USER_PHONE, "");
        // Gives the toast time to appear; the empty-password case is refused before any request.
        idle(300);
        assertEquals("请输入密码", toast());
        assertNull(ShadowDialog.getLatestDialog()); // no request was started
        type(login, R.id.et_phone_number, "");
        type(login, R.id.et_password, USER_PASSWORD);
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        assertNull(ShadowDialog.getLatestDialog());

        type(login, R.id.et_phone_number, USER_PHONE);
        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.tv_login);
        // A wrong password reaches the server, so the error toast is awaited, and the screen must
        // stay open.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(loggedIn());
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, USER_PASSWORD);
        click(login, R.id.tv_login);
        waitFor(AccountTest::loggedIn);
        assertEquals(USER_PHONE, mobileOf(PedestrianApplication.getValueByKey("token", null)));
        assertEquals(USER_PHONE, PedestrianApplication.getValueByKey("loginPhone", null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String phone = freshPhone();
        register(phone, "oldpass1");
        // register leaves the app logged in; clearing the flag lets the final loggedIn check prove
        // the new login.
        PedestrianApplication.putValueByKey("login_state", false);
        // The code sent during registration, kept to show that the reset screen gets a new one.
        String sent = server.state.captchaFor(phone);

        ForgetPsdActivity forget = start(ForgetPsdActivity.class, null);
        type(forget, R.id.et_phone_number, phone);
        click(forget, R.id.tv_get_validate_code);
        // The 60S label shows the code request succeeded and the countdown began.
        waitFor(() -> "60S".equals(text(forget, R.id.tv_get_validate_code)));
        assertNotEquals(sent, server.state.captchaFor(phone));
        type(forget, R.id.et_input_validate_code, server.state.captchaFor(phone));
        click(forget, R.id.tv_next);
        waitFor(forget::isFinishing);
        Intent intent = shadowOf(forget).getNextStartedActivity();
        // The reset screen hands the phone to its second screen as the phone extra.
        assertEquals(phone, intent.getStringExtra("phone"));
        ForgetPsdSecondActivity second = start(ForgetPsdSecondActivity.class, intent);
        type(second, R.id.et_psd_first, "newpass1");
        type(second, R.id.et_psd_second, "newpass1");
        click(second, R.id.tv_finish);
        waitFor(second::isFinishing);

        // The old password must now fail with the wrong-credentials toast and leave the screen
        // open, while the new one logs in.
        LoginActivity old = login(phone, "oldpass1");
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
        LoginActivity fresh = login(phone, "newpass1");
        waitFor(fresh::isFinishing);
        assertTrue(loggedIn());
    }

    @Test
    public void unknownTokenClearsLoginAndOpensLoginScreen() {
        // A token the stub server does not know, with the app otherwise marked as logged in as the
        // seeded user.
        PedestrianApplication.putValueByKey("token", "no-such-token");
        PedestrianApplication.putValueByKey("login_state", true);
        PedestrianApplication.putValueByKey("loginPhone", USER_PHONE);
        SafeModifyPhoneFirstActivity screen = start(SafeModifyPhoneFirstActivity.class, null);
        type(screen, R.id.et_original_psd, USER_PASSWORD);
        click(screen, R.id.tv_next);
        // peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Login opens through an implicit action, so the manifest's resolution is checked instead
        // of a class name.
        assertEquals("com.garbedor.startActivity.LOGIN", intent.getAction());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        // The rejection must clear the token, the phone and the login flag together.
        assertNull(PedestrianApplication.getValueByKey("token", null));
        assertNull(PedestrianApplication.getValueByKey("loginPhone", null));
        assertFalse(loggedIn());
        assertNotNull(start(LoginActivity.class, intent).findViewById(R.id.et_phone_number));
    }

    @Test
    public void codeCountdownRefusesSecondRequestUntilItEnds() {
        String phone = freshPhone();
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.et_phone_number, phone);
        click(reg, R.id.tv_get_validate_code);
        waitFor(() -> "60S".equals(text(reg, R.id.tv_get_validate_code)));
        String first = server.state.captchaFor(phone);
        // A second tap during the countdown must not issue a new code.
        click(reg, R.id.tv_get_validate_code);
        waitFor(() -> !reg.findViewById(R.id.tv_get_validate_code).isEnabled());
        // Gives any stray request time to reach the server before the code is compared.
        idle(300);
        assertEquals(first, server.state.captchaFor(phone));
        // Advances the main looper 62 seconds, past the 60-second countdown, so the label and the
        // enabled state reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("获取验证码", text(reg, R.id.tv_get_validate_code));
        assertTrue(reg.findViewById(R.id.tv_get_validate_code).isEnabled());
    }

    @Test
    public void passwordMustHave6To16CharactersAndMatch() {
        // The second register screen is opened directly, with a fresh phone stored under
        // registerPhone before it is created.
        PedestrianApplication.putValueByKey("registerPhone", freshPhone());
        RegisterSecondActivity second = start(RegisterSecondActivity.class, null);
        // Lengths 5 and 17, one below and one above the 6 to 16 range; each pair matches, so only
        // the length can fail.
        String[][] refused = {{"12345", "12345"}, {"12345678901234567", "12345678901234567"}};
        for (String[] p : refused) {
            type(second, R.id.et_pad_first, p[0]);
            type(second, R.id.et_psd_second, p[1]);
            click(second, R.id.tv_finish_register);
            assertEquals("密码长度应在6到16个字符之间,请重新输入密码", toast());
        }
        type(second, R.id.et_pad_first, "123456");
        type(second, R.id.et_psd_second, "123457");
        click(second, R.id.tv_finish_register);
        assertEquals("密码不一致，请重新输入", toast());
        idle(200);
        // No dialog means no register request went out for the mismatched pair.
        assertNull(ShadowDialog.getLatestDialog());
        type(second, R.id.et_psd_second, "123456");
        // checkPsd is called directly for the accepted bounds: 6 and then 16 matching characters.
        assertTrue(second.checkPsd());
        type(second, R.id.et_pad_first, "1234567890123456");
        type(second, R.id.et_psd_second, "1234567890123456");
        assertTrue(second.checkPsd());
    }

    @Test
    public void alreadyRegisteredPhoneIsRefusedAndUnknownPhoneCannotReset() {
        // The seeded user's current code, which the refused request must leave unchanged.
        String sent = server.state.captchaFor(USER_PHONE);
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.et_phone_number, USER_PHONE);
        click(reg, R.id.tv_get_validate_code);
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertEquals(sent, server.state.captchaFor(USER_PHONE));

        String phone = freshPhone();
        ForgetPsdActivity forget = start(ForgetPsdActivity.class, null);
        type(forget, R.id.et_phone_number, phone);
        click(forget, R.id.tv_get_validate_code);
        // For an unregistered phone, the reset screen closes, shows the not-registered toast and
        // opens registration; no code is issued.
        waitFor(forget::isFinishing);
        assertEquals("该手机号还未注册,请先注册!", toast());
        assertEquals(RegisterActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.state.captchaFor(phone));
    }
}
