/*
 * Exercises the review screen through three entry points: a shop review opened with merchantId and
 * fromData 100, a work-order review opened with orderCode, and the shop page's review button. Each
 * test starts a fresh user, sets the score rows, labels and text, commits, and waits for the
 * screen to finish. It then checks the My Reviews list or the stub server's stored comments, both
 * the user's copy and the copy attached to the shop.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.MyEvaluateListActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluateFast.EvaluateFastActivity;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

public class EvaluateActivityTest extends AppTestBase {

    /**
     * Returns once commentList has laid out at least one score row, since the rows come from a
     * server answer.
     */
    static EvaluateActivity open(Intent intent) {
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        waitFor(() -> activity.commentList.getChildCount() > 0);
        return activity;
    }

    /**
     * commentId is null for a new review. fromData 100 matches the value the My Reviews edit
     * intent carries.
     */
    static Intent shop(String merchantId, String commentId) {
        return new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("merchantId", merchantId).putExtra("fromData", 100).putExtra("commentId", commentId);
    }

    static View row(EvaluateActivity activity, int i) {
        return activity.commentList.getChildAt(i);
    }

    /**
     * Idles briefly after the click so the row's change is applied before the next lookup.
     */
    static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle(20);
    }

    /**
     * Reads the i-th checkbox in the row's label grid; the grid must already have laid out that
     * child.
     */
    static CheckBox label(View row, int i) {
        return (CheckBox) ((GridView) row.findViewById(R.id.comment_label_list)).getChildAt(i).findViewById(R.id.cb_label);
    }

    /**
     * Waits until the list adapter holds at least two entries.
     */
    static MyEvaluateListActivity myReviews() {
        MyEvaluateListActivity list = Robolectric.buildActivity(MyEvaluateListActivity.class).setup().get();
        waitFor(() -> rows(list).getAdapter().getCount() > 1);
        return list;
    }

    static ListView rows(MyEvaluateListActivity list) {
        return (ListView) list.findViewById(R.id.lv_my_evaluate_list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewAShopWithScoreLabelsAndTextAndSeeItInMyReviews() {
        JsonObject user = Users.fresh(server);
        EvaluateActivity activity = open(shop("1", null));
        assertEquals("嘉德汽修朝阳店", activity.tv_store_name.getText().toString());
        // Sets level 10 on the first row, then ticks labels 0 and 2.
        click(row(activity, 0), R.id.rb_comment_10);
        label(row(activity, 0), 0).performClick();
        label(row(activity, 0), 2).performClick();
        activity.et_input_evaluate.setText("师傅很专业");
        // The counter shows the text length: the five characters of this text give 5.
        assertEquals("5", activity.tv_changed_number.getText().toString());
        activity.tvCommitEvaluate.performClick();
        waitFor(activity::isFinishing);

        MyEvaluateListActivity list = myReviews();
        View first = rows(list).getChildAt(0);
        assertEquals("嘉德汽修朝阳店", text(first, R.id.merchant_name));
        // The list shows the score with 分 appended, so 10 reads as 10分.
        assertEquals("10分", text(first, R.id.total_score));
        assertEquals("师傅很专业", text(first, R.id.total_comment));
        JsonObject stored = State.list(user, "comments").get(0).getAsJsonObject();
        // Only the two ticked labels are stored on the first role.
        assertEquals(2, stored.getAsJsonArray("commentRoles").get(0).getAsJsonObject().getAsJsonArray("labelList").size());
        // The same review is also stored in shop 1's comment list, found there by the commentId of
        // the user's copy.
        JsonObject onShop = State.find(State.list(State.find(server.state.list("shops"), "merchantId", "1"), "comments"),
                "commentId", State.str(stored, "commentId"));
        assertEquals("10", State.str(onShop, "score"));
    }

    @Test
    public void editAShopReviewFromMyReviewsOnce() {
        Users.fresh(server);
        EvaluateActivity first = open(shop("2", null));
        click(row(first, 0), R.id.rb_comment_10);
        first.et_input_evaluate.setText("好");
        first.tvCommitEvaluate.performClick();
        waitFor(first::isFinishing);

        MyEvaluateListActivity list = myReviews();
        rows(list).getChildAt(0).findViewById(R.id.edit).performClick();
        // The edit button restarts the review screen with fromData 100.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(100, edit.getIntExtra("fromData", 0));
        EvaluateActivity again = open(edit);
        // Reopening restores the stored score and text.
        assertTrue(((RadioButton) row(again, 0).findViewById(R.id.rb_comment_10)).isChecked());
        assertEquals("好", again.et_input_evaluate.getText().toString());
        click(row(again, 0), R.id.rb_comment_0);
        again.et_input_evaluate.setText("一般");
        again.tvCommitEvaluate.performClick();
        waitFor(again::isFinishing);

        list = myReviews();
        View changed = rows(list).getChildAt(0);
        assertEquals("0分", text(changed, R.id.total_score));
        assertEquals("一般", text(changed, R.id.total_comment));
        // After one edit the row no longer offers editing. Reopening the same intent shows the
        // screen locked, with commit and score buttons disabled.
        assertEquals(View.GONE, changed.findViewById(R.id.edit).getVisibility());
        EvaluateActivity locked = open(edit);
        assertFalse(locked.tvCommitEvaluate.isEnabled());
        assertFalse(row(locked, 0).findViewById(R.id.rb_comment_5).isEnabled());
    }

    /** The review screen as the shop page's 评价 / 修改评价 opens it, once the label reads so. */
    static EvaluateActivity fromShopPage(String merchantId, String label) {
        // Starts the shop page itself, so the review intent comes from its own rl_evaluate click.
        StoreDetailActivity page = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("merchantId", merchantId)).setup().get();
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tv_store_name).length() > 0
                && label.equals(text(page.getWindow().getDecorView(), R.id.tv_evaluate)));
        // After the label first matches, the test idles and checks again. A later answer that
        // changed the label would then fail the test.
        idle(500);
        assertEquals(label, text(page.getWindow().getDecorView(), R.id.tv_evaluate));
        page.findViewById(R.id.rl_evaluate).performClick();
        return open(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theShopPageChangesItsShopReviewButTakesNoQuickServiceRatingForOne() throws Exception {
        JsonObject user = Users.fresh(server);
        // A quick-service rating is filed first; the shop page must still offer 评价 afterwards,
        // with an empty review text.
        Intent rating = new Intent(RuntimeEnvironment.getApplication(), EvaluateFastActivity.class).putExtra("orderCode", "FS20170525001");
        EvaluateFastActivity fast = Robolectric.buildActivity(EvaluateFastActivity.class, rating).setup().get();
        waitFor(() -> text(fast.getWindow().getDecorView(), R.id.tv_store_name).length() > 0);
        ((RadioGroup) fast.findViewById(R.id.rg)).getChildAt(4).performClick();
        fast.findViewById(R.id.tv_commit).performClick();
        waitFor(fast::isFinishing);

        EvaluateActivity review = fromShopPage("1", "评价");
        assertEquals("", review.et_input_evaluate.getText().toString());
        review.et_input_evaluate.setText("还行");
        review.tvCommitEvaluate.performClick();
        waitFor(review::isFinishing);

        EvaluateActivity edit = fromShopPage("1", "修改评价");
        // The edit screen fills its text from the stored review after opening, so the test waits
        // before changing it.
        waitFor(() -> "还行".equals(edit.et_input_evaluate.getText().toString()));
        edit.et_input_evaluate.setText("很好");
        edit.tvCommitEvaluate.performClick();
        waitFor(edit::isFinishing);
        // Stored review text is URL-encoded. The shop review is found among the user's comments by
        // refType 1 and decoded as UTF-8.
        assertEquals("很好", URLDecoder.decode(State.str(State.find(State.list(user, "comments"), "refType", "1"), "content"), "UTF-8"));
    }

    @Test
    public void aShopReviewHidesTheTwoLowLevelsAndStartsAtLevelFour() {
        Users.fresh(server);
        View row = row(open(shop("3", null)), 0);
        // Of the five levels -10, -5, 0, 5 and 10, the shop row hides the two negative ones. It
        // preselects 5, the fourth level.
        assertEquals(View.GONE, row.findViewById(R.id.rb_comment_negative_10).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rb_comment_negative_5).getVisibility());
        assertTrue(((RadioButton) row.findViewById(R.id.rb_comment_5)).isChecked());
        assertEquals("5分", text(row, R.id.rb_comment_5));
    }

    @Test
    public void aWorkOrderReviewRatesShopAndTechnicianOnFiveLevelsStartingAtLevelThree() {
        JsonObject user = Users.fresh(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("ChoosePosition", 0).putExtra("orderCode", "WO20170520001");
        EvaluateActivity activity = open(intent);
        // A work order gives two rows, each showing all five levels with 0 preselected.
        waitFor(() -> activity.commentList.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, row(activity, i).findViewById(R.id.rb_comment_negative_10).getVisibility());
            assertTrue(((RadioButton) row(activity, i).findViewById(R.id.rb_comment_0)).isChecked());
        }
        // Row 1 is the technician's row.
        assertEquals("张师傅", text(row(activity, 1), R.id.tv_comment_name));
        click(row(activity, 1), R.id.rb_comment_negative_5);
        activity.tvCommitEvaluate.performClick();
        waitFor(activity::isFinishing);
        JsonObject roles = State.list(user, "comments").get(0).getAsJsonObject();
        // Scores are stored per role in row order: 0 left untouched on the first role, -5 as set
        // on the second.
        assertEquals("0", State.str(roles.getAsJsonArray("commentRoles").get(0).getAsJsonObject(), "score"));
        assertEquals("-5", State.str(roles.getAsJsonArray("commentRoles").get(1).getAsJsonObject(), "score"));
        // After rating, the order's canComment becomes 0.
        assertEquals("0", State.str(Users.order(user, "WO20170520001"), "canComment"));
    }

    @Test
    public void aFourthLabelIsRefused() {
        Users.fresh(server);
        EvaluateActivity activity = open(shop("4", null));
        for (int i = 0; i < 3; i++) {
            label(row(activity, 0), i).performClick();
        }
        CheckBox fourth = label(row(activity, 0), 3);
        fourth.performClick();
        // The fourth tap is undone: the box stays unchecked, a toast states the three-label limit,
        // and the adapter's model keeps isSelected at 0 for label 3.
        assertFalse(fourth.isChecked());
        assertEquals("最多只能选择三个标签哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((EvaluateAdapter) activity.commentList.getAdapter()).getAllItems().get(0).labelList.get(3).isSelected);
    }
}
