/*
 * Opens the complaint detail screen for a stored complaint and checks how its status decides which
 * sections and actions show. One case is a complaint the test files itself; the other is the
 * handled complaint a fresh user already has. Results are checked both on the screen and in the
 * stub server's data.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivityTest;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList.ComplainRecordListActivityTest;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class ComplainDetailActivityTest extends AppTestBase {

    /**
     * ChoosePosition is fixed at 0. The wait for a non-empty status text ensures the detail has
     * loaded before the caller asserts on it.
     */
    static ComplainDetailActivity open(long complaintId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainDetailActivity.class)
                .putExtra("ComplainId", complaintId).putExtra("ChoosePosition", 0);
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.tv_complain_status.getText().length() > 0);
        return detail;
    }

    @Test
    public void withdrawOnTheDetailShowsTheNewStatusAndHidesAppendAndWithdraw() throws IOException {
        JsonObject user = Users.fresh(server);
        ComplainRecordListActivityTest.send(CommitComplainActivityTest.fromDiagnostician(), "态度不好", 0);
        // With one complaint filed, index 0 is the new one, ahead of the handled complaint a fresh
        // user has.
        long id = State.list(user, "complaints").get(0).getAsJsonObject().get("complaintId").getAsLong();
        ComplainDetailActivity detail = open(id);
        assertEquals("待处理", detail.tv_complain_status.getText().toString());
        // While the complaint is pending, the append/withdraw area shows and there is no handling
        // result.
        assertEquals(View.VISIBLE, detail.rl_other.getVisibility());
        assertEquals(View.GONE, detail.rl_manage_result.getVisibility());
        detail.tv_cancel.performClick();
        waitFor(() -> detail.tv_complain_status.getText().toString().equals("已撤销"));
        assertEquals(View.GONE, detail.tv_cancel.getVisibility());
        assertEquals(View.GONE, detail.tv_append.getVisibility());
        assertEquals(View.GONE, detail.rl_other.getVisibility());
    }

    @Test
    public void aHandledComplaintShowsItsResultAndCannotBeWithdrawn() {
        JsonObject user = Users.fresh(server);
        // Complaint 1000 is the handled one in a fresh user's data.
        ComplainDetailActivity detail = open(1000);
        assertEquals("已处理", detail.tv_complain_status.getText().toString());
        assertEquals("门店已上门处理并致歉。", detail.et_manage_result_content.getText().toString());
        assertEquals(View.GONE, detail.rl_other.getVisibility());
        assertEquals(View.GONE, detail.rl_photo.getVisibility());
        // The server refuses a withdrawal even when asked.
        detail.tv_cancel.performClick();
        // The withdraw button is still tapped here. The refusal text comes from the server, and
        // the stored statusId stays 3.
        waitFor(() -> "该投诉已处理，不能撤销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", State.str(State.list(user, "complaints").get(0).getAsJsonObject(), "statusId"));
    }
}
