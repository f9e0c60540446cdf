/*
 * Shows paged search results for shops or diagnosticians and lets the user narrow them with area,
 * service and sort drop-down windows. onCreate starts the first query from the intent extras. Each
 * filter choice and each pull to refresh resets pageNo to 1 before asking
 * SearchResultPresenterImpl for results, while scrolling to the footer asks for the next page. The
 * presenter answers through the SearchResultView callbacks: the data callbacks fill or extend the
 * adapter, the visibility callbacks swap the list and the empty view, and loadFinish ends the
 * refresh. pageNo and canLoadMore are shared between the listeners and loadData, so pageNo must be
 * set before the request whose rows it will place.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.MapActivity;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.util.OdyUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shops (search_result_type 1, the default) or diagnosticians (2) found by the keyword ("keyword"
 * extra from SearchActivity) or by the services of a home ad ("search_service_brand" JSON), with the
 * area, service/brand and sort filters of the Nearby tab, pull to refresh and paging.
 */
public class SearchResultActivity extends BaseActivity implements SearchResultView, View.OnClickListener {
    /**
     * Passed to the presenter and also used by loadData to judge whether more rows may follow, so
     * both sides use the same page length: 10 rows back means maybe more, 7 rows means the end.
     */
    private static final int PAGE_SIZE = 10;

    ImageView back;
    PtrClassicFrameLayout frame;
    ListView lv_search_result;
    LinearLayout layoutSelect;
    View line;
    RelativeLayout rl_no_data_show;
    TextView search_keywords;
    ImageView search_result_right_icon;
    LinearLayout layout_search_result_area;
    LinearLayout layout_search_result_left;
    LinearLayout layout_search_result_right;
    TextView tv_search_result_area;
    TextView tv_search_result_left;
    TextView tv_search_result_right;

    public SearchAreaTypeWindow searchAreaTypeWindow;
    public SearchServiceTypeWindow searchServiceTypeWindow;
    public SearchSortTypeWindow searchSortTypeWindow;
    /**
     * Column chosen in the service window, with 0 as the all-services column; kept so the window
     * reopens on that column and a right-side pick records which column it came from.
     */
    private int mSearchServiceType = 0;
    /**
     * Starts at 3, the sort that the default label stands for; showSortWindow maps 1 to score and
     * 2 to distance.
     */
    public int mSortType = 3;

    public SearchResultPresenterImpl mPresenter;
    public OdyBaseAdapter mAdapter;
    /**
     * 1 shows shops and any other value shows diagnosticians; initUI picks the adapter and the map
     * icon from it, so it is read before initUI runs.
     */
    public int mType = 1;
    /**
     * Page last requested; loadData replaces the list when this is 1 and appends otherwise.
     */
    public int pageNo = 1;
    /** True while a full page was the last one loaded and no next page is being asked for. */
    public boolean canLoadMore;
    private String mCityName;

    private View footer;
    private View rl_frame_footer_loading_gif;
    public TextView tv_frame_footer_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Read before the presenter and initUI are built, since both depend on the result type.
        mType = getIntent().getIntExtra("search_result_type", 1);
        mPresenter = new SearchResultPresenterImpl(this, PAGE_SIZE);
        initUI();

