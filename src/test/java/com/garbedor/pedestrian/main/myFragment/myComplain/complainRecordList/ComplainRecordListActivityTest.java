/*
 * Covers the complaint record list. Complaints are filed through the real form by send, then the
 * list screen is opened and its rows are read by view id. A fresh user already has a handled
 * complaint, so after one filing row 0 is the new pending complaint and row 1 the handled one.
 * Tests then follow each row action (opening the detail, appending, withdrawing) and check the
 * screen or the stub server's state.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainRecordList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivity;
import com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain.CommitComplainActivityTest;
import com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail.ComplainDetailActivity;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class ComplainRecordListActivityTest extends AppTestBase {

    /** Fills and sends the complaint form; photos as many as asked. */
    public static void send(Intent intent, String text, int photos) throws IOException {
        // Reaches the views by id rather than through fields, so the helper works for any intent
        // the form accepts, including an append intent.
        CommitComplainActivity activity = CommitComplainActivityTest.open(intent);
        ((EditText) activity.findViewById(R.id.et_complain_content)).setText(text);
        // Photos go in tile order; each addPhoto waits for its upload before the next starts.
        for (int i = 0; i < photos; i++) {
            CommitComplainActivityTest.addPhoto(activity, i);
        }
        activity.findViewById(R.id.tv_commit).performClick();
        // Returns only after the form finishes, so the complaint is stored before callers look at
        // the list.
        waitFor(activity::isFinishing);
    }

    static ComplainRecordListActivity list(int rows) {
        ComplainRecordListActivity list = Robolectric.buildActivity(ComplainRecordListActivity.class).setup().get();
        // Waits until the adapter has more than rows items and at least rows children are laid
        // out. After that, getChildAt for any position below rows returns a row.
        waitFor(() -> list.lv_complain_record_list.getAdapter().getCount() > rows && list.lv_complain_record_list.getChildCount() >= rows);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFiledComplaintIsListedAndItsDetailShowsItsPhotos() throws IOException {
        Users.fresh(server);
        send(CommitComplainActivityTest.fromDiagnostician(), "更换的机油不对", 2);
        ComplainRecordListActivity list = list(2);
        View filed = list.lv_complain_record_list.getChildAt(0);
        assertEquals("北极星汽修西二旗店", text(filed, R.id.tv_store_name));
        assertEquals("更换的机油不对", text(filed, R.id.tv_complain_content));
        assertEquals("待处理", text(filed, R.id.tv_complain_status));
        // A pending complaint offers both append and withdraw.
        assertEquals(View.VISIBLE, filed.findViewById(R.id.tv_append).getVisibility());
        assertEquals(View.VISIBLE, filed.findViewById(R.id.tv_cancel).getVisibility());
        View handled = list.lv_complain_record_list.getChildAt(1);
        assertEquals("已处理", text(handled, R.id.tv_complain_status));
        // The handled row hides the action area that holds those buttons.
        assertEquals(View.GONE, handled.findViewById(R.id.rl_other).getVisibility());

        filed.findViewById(R.id.rl_order_number).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ComplainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes its position as ChoosePosition.
        assertEquals(0, detail.getIntExtra("ChoosePosition", -1));
        ComplainDetailActivity shown = Robolectric.buildActivity(ComplainDetailActivity.class, detail).setup().get();
        waitFor(() -> ((TextView) shown.findViewById(R.id.tv_complain_content)).getText().length() > 0);
        assertEquals("更换的机油不对", text(shown.getWindow().getDecorView(), R.id.tv_complain_content));
        // The two uploaded photos appear as two items in the detail's certificate photo list.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) shown.findViewById(R.id.rv_certificate_photo)).getAdapter().getItemCount());
    }

    @Test
    public void appendToAComplaintFromItsRow() throws IOException {
        JsonObject user = Users.fresh(server);
        send(CommitComplainActivityTest.fromDiagnostician(), "等了三个小时", 0);
        ComplainRecordListActivity list = list(2);
        list.lv_complain_record_list.getChildAt(0).findViewById(R.id.tv_append).performClick();
        Intent append = shadowOf(list).getNextStartedActivity();
        // The append intent must carry the from extra set to 27.
        assertEquals(27, append.getIntExtra("from", 0));
        CommitComplainActivity form = CommitComplainActivityTest.open(append);
        // This form is opened only to check the append state: the target reads as the shop and the
        // fold icon is hidden. send below opens its own instance.
        waitFor(() -> text(form.getWindow().getDecorView(), R.id.tv_complain_object).equals("门店"));
        assertEquals(View.GONE, form.findViewById(R.id.iv_fold).getVisibility());
        send(append, "而且没有通知", 1);
        JsonObject complaint = State.list(user, "complaints").get(0).getAsJsonObject();
        // Appending extends the existing complaint instead of adding a new one. The stored text is
        // the old text, a newline and 追加, then the new text, and the one appended photo is its
        // only evidence.
        assertTrue(State.str(complaint, "content").startsWith("等了三个小时\n追加"));
        assertTrue(State.str(complaint, "content").endsWith("而且没有通知"));
        assertEquals(1, complaint.getAsJsonArray("evidencePics").size());
    }

    @Test
    public void withdrawAComplaintFromItsRow() throws IOException {
        Users.fresh(server);
        send(CommitComplainActivityTest.fromDiagnostician(), "收费不透明", 0);
        ComplainRecordListActivity list = list(2);
        list.lv_complain_record_list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        // Withdrawal updates the row in place to 已撤销, shows a success toast and hides the row's
        // action area.
        waitFor(() -> text(list.lv_complain_record_list.getChildAt(0), R.id.tv_complain_status).equals("已撤销"));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.lv_complain_record_list.getChildAt(0).findViewById(R.id.rl_other).getVisibility());
    }
}
