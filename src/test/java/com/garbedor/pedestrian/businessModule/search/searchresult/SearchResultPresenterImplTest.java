/*
 * Tests SearchResultPresenterImpl on its own, with a recording Screen as its view and no activity
 * involved. One test watches the jsonParams filter object as areas and brand or service choices
 * are put in. The other checks which view callbacks a first page and a following page produce.
 * Screen appends a label per data callback and sets finished in loadFinish. Every wait uses
 * finished as its signal, so the test resets both calls and finished between requests.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import static org.junit.Assert.assertEquals;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.PedestrianApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPresenterImplTest extends AppTestBase {

    /** Records what the presenter tells its view. */
    static class Screen implements SearchResultView {
        /**
         * Each data callback appends a short label, with the list size for the two load methods,
         * so the whole callback order can be compared as one list.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set by loadFinish. Screen never resets it, so each test clears it before starting a new
         * request.
         */
        boolean finished;

        public void loadMerchantData(List<MerchantBean.DataEntity.MerchantSearchListEntity> merchants) {
            calls.add("shops " + merchants.size());
        }

        public void loadDoctorData(List<DoctorBean.Data.Doctor> doctors) {
            calls.add("doctors " + doctors.size());
        }

        public void loadFinish() {
            finished = true;
        }

        public void noDataShow() {
            calls.add("noData");
        }

        public void haveDataShow() {
            calls.add("haveData");
        }

        public void noMoreShow() {
            calls.add("noMore");
        }

        /**
         * Callbacks that the tests do not check are left empty.
         */
        public void toMapActivity(String key, String json) {
        }

        public void updateAreaListData(JSONArray array) {
        }

        public void updateRightWindowData(JSONArray array) {
        }

        public void showToast(String msg) {
        }

        public void showProgressDialog() {
        }

        public void hideProgressDialog() {
        }
    }

    @Before
    public void inBeijing() {
        PedestrianApplication.putValueByKey("areaCode", "110100");
    }

    @Test
    public void filterJsonKeepsOneAreaAndEitherBrandsOrServices() throws Exception {
        SearchResultPresenterImpl presenter = new SearchResultPresenterImpl(new Screen(), 10);
        // A chosen area becomes the single element of areaCodes.
        presenter.putArea(1, new JSONObject("{\"code\":\"110108\",\"name\":\"海淀区\"}"));
        assertEquals("{\"areaCodes\":[\"110108\"]}", presenter.jsonParams.toString());
        // brandId 3 is stored in brandIds as the string "3".
        presenter.putServiceBrand(1, new JSONObject("{\"brandId\":3}"));
        assertEquals("{\"areaCodes\":[\"110108\"],\"brandIds\":[\"3\"]}", presenter.jsonParams.toString());
        // A service choice takes the brand's place: brandIds is removed and serviceTypes copies
        // serviceIdArray, while areaCodes stays as it was.
        presenter.putServiceBrand(1, new JSONObject("{\"serviceIdArray\":[\"1\",\"2\"],\"name\":\"保养养护\"}"));
        assertEquals("{\"areaCodes\":[\"110108\"],\"serviceTypes\":[\"1\",\"2\"]}", presenter.jsonParams.toString());
        // The allcode and allservice markers remove their keys, leaving the filter object as {}.
        presenter.putArea(1, new JSONObject("{\"allcode\":\"allcode\"}"));
        presenter.putServiceBrand(1, new JSONObject("{\"allservice\":\"allservice\"}"));
        assertEquals("{}", presenter.jsonParams.toString());
    }

    @Test
    public void anEmptyFirstPageIsNoDataAndAnEmptyLaterPageIsNoMore() {
        Screen screen = new Screen();
        SearchResultPresenterImpl presenter = new SearchResultPresenterImpl(screen, 10);
        // Page 1 of a shop search for 汽修 yields 2 rows, followed by haveData.
        presenter.searchByKeyword(1, 1, "汽修");
        waitFor(() -> screen.finished);
        assertEquals(List.of("shops 2", "haveData"), screen.calls);

        screen.calls.clear();
        screen.finished = false;
        // Page 2 of the same search comes back empty. An empty later page calls only noMoreShow,
        // with no load call and no haveData call.
        presenter.getNextPageList(1, 2);
        waitFor(() -> screen.finished);
        assertEquals(List.of("noMore"), screen.calls);

        screen.calls.clear();
        screen.finished = false;
        // An empty first page, here for diagnosticians, calls noDataShow instead of noMoreShow.
        presenter.searchByKeyword(2, 1, "没有这个人");
        waitFor(() -> screen.finished);
        assertEquals(List.of("noData"), screen.calls);
    }
}
