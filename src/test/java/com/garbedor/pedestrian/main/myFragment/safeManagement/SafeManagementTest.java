/*
 * Robolectric tests of the security screens: changing the password and changing the phone number.
 * They drive screens through AccountTest's static helpers and register a fresh phone for each
 * test. After each change they check the stub server's state and the values stored in
 * PedestrianApplication, then try logging in again. The @After hook destroys every screen the
 * helpers started.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement;

import static com.garbedor.pedestrian.account.AccountTest.click;
import static com.garbedor.pedestrian.account.AccountTest.freshPhone;
import static com.garbedor.pedestrian.account.AccountTest.loggedIn;
import static com.garbedor.pedestrian.account.AccountTest.login;
import static com.garbedor.pedestrian.account.AccountTest.next;
import static com.garbedor.pedestrian.account.AccountTest.register;
import static com.garbedor.pedestrian.account.AccountTest.start;
import static com.garbedor.pedestrian.account.AccountTest.text;
import static com.garbedor.pedestrian.account.AccountTest.toast;
import static com.garbedor.pedestrian.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.AccountTest;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneFirst.SafeModifyPhoneFirstActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond.SafeModifyPhoneSecondActivity;
import com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd.SafeModifyPsdActivity;
import com.garbedor.stubs.server.State;

import org.junit.After;
import org.junit.Test;

public class SafeManagementTest extends AppTestBase {

    @After
    public void destroyStarted() {
        // Destroys every activity started through the helpers, so no open screen or pending
        // request carries into the next test.
        AccountTest.destroyAll();
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        String phone = freshPhone();
        register(phone, "first123");
        SafeManagementActivity safe = start(SafeManagementActivity.class, null);
        // The phone is masked as its first three digits, then "****", then everything from index
        // 7. For example, 13912345678 shows as 139****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(safe, R.id.tv_my_phone));
        click(safe, R.id.rl_modify_psd);
        SafeModifyPsdActivity modify = next(safe, SafeModifyPsdActivity.class);
        // Clearing login_state here means that a logged-in state at the end can only come from the
        // re-login after the change.
        PedestrianApplication.putValueByKey("login_state", false);
        type(modify, R.id.et_original_psd, "first123");
        type(modify, R.id.et_new_psd, "second123");
        type(modify, R.id.et_new_psd_again, "second123");
        click(modify, R.id.tv_confirm);
        // The presenter logs in again with the new password, then both screens close. Android then
        // destroys them, which cancels every request still running: the log-in must be done.
        long end = System.currentTimeMillis() + 10000;
        // Polls the main looper for at most ten seconds. If the time runs out, the loop just stops
        // and the assertions after it decide the outcome.
        while (!modify.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AccountTest.destroyAll();
        assertTrue(loggedIn());
        assertTrue(safe.isFinishing());
        // The stored token must belong to the same phone's user on the server.
        assertEquals(phone, State.str(server.state.userByToken(PedestrianApplication.getValueByKey("token", null)), "mobile"));

        LoginActivity old = login(phone, "first123");
        // The old password must now be refused, and the login screen stays open.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        String phone = freshPhone();
        register(phone, "first123");
        SafeModifyPsdActivity modify = start(SafeModifyPsdActivity.class, null);
        type(modify, R.id.et_original_psd, "notmine1");
        type(modify, R.id.et_new_psd, "second123");
        type(modify, R.id.et_new_psd_again, "second123");
        click(modify, R.id.tv_confirm);
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(modify.isFinishing());
        // The server still holds the original password after the refusal.
        assertEquals("first123", State.str(server.state.user(phone), "password"));

        SafeModifyPhoneFirstActivity first = start(SafeModifyPhoneFirstActivity.class, null);
        type(first, R.id.et_original_psd, "notmine1");
        click(first, R.id.tv_next);
        // The phone change's first step gives its own message, "密码错误", for the same wrong
        // password.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(first.isFinishing());
    }

    @Test
    public void changePhoneThenLogInWithTheNewOne() {
        String phone = freshPhone();
        register(phone, "first123");
        SafeManagementActivity safe = start(SafeManagementActivity.class, null);
        click(safe, R.id.rl_modify_phone);
        SafeModifyPhoneFirstActivity first = next(safe, SafeModifyPhoneFirstActivity.class);
        type(first, R.id.et_original_psd, "first123");
        click(first, R.id.tv_next);
        waitFor(first::isFinishing);
        // The first step finishes and starts the second step, which next() picks up from it.
        SafeModifyPhoneSecondActivity second = next(first, SafeModifyPhoneSecondActivity.class);

        String newPhone = freshPhone();
        type(second, R.id.et_phone_number, newPhone);
        click(second, R.id.tv_get_validate_code);
        // Requesting a code starts a countdown whose first shown value is "60S".
        waitFor(() -> "60S".equals(text(second, R.id.tv_get_validate_code)));
        // The code is read from the stub server's state for the new phone.
        type(second, R.id.et_input_validate_code, server.state.captchaFor(newPhone));
        click(second, R.id.tv_confirm);
        waitFor(second::isFinishing);
        // After the change the user is sent to LoginActivity, both screens close, the stored token
        // is cleared and the old phone no longer maps to a user.
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(safe.isFinishing());
        assertFalse(loggedIn());
        assertNull(PedestrianApplication.getValueByKey("token", null));
        assertNull(server.state.user(phone));

        LoginActivity login = login(newPhone, "first123");
        waitFor(login::isFinishing);
        // The password is unchanged, so logging in with the new phone succeeds and stores it as
        // loginPhone.
        assertEquals(newPhone, PedestrianApplication.getValueByKey("loginPhone", null));
    }
}
