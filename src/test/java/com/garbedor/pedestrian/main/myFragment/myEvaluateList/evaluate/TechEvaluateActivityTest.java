/*
 * Tests the technician review screen, which posts a score level, labels and text for one
 * technician. A review is checked in four places: where it is stored on the technician in the stub
 * server, in his review list, on the newest-review card of his page, and in My Reviews. The My
 * Reviews edit reopens the screen with the stored values. review lets other tests file a 10-point
 * review in one call.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserEvaluateListActivity;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.MyEvaluateListActivity;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

public class TechEvaluateActivityTest extends AppTestBase {

    /**
     * Returns once the label list has children, which arrive with the screen's data.
     */
    static TechEvaluateActivity open(String technicianId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TechEvaluateActivity.class).putExtra("technicianId", technicianId);
        TechEvaluateActivity activity = Robolectric.buildActivity(TechEvaluateActivity.class, intent).setup().get();
        waitFor(() -> activity.comment_label_list.getChildCount() > 0);
        return activity;
    }

    /** The logged-in user gives this technician 10 points. */
    public static void review(String technicianId) {
        TechEvaluateActivity activity = open(technicianId);
        // Chooses 10 and commits without labels or text.
        activity.rb_comment_10.performClick();
        activity.ll_commit_evaluate.performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void reviewATechnicianAndOpenItAgainFromMyReviews() {
        JsonObject user = Users.fresh(server);
        TechEvaluateActivity activity = open("2");
        assertEquals("张师傅", activity.tv_diagnoser_name.getText().toString());
        activity.rb_comment_10.performClick();
        ((CheckBox) activity.comment_label_list.getChildAt(1).findViewById(R.id.cb_label)).performClick();
        activity.et_input_evaluate.setText("讲得清楚");
        activity.ll_commit_evaluate.performClick();
        waitFor(activity::isFinishing);

        JsonObject tech = State.find(server.state.list("technicians"), "technicianId", "2");
        // The newest comment is the last entry of the technician's stored list.
        JsonObject entry = State.list(tech, "comments").get(State.list(tech, "comments").size() - 1).getAsJsonObject();
        assertEquals("10", State.str(entry, "score"));
        // Only label 1 was ticked, so it is the sole stored label.
        assertEquals("态度友好", entry.getAsJsonArray("labels").get(0).getAsString());
        assertEquals(State.str(user, "mobile"), State.str(entry, "mobile"));

        // his review list shows it first, as the newest
        DiagnoserEvaluateListActivity reviews = Robolectric.buildActivity(DiagnoserEvaluateListActivity.class, new Intent().putExtra("doctorId", 2L)).setup().get();
        ListView shown = reviews.findViewById(R.id.lv_evaluate_list);
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getCount() > 0);
        // The list's bean carries URL-encoded content, which is decoded here before comparing.
        assertEquals("讲得清楚", URLDecoder.decode(((DiagnoserDetailEvaluateBean.Data.CommentList) shown.getAdapter().getItem(0)).content, UTF_8));

        // and his page's card of the newest review shows it decoded
        RecyclerView first = Robolectric.buildActivity(DiagnosticianDetailActivity.class, new Intent().putExtra("doctorId", 2L)).setup().get().findViewById(R.id.rv_first_evaluate);
        waitFor(() -> first.getAdapter() != null);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> card = (RecyclerView.Adapter<RecyclerView.ViewHolder>) first.getAdapter();
        // Creates and binds position 0 by hand instead of waiting for layout, then reads the
        // card's text, which must already be decoded.
        RecyclerView.ViewHolder holder = card.createViewHolder(first, 0);
        card.bindViewHolder(holder, 0);
        assertEquals("讲得清楚", ((TextView) holder.itemView.findViewById(R.id.tv_evaluate_content)).getText().toString());

        MyEvaluateListActivity list = EvaluateActivityTest.myReviews();
        assertEquals("北极星汽修西二旗店", EvaluateActivityTest.text(EvaluateActivityTest.rows(list).getChildAt(0), R.id.merchant_name));
        EvaluateActivityTest.rows(list).getChildAt(0).findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(TechEvaluateActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent names technician 2; the screen is reopened through open with the same
        // id.
        assertEquals("2", edit.getStringExtra("technicianId"));
        TechEvaluateActivity again = open("2");
        assertEquals(true, again.rb_comment_10.isChecked());
        assertEquals("讲得清楚", again.et_input_evaluate.getText().toString());

        // changing it replaces the review
        again.rb_comment_5.performClick();
        again.ll_commit_evaluate.performClick();
        waitFor(again::isFinishing);
        // entry is the stored object read earlier, so its scoreLevel changing to 4 shows the
        // review was replaced, not added. The 5-point button maps to level 4.
        assertEquals(4, entry.get("scoreLevel").getAsInt());
    }

    @Test
    public void aReviewWithoutAScoreIsRefusedAndTheScreenStays() {
        JsonObject user = Users.fresh(server);
        TechEvaluateActivity activity = open("2");
        // No score is preselected, so the checked id is -1.
        assertEquals(-1, activity.rg_comment.getCheckedRadioButtonId());
        activity.et_input_evaluate.setText("没打分");
        activity.ll_commit_evaluate.performClick();
        // Idles instead of waiting on a condition, since a refusal gives nothing to wait for. The
        // screen must stay open, and no comment with refType 2 may be stored.
        idle(500);
        assertFalse(activity.isFinishing());
        assertNull(State.find(State.list(user, "comments"), "refType", "2"));
    }
}