        String keyword = getIntent().getStringExtra("keyword");
        String serviceBrand = getIntent().getStringExtra("search_service_brand");
        // A service/brand JSON wins over the keyword; if it cannot be parsed the search still runs
        // through executeRequest with only the type and page.
        if (!OdyUtil.isEmpty(serviceBrand)) {
            try {
                JSONObject json = new JSONObject(serviceBrand);
                search_keywords.setText(json.optString("name"));
                tv_search_result_left.setText(json.optString("name"));
                mPresenter.searchByServiceBrand(mType, pageNo, json);
            } catch (JSONException e) {
                e.printStackTrace();
                mPresenter.executeRequest(mType, pageNo);
            }
        } else {
            search_keywords.setText(OdyUtil.isEmpty(keyword) ? "" : keyword);
            // A missing keyword is sent as an empty string rather than null.
            mPresenter.searchByKeyword(mType, pageNo, keyword == null ? "" : keyword);
        }
    }

    private void initUI() {
        mCityName = PedestrianApplication.getValueByKey("cityName", "");
        // An empty stored city name shows the "全城" label instead.
        tv_search_result_area.setText(OdyUtil.isEmpty(mCityName) ? "全城" : mCityName);
        searchAreaTypeWindow = new SearchAreaTypeWindow(this);
        // -1 leaves no area row marked, matching the city-wide label.
        searchAreaTypeWindow.setSearchAreaType(-1);
        searchAreaTypeWindow.setCityNameText(OdyUtil.isEmpty(mCityName) ? "全城" : mCityName);
        searchServiceTypeWindow = new SearchServiceTypeWindow(this);
        searchServiceTypeWindow.setSearchServiceType(mSearchServiceType);
        searchSortTypeWindow = new SearchSortTypeWindow(this, mSortType);

        // The adapter is fixed for the life of the screen; the row click listener decides by the
        // item's class, not by mType.
        mAdapter = mType == 1 ? new SearchResultAdapter() : new DoctorAdapter();
        footer = LayoutInflater.from(this).inflate(R.layout.foot_frame_common, null);
        rl_frame_footer_loading_gif = footer.findViewById(R.id.rl_frame_footer_loading_gif);
        tv_frame_footer_hint = (TextView) footer.findViewById(R.id.tv_frame_footer_hint);
        // Added before setAdapter, which older Android versions require for footers; passing false
        // makes the footer unselectable so taps on it never reach the row listener.
        lv_search_result.addFooterView(footer, null, false);
        lv_search_result.setAdapter(mAdapter);
        // The map shows shops only.
        search_result_right_icon.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);

        frame.setHeaderView(LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_loading_head, null));
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page 1 makes loadData replace the list instead of appending the
                // refreshed rows.
                pageNo = 1;
                mPresenter.getNextPageList(mType, pageNo);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // The next page is asked for once the footer comes into view after a full page.
        lv_search_result.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With 10 rows plus the footer, total is 11, so first 3 + visible 8 reaches it;
                // canLoadMore is cleared first so the repeated onScroll calls while the page loads
                // don't ask for the same page again, and loadData sets it anew.
                if (canLoadMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    canLoadMore = false;
                    pageNo = pageNo + 1;
                    mPresenter.getNextPageList(mType, pageNo);
                }
            }
        });

        // A shop row opens the shop page, a diagnostician row the diagnostician page.
        lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                // Any item that is not a diagnostician is cast to a shop entry.
                Intent intent = item instanceof DoctorBean.Data.Doctor
                        ? new Intent(mActivity, DiagnosticianDetailActivity.class).putExtra("doctorId", ((DoctorBean.Data.Doctor) item).getDoctorId())
                        : new Intent(mActivity, StoreDetailActivity.class).putExtra("merchantId", ((MerchantBean.DataEntity.MerchantSearchListEntity) item).getMerchantId());
                startActivity(intent);
            }
        });
        back.setOnClickListener(this);
        search_keywords.setOnClickListener(this);
        search_result_right_icon.setOnClickListener(this);
        layout_search_result_area.setOnClickListener(this);
        layout_search_result_left.setOnClickListener(this);
        layout_search_result_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            // Tapping the keyword text also closes this screen, going back to where the search was
            // typed.
            case R.id.search_keywords:
                finish();
                break;
            case R.id.search_result_right_icon:
                onEventAgent("map");
                // Reachable only for shops, since the icon is hidden for other result types.
                mPresenter.showMerchantOnMap();
                break;
            case R.id.layout_search_result_area:
                onEventAgent("region");
                showAreaWindow();
                break;
            case R.id.layout_search_result_left:
                onEventAgent("type");
                showServiceWindow();
                break;
            // No event is logged when opening the sort window; each choice logs its own in
            // showSortWindow.
            case R.id.layout_search_result_right:
                showSortWindow();
                break;
        }
    }

    private void showAreaWindow() {
        // Listeners are set each time the window opens, replacing the previous ones.
        searchAreaTypeWindow.setItemClickListener(new SearchAreaTypeWindow.OnItemClickListener() {
            @Override
            public void itemClick(int type) {
                // The city label: the whole city again.
                pageNo = 1;
                searchAreaTypeWindow.setSearchAreaType(-1);
                tv_search_result_area.setText(OdyUtil.isEmpty(mCityName) ? "全城" : mCityName);
                JSONObject json = new JSONObject();
                try {
                    // The JSON holds only the "allcode" key, which searchByArea receives in place
                    // of an area entry.
                    json.put("allcode", "allcode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.searchByArea(mType, pageNo, json);
                searchAreaTypeWindow.dismiss();
            }
        });
        searchAreaTypeWindow.setOnAreaItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pageNo = 1;
                // Stores the row so the window marks it the next time it opens.
                searchAreaTypeWindow.setSearchAreaType(position);
                // Area rows are the JSONObjects given to the window through updateAreaListData;
                // their "name" becomes the area label.
                JSONObject json = (JSONObject) parent.getAdapter().getItem(position);
                mPresenter.searchByArea(mType, pageNo, json);
                tv_search_result_area.setText(json.optString("name"));
                searchAreaTypeWindow.dismiss();
            }
        });
        searchAreaTypeWindow.showAsDropDown(line);
    }

    private void showServiceWindow() {
        searchServiceTypeWindow.setOnLeftItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Paints the chosen column title green and the rest grey.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    TextView tv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_left_title);
                    tv.setTextColor(Color.parseColor(i == position ? "#53BD05" : "#999999"));
                }
                // "全部服务" searches at once; 车型 and 服务 show their lists on the right.
                if (position == 0) {
                    pageNo = 1;
                    JSONObject json = new JSONObject();
                    try {
                        json.put("allservice", "allservice");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.searchByServiceBrand(mType, pageNo, json);
                    searchServiceTypeWindow.dismiss();
                    tv_search_result_left.setText("全部服务");
                    // Column 0 with row -1 leaves no right-side row marked.
                    searchServiceTypeWindow.setSearchServiceSubItemPos(0, -1);
                }
                // Runs for every column, including 0, so the right list always matches the chosen
                // column.
                mPresenter.updateRightWindowList(position);
                mSearchServiceType = position;
                searchServiceTypeWindow.setSearchServiceType(mSearchServiceType);
            }
        });
        searchServiceTypeWindow.setOnRightItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pageNo = 1;
                JSONObject json = (JSONObject) parent.getAdapter().getItem(position);
                mPresenter.searchByServiceBrand(mType, pageNo, json);
                searchServiceTypeWindow.dismiss();
                tv_search_result_left.setText(json.optString("name"));
                // Records both column and row so the reopened window marks this pick.
                searchServiceTypeWindow.setSearchServiceSubItemPos(mSearchServiceType, position);
            }
        });
        searchServiceTypeWindow.showAsDropDown(line);
        // Reloads the right list for the remembered column each time the window opens.
        mPresenter.updateRightWindowList(mSearchServiceType);
    }

    private void showSortWindow() {
        // Lets the window mark the sort currently in force.
        searchSortTypeWindow.setSortType(mSortType);
        searchSortTypeWindow.setItemClickListener(new SearchSortTypeWindow.OnItemClickListener() {
            @Override
            public void itemClick(int sortType) {
                pageNo = 1;
                switch (sortType) {
                    case 1:
                        onEventAgent("score");
                        tv_search_result_right.setText("评分最高");
                        break;
                    case 2:
                        onEventAgent("distance");
                        tv_search_result_right.setText("距离最近");
                        break;
                    case 3:
                        tv_search_result_right.setText("综合排序");
                        break;
                }
                // Stored even for a value with no case above, in which case the label is left
                // unchanged.
                mSortType = sortType;
                mPresenter.searchBySort(mType, pageNo, mSortType);
                searchSortTypeWindow.dismiss();
            }
        });
        searchSortTypeWindow.showAsDropDown(line);
    }

    @Override
    public void loadMerchantData(List<MerchantBean.DataEntity.MerchantSearchListEntity> merchants) {
        loadData(merchants);
    }

    @Override
    public void loadDoctorData(List<DoctorBean.Data.Doctor> doctors) {
        loadData(doctors);
    }

    private void loadData(List list) {
        // Page 2 of 10 rows appends to the first 10 for 20 in all; page 1 replaces the rows and
        // scrolls back to the top.
        if (pageNo > 1) {
            mAdapter.append(list);
        } else {
            mAdapter.setData(list);
            lv_search_result.setSelection(0);
        }
        // A full page means there may be more.
        canLoadMore = list.size() >= PAGE_SIZE;
        // The footer stays visible after every load: a spinner while more may come, otherwise the
        // no-more text.
        footer.setVisibility(View.VISIBLE);
        rl_frame_footer_loading_gif.setVisibility(canLoadMore ? View.VISIBLE : View.GONE);
        tv_frame_footer_hint.setVisibility(canLoadMore ? View.GONE : View.VISIBLE);
        tv_frame_footer_hint.setText("没有更多内容了");
    }

    @Override
    public void loadFinish() {
        // Stops the pull-to-refresh header once the presenter finishes a request.
        frame.refreshComplete();
    }

    @Override
    public void noDataShow() {
        // The empty view takes the place of the whole refresh frame, list included.
        frame.setVisibility(View.GONE);
        rl_no_data_show.setVisibility(View.VISIBLE);
    }

    @Override
    public void haveDataShow() {
        frame.setVisibility(View.VISIBLE);
        rl_no_data_show.setVisibility(View.GONE);
    }

    @Override
    public void noMoreShow() {
        // Lets the presenter end paging even after a full page, for example when the last page has
        // exactly 10 rows.
        canLoadMore = false;
        rl_frame_footer_loading_gif.setVisibility(View.GONE);
        tv_frame_footer_hint.setVisibility(View.VISIBLE);
        tv_frame_footer_hint.setText("没有更多内容了");
    }

    @Override
    public void toMapActivity(String key, String json) {
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("keyword", key);
        intent.putExtra("jsonParams", json);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void updateAreaListData(JSONArray array) {
        // The area list comes from the presenter; the window only shows it.
        searchAreaTypeWindow.updateAreaListView(array);
    }

    @Override
    public void updateRightWindowData(JSONArray array) {
        // Rows for the right column of the service window, loaded after updateRightWindowList.
        searchServiceTypeWindow.updateRightView(array);
    }
}
