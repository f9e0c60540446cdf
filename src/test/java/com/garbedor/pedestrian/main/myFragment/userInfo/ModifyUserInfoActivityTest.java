/*
 * Walks the profile screen end to end against the stub server. It edits the nickname through the
 * child name screen and its result, picks a sex and a birthday, saves, and reopens the profile to
 * see the saved values. It then checks that the My tab presenter also gets the new name. Further
 * tests cover the once-only birthday rule on the client and the server, and the photo upload from
 * a picked file to the served address.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.MyFragmentPresenterImpl;
import com.garbedor.pedestrian.main.myFragment.MyTabTestBase;
import com.garbedor.pedestrian.main.myFragment.userInfo.modifyUserName.ModifyUserNameActivity;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class ModifyUserInfoActivityTest extends MyTabTestBase {

    /**
     * A freshly built profile is only usable once the user info has arrived, and that is signalled
     * by the name hint becoming non-empty.
     */
    private static ModifyUserInfoActivity openProfile() {
        ModifyUserInfoActivity a = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        waitFor(() -> !a.tv_name_hint.getText().toString().isEmpty());
        return a;
    }

    @Test
    public void nicknameSexAndBirthdayChangesShowOnTheProfileAndTheMyTab() {
        newUser();
        ModifyUserInfoActivity a = openProfile();
        // A new user without a nickname is shown as 未命名.
        assertEquals("未命名", a.tv_name_hint.getText().toString());

        a.rl_user_name.performClick();
        // The name screen is started for a result. It is built from the captured intent, and its
        // result code and intent are handed back to the profile with receiveResult, as the system
        // would do.
        ShadowActivity.IntentForResult forName = shadowOf(a).getNextStartedActivityForResult();
        ModifyUserNameActivity n = Robolectric.buildActivity(ModifyUserNameActivity.class, forName.intent).setup().get();
        ((EditText) n.findViewById(R.id.et_input_name)).setText("小李");
        n.findViewById(R.id.tv_save).performClick();
        waitFor(n::isFinishing);
        shadowOf(a).receiveResult(forName.intent, shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
        assertEquals("小李", a.tv_name_hint.getText().toString());

        // Clicking tv_nv picks the sex that the reopened profile later shows as iv_nv visible and
        // iv_nan invisible.
        a.tv_nv.performClick();
        a.rl_user_birth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 is February and the field reads
        // "1991-02-03".
        picker.updateDate(1991, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the picker's callback time to write the date into tv_choose_birth.
        idle(50);
        assertEquals("1991-02-03", a.tv_choose_birth.getText().toString());
        a.tv_save.performClick();
        waitFor(a::isFinishing);

        // A second, new profile screen loads from the server, so its values prove the save reached
        // the server, not just the first screen.
        ModifyUserInfoActivity b = openProfile();
        assertEquals("小李", b.tv_name_hint.getText().toString());
        assertEquals("1991-02-03", b.tv_choose_birth.getText().toString());
        assertEquals(View.VISIBLE, b.iv_nv.getVisibility());
        assertEquals(View.INVISIBLE, b.iv_nan.getVisibility());

        TabView tab = new TabView();
        // The presenter fetches the user on its own and passes the name to the view, so the name
        // is checked through a second path.
        new MyFragmentPresenterImpl(tab).getUserInfo();
        waitFor(() -> tab.userName != null);
        assertEquals("小李", tab.userName);
    }

    @Test
    public void theBirthdayCanBeChangedOnlyOnce() {
        // newUser hands back the server's own object for the user, so these properties are what
        // the server serves. A birthdayUpdateCount of 1 marks the birthday as already changed.
        JsonObject user = newUser();
        user.addProperty("birthDay", "1990-05-01");
        user.addProperty("birthdayUpdateCount", 1);
        ModifyUserInfoActivity a = openProfile();
        // Clearing the recorded dialogs first lets the assertNull prove that the click opened no
        // picker.
        ShadowDialog.reset();
        a.rl_user_birth.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("生日只能修改一次", ShadowToast.getTextOfLatestToast());

        // the server refuses it as well
        a.setBirthText("1992-03-04");
        a.tv_save.performClick();
        // The count above one tells the server's refusal apart from the first, identical toast
        // shown by the click.
        waitFor(() -> "生日只能修改一次".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() > 1);
        // The server kept the old date.
        assertEquals("1990-05-01", State.str(user, "birthDay"));
    }

    @Test
    public void aChosenPhotoIsUploadedAndBecomesTheHeadPicture() throws Exception {
        JsonObject user = newUser();
        ModifyUserInfoActivity a = openProfile();
        File picked = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The bytes begin with the JPEG start marker FF D8 and end with the end marker FF D9,
            // enough for a file judged by its leading bytes.
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        a.rl_user_photo.performClick();
        // The photo menu is a PopupWindow, found through the application's shadow rather than the
        // activity's.
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.garbedor.library.R.id.btn_choose_photo).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker's answer is RESULT_OK with the temp file's Uri as the chosen image.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload is finished once the server has stored a non-empty headPicUrl on the user.
        waitFor(() -> !State.str(user, "headPicUrl").isEmpty());
        assertTrue(State.str(user, "headPicUrl").endsWith(".jpg"));
        // the picture is served at the address the upload answered
        try (InputStream in = new URL(State.str(user, "headPicUrl")).openStream()) {
            // The downloaded bytes equal the picked file's bytes, so the upload kept the content
            // unchanged.
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
    }
}
