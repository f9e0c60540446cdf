/*
 * Exercises SearchResultActivity through intents that carry a search_result_type (1 for shops, 2
 * for diagnosticians) and a keyword. A fixed city, area code and coordinates are stored before
 * each test. Every test opens the screen through open(), which waits for either rows or the empty
 * view. The shops and scores helpers then read adapter items back as beans to check keyword
 * matching, paging, sorting and filtering, and to check the screens that row and icon clicks
 * start.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.MapActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class SearchResultActivityTest extends AppTestBase {

    @Before
    public void nearWangjing() {
        // This runs in @Before, so each test starts from the same area code, city name and
        // coordinates. The expected distance order is relative to this point.
        PedestrianApplication.putValueByKey("areaCode", "110100");
        PedestrianApplication.putValueByKey("cityName", "北京市");
        PedestrianApplication.putValueByKey("latitude", "39.996");
        PedestrianApplication.putValueByKey("Longitude", "116.48");
    }

    /**
     * Returns once the first reply has shown either way: the adapter has rows, or the no-data
     * layout is visible. Because of this, a keyword that matches nothing still ends the wait
     * instead of timing out.
     */
    private static SearchResultActivity open(int type, String keyword) {
        Intent intent = new Intent().putExtra("search_result_type", type).putExtra("keyword", keyword);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitFor(() -> activity.mAdapter.getCount() > 0 || activity.rl_no_data_show.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Casts each row to the shop bean, so this helper only works on a type 1 list. A diagnostician
     * list would fail the cast.
     */
    private static List<String> shops(SearchResultActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.mAdapter.getCount(); i++) {
            names.add(((MerchantBean.DataEntity.MerchantSearchListEntity) activity.mAdapter.getItem(i)).getName());
        }
        return names;
    }

    /**
     * Scores are collected as Integers so that the list can be compared with a descending-sorted
     * copy of itself.
     */
    private static List<Integer> scores(SearchResultActivity activity) {
        List<Integer> scores = new ArrayList<>();
        for (int i = 0; i < activity.mAdapter.getCount(); i++) {
            scores.add(Integer.valueOf(((MerchantBean.DataEntity.MerchantSearchListEntity) activity.mAdapter.getItem(i)).getScore()));
        }
        return scores;
    }

    @Test
    public void keywordFindsOnlyMatchingShopsAndOpensTheMap() {
        SearchResultActivity activity = open(1, "汽修");
        // Exactly these two shops match the keyword, in this order.
        assertEquals(List.of("嘉德汽修朝阳店", "北极星汽修西二旗店"), shops(activity));

        activity.search_result_right_icon.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("汽修", map.getStringExtra("keyword"));
        // The map screen receives the same keyword, and it receives the result type under the
        // extra named type.
        assertEquals(1, map.getIntExtra("type", 0));

        // Position 1 is the second listed shop. Its detail screen receives merchantId as the
        // string 5, not as a number.
        activity.lv_search_result.performItemClick(null, 1, 1);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("5", shop.getStringExtra("merchantId"));
    }

    @Test
    public void diagnosticiansPageToTheEnd() {
        // An empty keyword with type 2 lists diagnosticians page by page. The first page fills the
        // adapter with 10 rows.
        SearchResultActivity activity = open(2, "");
        assertEquals(10, activity.mAdapter.getCount());
        // The row is read before the click so that its doctorId, score and commentNum can be
        // compared with what the detail screen later shows.
        DoctorBean.Data.Doctor row = (DoctorBean.Data.Doctor) activity.mAdapter.getItem(2);
        activity.lv_search_result.performItemClick(null, 2, 2);
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiagnosticianDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(row.doctorId, doctor.getLongExtra("doctorId", 0));
        // his page shows the row's score and review count
        DiagnosticianDetailActivity page = Robolectric.buildActivity(DiagnosticianDetailActivity.class, doctor).setup().get();
        TextView score = page.findViewById(R.id.tv_diagnose_score);
        TextView count = page.findViewById(R.id.tv_diagnose_evaluate_number);
        // The detail screen fills its score text from a reply, so the test waits for non-empty
        // text before comparing.
        waitFor(() -> score.length() > 0);
        assertEquals(row.score + "分", score.getText().toString());
        assertEquals(row.commentNum + "条评价", count.getText().toString());

        // The footer comes into view: the second page follows, and it is the last.
        activity.lv_search_result.setSelection(activity.mAdapter.getCount() - 1);
        // Advancing the main looper 100 ms lets the selection's scroll and posted callbacks run.
        // This is what brings the footer into view and starts the next request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 16 rows means the second page brought 6 rows, fewer than the first page's 10. Paging
        // stops there, pageNo stays at 2, and the footer shows the no-more hint.
        waitFor(() -> activity.mAdapter.getCount() == 16);
        assertEquals(2, activity.pageNo);
        assertEquals(View.VISIBLE, activity.tv_frame_footer_hint.getVisibility());
        assertEquals("没有更多内容了", activity.tv_frame_footer_hint.getText().toString());
    }

    @Test
    public void filtersAndSortsChangeTheList() {
        // An empty keyword with type 1 lists all five shops for this area.
        SearchResultActivity activity = open(1, "");
        assertEquals(5, activity.mAdapter.getCount());

        activity.layout_search_result_right.performClick();
        // item_score reorders by score. The wait compares the scores with a descending copy of
        // themselves, so equal scores may appear in any order and still pass.
        activity.searchSortTypeWindow.getContentView().findViewById(R.id.item_score).performClick();
        waitFor(() -> scores(activity).equals(scores(activity).stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList())));
        assertEquals("评分最高", activity.tv_search_result_right.getText().toString());

        activity.layout_search_result_right.performClick();
        // The distance sort puts 安途轮胎望京店 first and 京城汽车美容东直门店 second, counting from the
        // coordinates stored in nearWangjing.
        activity.searchSortTypeWindow.getContentView().findViewById(R.id.item_distance).performClick();
        waitFor(() -> shops(activity).get(0).equals("安途轮胎望京店"));
        assertEquals("京城汽车美容东直门店", shops(activity).get(1));

        // Service "轮胎" (right-hand list of the left row "服务").
        activity.layout_search_result_left.performClick();
        ListView left = activity.searchServiceTypeWindow.getContentView().findViewById(R.id.lv_search_service_title);
        // After left row 2 is chosen, the right list holds 8 entries. Position 6 there is the 轮胎
        // service, which narrows the list to one shop.
        left.performItemClick(null, 2, 2);
        ListView right = activity.searchServiceTypeWindow.getContentView().findViewById(R.id.lv_search_service_content);
        assertEquals(8, right.getCount());
        right.performItemClick(null, 6, 6);
        waitFor(() -> shops(activity).equals(List.of("安途轮胎望京店")));
        assertEquals("轮胎", activity.tv_search_result_left.getText().toString());

        // Brand "本田", then the area 海淀区.
        activity.layout_search_result_left.performClick();
        // The left and right ListViews found earlier are reused, so the test relies on the
        // reopened window keeping the same content view. Left row 1 and right row 2 pick 本田. The
        // brand replaces the 轮胎 service filter instead of adding to it, which is why the count
        // rises from 1 to 3.
        left.performItemClick(null, 1, 1);
        right.performItemClick(null, 2, 2);
        waitFor(() -> shops(activity).size() == 3);
        activity.layout_search_result_area.performClick();
        ListView areas = activity.searchAreaTypeWindow.getContentView().findViewById(R.id.lv_search_area);
        // The area window lists three rows. Position 2 is 海淀区, and together with the brand it
        // leaves two shops.
        assertEquals(3, areas.getCount());
        areas.performItemClick(null, 2, 2);
        waitFor(() -> shops(activity).equals(List.of("快捷车护中关村店", "北极星汽修西二旗店")));
        assertEquals("海淀区", activity.tv_search_result_area.getText().toString());
    }

    @Test
    public void aKeywordMatchingNothingShowsTheEmptyView() {
        SearchResultActivity activity = open(1, "火星修车");
        // When there are no rows, the no-data layout is shown and the list frame is hidden
        // completely.
        assertEquals(View.VISIBLE, activity.rl_no_data_show.getVisibility());
        assertEquals(View.GONE, activity.frame.getVisibility());
    }
}
