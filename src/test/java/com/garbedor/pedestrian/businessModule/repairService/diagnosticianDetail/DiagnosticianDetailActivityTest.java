/*
 * Follows a technician from a shop's page into DiagnosticianDetailActivity. There the user checks
 * the name and comment labels, opens navigation for the shop's address and follows the technician.
 * The score filters of the evaluation list are tried, and booking hands the shop and technician on
 * as strings. The "more" menu starts a report when the user has not reviewed the technician.
 * complaint is a helper for other tests: after a review, the same menu starts a different screen,
 * and its intent is returned.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RadioButton;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.SelectMapToNaviPopupWindow;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserEvaluateListActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.inform.InformActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.TechEvaluateActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DiagnosticianDetailActivityTest extends AppTestBase {

    /** The complaint screen as the page opens it: the user reviews technician 2, then 更多 → 投诉. */
    public static Intent complaint() {
        // After the user reviews technician 2, the evaluate button reads "修改评价" and the menu leads
        // to the complaint screen.
        TechEvaluateActivityTest.review("2");
        DiagnosticianDetailActivity a = Robolectric.buildActivity(DiagnosticianDetailActivity.class, new Intent().putExtra("doctorId", 2L)).setup().get();
        waitFor(() -> "修改评价".equals(a.tv_evaluate.getText().toString()));
        a.ll_show_more.performClick();
        a.morePopupWindow.getContentView().findViewById(R.id.rl_to_operation).performClick();
        // The complaint screen is started for a result, so it is taken from the started-for-result
        // queue.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void diagnosticianFromTheShopIsFollowedReviewedAndBooked() {
        loginNewUser("13960000011");
        // The shop id is passed as a string, while the technician id the shop sends on is a long.
        StoreDetailActivity shop = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("merchantId", "1")).setup().get();
        waitFor(() -> ((android.widget.GridView) shop.findViewById(R.id.gv_technician_photo_and_name)).getAdapter() != null);
        ListAdapter technicians = ((android.widget.GridView) shop.findViewById(R.id.gv_technician_photo_and_name)).getAdapter();
        // The first technician's cell is inflated from the adapter and its frame clicked, since
        // the grid need not be laid out.
        technicians.getView(0, null, ((android.widget.GridView) shop.findViewById(R.id.gv_technician_photo_and_name))).findViewById(R.id.frame_item_technician).performClick();
        Intent open = shadowOf(shop).getNextStartedActivity();
        assertEquals(1L, open.getLongExtra("doctorId", 0));

        DiagnosticianDetailActivity a = Robolectric.buildActivity(DiagnosticianDetailActivity.class, open).setup().get();
        // The name and the three comment labels arrive asynchronously, so both are awaited
        // together.
        waitFor(() -> "李师傅".equals(a.tv_diagnoser_name.getText().toString()) && a.comment_label_list.getAdapter().getCount() == 3);
        // A label is shown with its count in brackets.
        assertEquals("态度好(2)", a.comment_label_list.getAdapter().getItem(1));
        waitFor(() -> a.rl_have_evaluate.getVisibility() == View.VISIBLE);
        // the shop's address navigates; with no map app the popup says so
        a.rl_shop_address.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SelectMapToNaviPopupWindow);

        // Following is confirmed when the icon becomes selected after the server replies.
        a.iv_focus.performClick();
        waitFor(() -> a.iv_focus.isSelected());

        a.iv_more_evaluate.performClick();
        DiagnoserEvaluateListActivity list = Robolectric.buildActivity(DiagnoserEvaluateListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The list is built from the intent the detail screen started and at first holds all three
        // reviews.
        waitFor(() -> ((android.widget.ListView) list.findViewById(R.id.lv_evaluate_list)).getAdapter().getCount() == 3);
        ((RadioButton) list.findViewById(R.id.rb_evaluate_zero)).setChecked(true);
        // "0 and below" also keeps the -5 review
        waitFor(() -> ((android.widget.ListView) list.findViewById(R.id.lv_evaluate_list)).getAdapter().getCount() == 1
                && ((DiagnoserDetailEvaluateBean.Data.CommentList) ((android.widget.ListView) list.findViewById(R.id.lv_evaluate_list)).getAdapter().getItem(0)).score == -5);
        ((RadioButton) list.findViewById(R.id.rb_evaluate_ten)).setChecked(true);
        // The highest filter keeps only the review scored 10.
        waitFor(() -> ((android.widget.ListView) list.findViewById(R.id.lv_evaluate_list)).getAdapter().getCount() == 1
                && ((DiagnoserDetailEvaluateBean.Data.CommentList) ((android.widget.ListView) list.findViewById(R.id.lv_evaluate_list)).getAdapter().getItem(0)).score == 10);

        // The booking screen may start after a load, so the test waits for any started intent
        // first.
        a.ll_reserve.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent booking = shadowOf(a).getNextStartedActivity();
        assertTrue(booking.getComponent().getClassName().endsWith("makeAppointment.CommitReservationActivity"));
        // Both ids are passed on as strings even though the technician id arrived as a long.
        assertEquals("1", booking.getStringExtra("merchantId"));
        assertEquals("1", booking.getStringExtra("technicianId"));

        // not reviewed yet: the "more" menu offers a report
        a.ll_show_more.performClick();
        // Without a review, the same menu entry opens InformActivity, unlike complaint above.
        a.morePopupWindow.getContentView().findViewById(R.id.rl_to_operation).performClick();
        Intent inform = shadowOf(a).getNextStartedActivity();
        assertEquals(InformActivity.class.getName(), inform.getComponent().getClassName());
        assertEquals("李师傅", inform.getStringExtra("technicianName"));
    }
}
