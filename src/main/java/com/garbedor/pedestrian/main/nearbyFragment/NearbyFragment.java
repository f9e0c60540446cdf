/*
 * Lists nearby merchants and narrows them through drop-down windows for area, service type and
 * sort order, with pull-to-refresh and load-on-scroll paging. Each filter change, refresh and
 * extra page is requested from NearbyFragmentPresenterImpl, which is constructed with this
 * fragment as its NearbyFragmentView. The click handlers, the scroll listener and the view
 * callbacks share pageNo, canLoadMore, loadingMore and the selected filter indices.
 * loadMerchantData reads pageNo to choose between appending and replacing rows. onViewCreated
 * builds the views, windows and listeners before it creates the presenter and sends the first
 * request.
 */
package com.garbedor.pedestrian.main.nearbyFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.base.BaseFragment;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.MapActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.businessModule.search.SearchActivity;
import com.garbedor.pedestrian.businessModule.search.searchresult.DoctorBean;
import com.garbedor.pedestrian.businessModule.search.searchresult.MerchantBean;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchAreaTypeWindow;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultAdapter;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchServiceTypeWindow;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchSortTypeWindow;
import com.garbedor.util.OdyUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyFragment extends BaseFragment implements View.OnClickListener,NearbyFragmentView{

	/**
	 * These windows are created once in initUI and reused. onClick installs their listeners afresh
	 * each time one of them is opened.
	 */
	public SearchAreaTypeWindow searchAreaTypeWindow;
	public SearchServiceTypeWindow searchServiceTypeWindow;
	public SearchSortTypeWindow searchSortTypeWindow;
	
	/**
	 * Selected area row. -1 is the value set for the whole-city row (position 1) and restored when
	 * the city changes.
	 */
	private int mSearchAreaType = -1;
	/**
	 * Selected row in the service window's left list. Row 0 is the one that searches with an
	 * "allservice" marker.
	 */
	private int mSearchServiceType = 0;
	/**
	 * Sort type passed to searchBySort. 3 is the value that initSortType restores.
	 */
	public int mSortType = 3;
    
    /**
     * Left row (1 or 2) last chosen in the service window. The right-list handler reads it to pick
     * its analytics event, and 0 sends none.
     */
    public int service_position=0;
	@Bind(R.id.layout_select) LinearLayout layoutSelect;
	@Bind(R.id.line) View line;
	@Bind(R.id.rl_no_data_show) RelativeLayout rl_no_data_show;
	@Bind(R.id.search_keywords_bg) RelativeLayout search_keywords_bg;
	@Bind(R.id.nearby_right_icon) ImageView nearby_right_icon;

	@Bind(R.id.layout_nearby_area) LinearLayout layout_nearby_area;
	@Bind(R.id.layout_nearby_left) LinearLayout layout_nearby_left;
	@Bind(R.id.layout_nearby_right) LinearLayout layout_nearby_right;
	@Bind(R.id.tv_nearby_area) TextView tv_nearby_area;
	@Bind(R.id.tv_nearby_left) TextView tv_nearby_left;
	@Bind(R.id.tv_nearby_right) TextView tv_nearby_right;

	@Bind(R.id.frame) PtrClassicFrameLayout frame;
	@Bind(R.id.lv_content) ListView lv_content;
	
	/**刷新列表尾部*/
	public LinearLayout footer;
	public RelativeLayout rl_frame_footer_loading_gif;
	public TextView tv_frame_footer_hint;
	
	/**
	 * Set by loadMerchantData when a full page of 10 rows arrives and cleared by noMoreShow. The
	 * scroll listener requests more only while it is true.
	 */
	public boolean canLoadMore;
	/**
	 * Set when a scroll-triggered request starts and cleared only in loadFinish, so the scroll
	 * listener never starts a second page request while one is outstanding.
	 */
	private boolean loadingMore;
	
	public NearbyFragmentPresenterImpl mNearbyFragmentPresenterImpl;
	
	public SearchResultAdapter nearbyAdapter;
	/**
	 * 1-based page of the next request. Every filter change and refresh resets it to 1, which
	 * makes loadMerchantData replace the list instead of appending to it.
	 */
	public int pageNo=1;

	/**
	 * City name last read from the application store. onHiddenChanged compares it with the stored
	 * value to detect a city change.
	 */
	public String nearby_area_city="";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_nearby, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUI();
		initListener();
		// The 10 given here matches the page size behind the scroll listener's page arithmetic and
		// loadMerchantData's full-page test.
		mNearbyFragmentPresenterImpl=new NearbyFragmentPresenterImpl(this , 10);
		// The first load uses executeRequest, while refresh and scroll paging use getNextPageList
		// with the same first argument of 1.
		mNearbyFragmentPresenterImpl.executeRequest(1, pageNo);
	}

	public void initSortType() {
		mSortType = 3;
	}
	
    /**
     * Builds the three filter windows from the current selections and shows the stored city. It
     * then attaches the adapter, header and footer, and installs the refresh and paging listeners.
     */
    public void initUI(){
    	searchAreaTypeWindow = new SearchAreaTypeWindow(mActivity);
        searchAreaTypeWindow.setSearchAreaType(mSearchAreaType);
        
        searchServiceTypeWindow = new SearchServiceTypeWindow(mActivity);
        searchServiceTypeWindow.setSearchServiceType(mSearchServiceType);
        
        this.initSortType();
        searchSortTypeWindow=new SearchSortTypeWindow(mActivity,mSortType);

        // Reads the value stored under "cityName", or an empty string if there is none, and shows
        // it on both the area label and the area window.
        nearby_area_city=PedestrianApplication.getValueByKey("cityName", "");
        tv_nearby_area.setText(""+nearby_area_city);
        searchAreaTypeWindow.setCityNameText(""+nearby_area_city);
        
		nearbyAdapter=new SearchResultAdapter();
		lv_content.setAdapter(nearbyAdapter);
		
		LinearLayout header = (LinearLayout)LayoutInflater.from(mActivity).inflate(R.layout.pull_to_refresh_loading_head, null);
        footer = (LinearLayout)LayoutInflater.from(mActivity).inflate(R.layout.foot_frame_common, null);
        rl_frame_footer_loading_gif = (RelativeLayout) footer.findViewById(R.id.rl_frame_footer_loading_gif);
        tv_frame_footer_hint = (TextView) footer.findViewById(R.id.tv_frame_footer_hint);
        // The footer sits at adapter position getCount(), one past the last merchant. The paging
        // check and the item-click guard both rely on that position.
        lv_content.addFooterView(footer);
        frame.setHeaderView(header);
        
		frame.setPtrHandler(new PtrHandler() {
			
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A pull refresh always restarts at page 1 and hides the footer until
				// loadMerchantData shows it again with the new rows.
				pageNo=1;
				setShowFooter(footer, false);
				mNearbyFragmentPresenterImpl.getNextPageList(1,pageNo);
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,View header) {
				// Delegates to the library default, which allows a pull only when the list content
				// is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		
		
				
		lv_content.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if(scrollState == SCROLL_STATE_IDLE) {
					// Because the footer occupies position getCount(), the last visible position
					// equals getCount() exactly when the footer is on screen. For example, with 20
					// merchants the footer is at position 20.
					if(canLoadMore && !loadingMore && nearbyAdapter.getCount() == view.getLastVisiblePosition()) {
						loadingMore = true;
						// The next page is derived from the number of rows already loaded, in
						// pages of 10. With 20 rows this gives 20/10+1 = 3, and 25 rows also give
						// 3 because of integer division.
						pageNo=nearbyAdapter.getCount()/10+1;
						mNearbyFragmentPresenterImpl.getNextPageList(1,pageNo);
					}
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {				
			}
		});
    }
    
    /**
     * Routes the search box, the map icon and the three filter bars to onClick. A tap on a
     * merchant row opens StoreDetailActivity with that merchant's id.
     */
    public void initListener() {
    	search_keywords_bg.setOnClickListener(this);
    	nearby_right_icon.setOnClickListener(this);
    	
    	layout_nearby_area.setOnClickListener(this);
    	layout_nearby_left.setOnClickListener(this);
    	layout_nearby_right.setOnClickListener(this);
    	
    	lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				// Position getCount() is the footer row, which carries no merchant, so the tap is
				// ignored. Every return path calls onItemClickExit, keeping it paired with
				// onItemClickEnter.
				if (position == nearbyAdapter.getCount()) {
					NBSEventTraceEngine.onItemClickExit();
					return;
				}
				
				MerchantBean.DataEntity.MerchantSearchListEntity bean = nearbyAdapter.getItem(position);
				if(bean==null) {
					NBSEventTraceEngine.onItemClickExit();
					return;
				}
				
				String merchantId=bean.getMerchantId();
				Intent intent = new Intent(mActivity,StoreDetailActivity.class);
				intent.putExtra("merchantId",merchantId);
				startActivity(intent);
				NBSEventTraceEngine.onItemClickExit();
			}
		});
    	
	}
    
	/**
	 * Each view id records an analytics event, then either opens a screen or sets a window's
	 * listeners and shows the window. The window handlers reset pageNo to 1 before they ask the
	 * presenter for a filtered first page.
	 */
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
    	switch (v.getId()) {
	    	case R.id.search_keywords_bg:
	    		onEventAgent("search");
	    		start2Activity(SearchActivity.class);
	    		break;
	    		
			case R.id.nearby_right_icon:
				onEventAgent("map");
				mNearbyFragmentPresenterImpl.showMerchantOnMap();
				break;
				
			case R.id.layout_nearby_area:
				onEventAgent("region");
				searchAreaTypeWindow.setItemClickListener(new SearchAreaTypeWindow.OnItemClickListener() {
					@Override
					public void itemClick(int position) {
						pageNo = 1;
						
						// Only position 1, the whole-city row, is handled here: it restores the
						// city label and searches with an "allcode" marker object. Any other
						// position just dismisses the window.
						switch (position) {
						case 1: {
							mSearchAreaType = -1;
							searchAreaTypeWindow
									.setSearchAreaType(mSearchAreaType);
							tv_nearby_area.setText(nearby_area_city);
							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject.put("allcode", "allcode");
							} catch (JSONException e) {
								// If building the marker fails, a toast is shown and the search
								// below still runs with the object as it stands.
								e.printStackTrace();
								OdyUtil.showToast(BaseApplication.getContext(), "数据出错！");
							}
							mNearbyFragmentPresenterImpl.searchByArea(1,pageNo, jsonObject);
							
							HashMap<String, String> eventMap = new HashMap<String, String>();
				    		eventMap.put("region_item",nearby_area_city);
					    	onEventAgent("region",eventMap);
						}
							break;
						}
						searchAreaTypeWindow.dismiss();
					}
				});
				
				searchAreaTypeWindow.setOnAreaItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
						NBSEventTraceEngine.onItemClickEnter(view, position, this);
						// Recolours the child views currently laid out; the child index is
						// offset by the first visible position to match the adapter position.
						for (int i = 0; i < parent.getChildCount(); i++) {
							TextView tv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_right_content);
							if (i == position - parent.getFirstVisiblePosition()) {
								tv.setTextColor(Color.parseColor("#53BD05"));
							} else {
								tv.setTextColor(Color.parseColor("#999999"));
							}
						}
			        	
			        	// Choosing a specific area restarts at page 1 and stores its adapter
			        	// position as the selection.
			        	pageNo = 1;
			        	mSearchAreaType = position;
			        	searchAreaTypeWindow.setSearchAreaType(mSearchAreaType);
			        	
			        	// Area rows are JSONObjects taken from the window's adapter. The same
			        	// object is sent as the search filter, and its "name" becomes the label;
			        	// optString returns an empty string when "name" is missing.
			        	JSONObject jsonObject=(JSONObject)parent.getAdapter().getItem(position);
			        	mNearbyFragmentPresenterImpl.searchByArea(1,pageNo, jsonObject);
			        	searchAreaTypeWindow.dismiss();
			        	
			        	String strName=jsonObject.optString("name");
			        	tv_nearby_area.setText(""+strName);
			        	
			        	HashMap<String, String> eventMap = new HashMap<String, String>();
			    		eventMap.put("region_item",""+strName);
				    	onEventAgent("region",eventMap);
				    	NBSEventTraceEngine.onItemClickExit();
					}
				});
				
				// All three windows open as drop-downs anchored to line.
				searchAreaTypeWindow.showAsDropDown(line);
				
				break;

			case R.id.layout_nearby_left:
				onEventAgent("type");
				searchServiceTypeWindow
						.setOnLeftItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								NBSEventTraceEngine.onItemClickEnter(view, position, this);
								
								// Rows 1 and 2 only record which branch was chosen, for later
								// analytics. Row 0 also runs the whole-service search below.
								switch (position) {
								case 1:
									
					        		service_position=1;
									onEventAgent("car_type");
									break;
								case 2:
									
					        		service_position=2;
									onEventAgent("service_type");
									break;
								}
								
								for (int i = 0; i < parent.getChildCount(); i++) {
									TextView tv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_left_title);
									if (i == position) {
										tv.setTextColor(Color.parseColor("#53BD05"));
									} else {
										tv.setTextColor(Color.parseColor("#999999"));
									}
								}
								
								if(position == 0){
									pageNo = 1;
									JSONObject jsonObject = new JSONObject();
									try {
										jsonObject.put("allservice", "allservice");
									} catch (JSONException e) {
										e.printStackTrace();
										OdyUtil.showToast(BaseApplication.getContext(), "数据出错！");
									}
									mNearbyFragmentPresenterImpl.searchByServiceBrand(1, pageNo, jsonObject);
									searchServiceTypeWindow.dismiss();
									tv_nearby_left.setText("全部服务");
									// The sub-item position -1 records that no right-list row is
									// chosen under left row 0.
									searchServiceTypeWindow.setSearchServiceSubItemPos(0, -1);
								}
					        	// Asks the presenter for the right-list rows of this left row.
					        	// updateRightWindowData is the method here that passes rows into
					        	// the window.
					        	mNearbyFragmentPresenterImpl.updateRightWindowList(position);
					        	
					        	mSearchServiceType = position;
					        	searchServiceTypeWindow.setSearchServiceType(mSearchServiceType);
					        	NBSEventTraceEngine.onItemClickExit();
							}
						});
				
				searchServiceTypeWindow
						.setOnRightItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								NBSEventTraceEngine.onItemClickEnter(view, position, this);
								pageNo = 1;
								// Right-list rows are JSONObjects as well. Picking one searches
								// with that object, shows its "name" and stores the pair (left
								// row, right row) as the current sub-selection.
								JSONObject jsonObject = (JSONObject) parent.getAdapter().getItem(position);
					        	mNearbyFragmentPresenterImpl.searchByServiceBrand(1, pageNo, jsonObject);
					        	searchServiceTypeWindow.dismiss();
					        	
					        	String strName=jsonObject.optString("name");
					        	tv_nearby_left.setText(""+strName);
					        	searchServiceTypeWindow.setSearchServiceSubItemPos(
										mSearchServiceType, position);
								
					        	HashMap<String, String> eventMap = new HashMap<String, String>();
					        	
					        	// The event name depends on the left row stored earlier in
					        	// service_position.
					        	switch (service_position) {
								case 1:
									eventMap.put("car_type_item",strName);
									onEventAgent("car_type",eventMap);
									break;
								case 2:
									eventMap.put("service_type_item",strName);
									onEventAgent("service_type",eventMap);
									break;
								}
								NBSEventTraceEngine.onItemClickExit();
							}
						});
				
				searchServiceTypeWindow.showAsDropDown(line);
				
				// Reloads the right list for the remembered left row each time the window opens.
				mNearbyFragmentPresenterImpl.updateRightWindowList(mSearchServiceType);
					
				break;

			case R.id.layout_nearby_right:
				
				// The window is given the current sort before it opens, so a reset made in
				// onHiddenChanged shows up in it.
				searchSortTypeWindow.setSortType(mSortType);

	        	searchSortTypeWindow.setItemClickListener(new SearchSortTypeWindow.OnItemClickListener() {
					@Override
					public void itemClick(int sortType) {
						pageNo = 1;
						
						// Types 1 to 3 set the label, and types 1 and 2 also record an event. Any
						// other value leaves the label unchanged but is still stored and used for
						// the search.
						switch (sortType) {
							case 1:
								onEventAgent("score");
								tv_nearby_right.setText("评分最高");
								break;
								
							case 2:
								onEventAgent("distance");
								tv_nearby_right.setText("距离最近");
								break;
								
							case 3:
								tv_nearby_right.setText("综合排序");
								break;
						}
						// The type is stored before the search, so the window shows it the next
						// time it is opened.
						mSortType = sortType;
						
						searchSortTypeWindow.setSortType(mSortType);
						mNearbyFragmentPresenterImpl.searchBySort(1,pageNo,mSortType);
						searchSortTypeWindow.dismiss();
					}
				});
				
				searchSortTypeWindow.showAsDropDown(line);
				break;
			
		}
    	NBSEventTraceEngine.onClickEventExit();
	}
	
	/**
	 * Receives one page of merchants. When pageNo is above 1 the rows are appended; otherwise they
	 * replace the adapter data and the pull-refresh animation ends.
	 */
	@Override
	public void loadMerchantData(List<MerchantBean.DataEntity.MerchantSearchListEntity> list){
		 setShowFooter(footer, true);
		 
		 if(pageNo>1){
			 nearbyAdapter.append(list);
		 }else{
			 frame.refreshComplete();
			 nearbyAdapter.setData(list);
			 // After a replacement the list scrolls back to the top, but only when there is more
			 // than one row.
			 if(list != null && list.size() > 1){
				 lv_content.setSelection(0);
			 }
		}
		
		// The test holds only for a non-null list of at least 10 rows, a full page, so more may
		// follow and the footer shows its loading indicator. A null or shorter list ends paging
		// and shows the no-more hint.
		if(list != null && (list == null || list.size() >= 10)){
			canLoadMore = true;
			rl_frame_footer_loading_gif.setVisibility(View.VISIBLE);
			tv_frame_footer_hint.setVisibility(View.GONE);
			tv_frame_footer_hint.setText("加载中...");
		}else{
			canLoadMore = false;
			rl_frame_footer_loading_gif.setVisibility(View.GONE);
			tv_frame_footer_hint.setVisibility(View.VISIBLE);
			tv_frame_footer_hint.setText("没有更多内容了");
		}
		
	}

	@Override
	public void loadDoctorData(List<DoctorBean.Data.Doctor> list) {
	}

	@Override
	public void showProgressDialog() {
		OdyUtil.showLoadingDialog(mActivity);
	}

	@Override
	public void hideProgressDialog() {
		OdyUtil.hideLoadingDialog(mActivity);
	}

	@Override
	public void showToast(String msg) {
	}

	/**
	 * Opens the map screen with the keyword, the JSON filter string and a fixed type of 1.
	 */
	@Override
	public void toMapActivity(String keyword,String jsonParams) {
		Intent intent=new Intent();
		intent.setClass(mActivity, MapActivity.class);
		intent.putExtra("keyword", keyword);
		intent.putExtra("jsonParams", jsonParams);
		intent.putExtra("type", 1);
		startActivity(intent);
	}

	@Override
	public void updateAreaListData(JSONArray jsonArray) {
		searchAreaTypeWindow.updateAreaListView(jsonArray);
	}

	@Override
	public void updateRightWindowData(JSONArray jsonArray) {
		searchServiceTypeWindow.updateRightView(jsonArray);
	}

	/**
	 * This is the only place loadingMore is cleared, which lets scroll paging start again. It also
	 * ends any pull-refresh animation.
	 */
	@Override
	public void loadFinish() {
		loadingMore = false;
		frame.refreshComplete();
	}

	@Override
	public void haveDataShow() {
		// rl_no_data_show is null after the view binder's unbind, and in that case nothing is
		// changed.
		if(rl_no_data_show!=null){
			frame.setVisibility(View.VISIBLE);
			rl_no_data_show.setVisibility(View.GONE);
		}
	}

	@Override
	public void noDataShow() {
		if(rl_no_data_show!=null){
			frame.setVisibility(View.GONE);
			rl_no_data_show.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Ends paging in the same way as a short page in loadMerchantData, but leaves the rows
	 * untouched. The footer check skips the hint while initUI has not yet inflated the footer.
	 */
	@Override
	public void noMoreShow() {
		canLoadMore = false;
		if(footer!=null){
			rl_frame_footer_loading_gif.setVisibility(View.GONE);
			tv_frame_footer_hint.setVisibility(View.VISIBLE);
			tv_frame_footer_hint.setText("没有更多内容了");
		}
	}
	
	/**
	 * When the fragment is shown again and the stored city differs from nearby_area_city, this
	 * requests page 1 for the new city. It then resets every filter label, selection and window to
	 * its starting value.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		
		if(!hidden){
			// Reload and reset the filters only when the stored city has changed
			if(!TextUtils.equals(nearby_area_city, BaseApplication.getValueByKey("cityName", ""))){
				pageNo = 1;
				// makeRequestParams receives the same 10 as the presenter's constructor, before
				// the request is sent.
				mNearbyFragmentPresenterImpl.makeRequestParams(10);
				mNearbyFragmentPresenterImpl.executeRequest(1,pageNo);

				nearby_area_city=PedestrianApplication.getValueByKey("cityName", "");
				tv_nearby_area.setText("" + nearby_area_city);
				searchAreaTypeWindow.setCityNameText("" + nearby_area_city);
				tv_nearby_left.setText("全部服务");
				tv_nearby_right.setText("综合排序");
				
				// These match the fields' starting values: area -1, service 0 and sort 3.
				mSearchAreaType = -1;
				searchAreaTypeWindow.setSearchAreaType(mSearchAreaType);
				mSearchServiceType = 0;
				searchServiceTypeWindow.setSearchServiceType(mSearchServiceType);
				this.initSortType();
				searchSortTypeWindow.setSortType(mSortType);
			}
		}
	}
	
	/**
	 * Hiding the footer sets its top padding to minus its own height and marks it GONE, and
	 * showing it undoes both. onRefreshBegin hides it, and loadMerchantData shows it again.
	 */
	public void setShowFooter(LinearLayout footer, boolean isShow) {
		if(isShow) {
			footer.setPadding(0, 0, 0, 0);
			footer.setVisibility(View.VISIBLE);
		}else {
			footer.setPadding(0, -footer.getHeight(), 0, 0);
			footer.setVisibility(View.GONE);
		}
	}
}
