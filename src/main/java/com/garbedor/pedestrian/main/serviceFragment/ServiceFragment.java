/*
 * Shows the owner's service orders as a paged list with pull-to-refresh and load-more, and counts
 * down pending orders once a second. Requests go through ServicePresenterImpl, whose callbacks
 * come back to serviceList, showMessage and loadFinish. serviceList replaces the adapter rows on
 * page 1 and appends on other pages, reading the pageNo field that each request path sets just
 * before it asks. A Handler tick, restarted by each page-1 load, lowers autoCancelCountdownSec of
 * status-1 entries and reloads the list once countdowns have sat at zero long enough. RxBus events
 * and a static callback from the appointment details presenter patch or reload rows, and
 * onDestroyView releases all of them.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseFragment;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.appointmentDetails.AppointmentDetailsActivity;
import com.garbedor.pedestrian.businessModule.repairService.appointmentDetails.AppointmentDetailsPressenterImpl;
import com.garbedor.pedestrian.businessModule.repairService.workOrderDetails.WorkOrderDetailsActivity;
import com.garbedor.util.OdyUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import rx.Observable;
import rx.functions.Action1;

/**
 * 服务列表
 */
public class ServiceFragment extends BaseFragment implements ServiceView {
    /**
     * Message code for the countdown tick; every send is preceded by removeMessages, so at most
     * one tick is queued.
     */
    public static final int GET_COUNT = 101;

    @Bind(R.id.rl_no_data_show)
    RelativeLayout rlNoDataShow;
    @Bind(R.id.frame)
    PtrClassicFrameLayout frame;
    @Bind(R.id.serviceListView)
    ListView serviceListView;

    /**
     * Page of the latest list request; serviceList reads it when the response arrives, so every
     * list request path sets it first.
     */
    private int pageNo = 1;//默认是1
    private int pageSize = 10;//默认是10
    private ServiceAdapter serviceAdapter;
    private ServicePresenter presenter;

    private LinearLayout footer;//脚布局
    /**
     * Server total from the last page-1 response; it stays 0 until one arrives, so before that an
     * idle scroll treats the list as complete.
     */
    private int totalCount;
    private TextView tv_loading;
    public ServiceBean mBean;
    private Observable<String> observer;
    private Observable<String> ob;
    /**
     * False while the tab is hidden, so onResume skips its reload for a hidden tab.
     */
    private Boolean mIsShow = true;
    /**
     * True only until the first onResume, which skips loading because onViewCreated already
     * schedules the first load.
     */
    private Boolean mIsFirst = true;
    /**
     * Set when a load-more request starts and cleared in serviceList or loadFinish, so further
     * idle scrolls don't send a second request meanwhile.
     */
    private boolean isLoadingMore = false;
    /**
     * Kept so onDestroyView can tell whether the static callback still belongs to this fragment.
     */
    private AppointmentDetailsPressenterImpl.RefreshData appointmentRefresh;

    /**
     * Ticks that found a status-1 entry already at 0, not necessarily in a row; reset on reload,
     * on pause, or when no status-1 entries remain.
     */
    private int countdownToZeroCount;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == GET_COUNT) {

                // Counts status-1 entries, counts those already at 0, and lowers the others by
                // one; entries with other statuses are left untouched.
                int confirm_count = 0;
                int autoCancelCountdownSecCount = 0;
                for (int i = 0; i < serviceAdapter.getAdpterList().size(); i++) {
                    if (((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i)).status == 1) {
                        confirm_count += 1;
                        if (((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i)).autoCancelCountdownSec == 0L) {
                            autoCancelCountdownSecCount++;
                        }
                        if (((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i)).autoCancelCountdownSec > 0) {
                            ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i)).autoCancelCountdownSec = ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i)).autoCancelCountdownSec - 1L;
                        }
                    }
                }
                // With no status-1 entries left, the tick stops and only the next page-1 response
                // restarts it.
                if (confirm_count == 0) {
                    countdownToZeroCount = 0;
                    mHandler.removeMessages(GET_COUNT);
                } else {
                    // Otherwise the countdowns are redrawn and the next tick is queued a second
                    // later.
                    serviceAdapter.notifyDataSetChanged();
                    mHandler.removeMessages(GET_COUNT);
                    mHandler.sendEmptyMessageDelayed(GET_COUNT, 1000);
                    // Example: the 11th tick that finds an entry at 0 reloads page 1 with a page
                    // size equal to the row count, e.g. 25 rows give pageNo 1 and pageSize 25, so
                    // all loaded rows come back in one request and replace the list.
                    if (autoCancelCountdownSecCount > 0) {
                        countdownToZeroCount++;
                        if (countdownToZeroCount > 10) {
                            pageNo = 1;
                            presenter.requestServiceList(pageNo, serviceAdapter.getCount());
                            countdownToZeroCount = 0;
                        }
                    }
                }

            }
        }
    };
    private View serviceView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields from this layout; they are null before this and
        // again after onDestroyView.
        serviceView = inflater.inflate(R.layout.fragment_service, container, false);
        ButterKnife.bind(this, serviceView);
        return serviceView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload page 1 with the default page size, so rows loaded beyond the first
        // page are replaced; a hidden tab is left to onHiddenChanged.
        if (!mIsFirst && mIsShow) {//为了第一次不执行两次解决方法
            pageNo = 1;
            presenter.requestServiceList(pageNo, pageSize);
        } else {
            mIsFirst = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tick stops while paused and restarts only when a page-1 response arrives, such as
        // the one requested by onResume.
        countdownToZeroCount=0;
        mHandler.removeMessages(GET_COUNT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsShow = !hidden;
        // Showing the tab again reloads page 1; hiding it only records the state.
        if (!hidden) {
            pageNo = 1;
            presenter.requestServiceList(pageNo, pageSize);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, before the delayed first load and the listeners below
        // that use it.
        presenter = new ServicePresenterImpl(this);
        LinearLayout header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.pull_to_refresh_loading_head, null);
        footer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_footer, null);
        tv_loading = (TextView) footer.findViewById(R.id.tv_loading);
        footer.setOnClickListener(null);//让footer不可点击
        frame.setHeaderView(header);
        frame.setLastUpdateTimeRelateObject(this);
        // First load of page 1; it is why the first onResume skips its own load.
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 100);
        frame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list content is at its top, as decided by
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });

        //下面是listView滚动方法
        serviceListView.addFooterView(footer);
        // The footer is added before setAdapter, which older Android versions require, and it sits
        // after the last row at position getCount().
        serviceAdapter = new ServiceAdapter(getActivity(), presenter) ;
        serviceListView.setAdapter(serviceAdapter);
        serviceListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // On scroll stop, when every server row is loaded (e.g. totalCount 23 with 23
                    // rows) the footer shows the end text; otherwise a page is requested only when
                    // the footer at position getCount() is the last visible item and no load-more
                    // is pending.
                    if (serviceAdapter.getCount() >= totalCount) {
                        setShowFooter(footer, true);
                        tv_loading.setText("没有更多内容了");
                    } else if (!isLoadingMore && serviceAdapter.getCount() == serviceListView.getLastVisiblePosition()) {
                        // The next pageNo is taken from the loaded row count before the request,
                        // so serviceList appends instead of replacing.
                        isLoadingMore = true;
                        pageNo = serviceAdapter.getCount() / pageSize + 1;
                        setShowFooter(footer, true);
                        presenter.requestServiceList(pageNo, pageSize);
                        tv_loading.setText("加载中...");
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        serviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view,position,this);
                // serviceType 1 opens the appointment details with serviceCode and status, 2 opens
                // the work order details passing serviceCode as worksheetCode, and any other type
                // does nothing.
                if (((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).serviceType == 1) {
                    Intent intent = new Intent(mActivity, AppointmentDetailsActivity.class);
                    intent.putExtra("serviceCode", ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).serviceCode);
                    intent.putExtra("status", ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).status);
                    startActivity(intent);
                } else if (((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).serviceType == 2) {
                    Intent intent = new Intent(mActivity, WorkOrderDetailsActivity.class);
                    intent.putExtra("worksheetCode", ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).serviceCode);
                    startActivity(intent);
                }
                NBSEventTraceEngine.onItemClickExit();

            }
        });
        // Static callback the appointment details presenter invokes; it reloads page 1 sized to
        // the current row count so every loaded row is fetched again, and it replaces any earlier
        // fragment's callback.
        AppointmentDetailsPressenterImpl.setRefreshData(appointmentRefresh = new AppointmentDetailsPressenterImpl.RefreshData() {
            @Override
            public void refresh() {
                pageNo = 1;
                presenter.requestServiceList(1, serviceAdapter.getCount());
            }
        });

        // Order-status events set the matching row to status 15, its finished label and
        // serviceType 2 without a request, so a tap then opens the work order details; unknown
        // codes are ignored.
        observer = RxBus.get().register("UPDATA_ORDER_STATUS", String.class);
        observer.subscribe(new Action1<String>() {
            @Override
            public void call(String orderCode) {
                int position = getServiceBeanPosition(orderCode);

                if (position != -1) {
                    ServiceBean.DataEntity.OwnerServiceListEntity bean = (ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position);
                    bean.status = 15;
                    bean.statusName = "已完成";
                    bean.serviceType = 2;
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
        // Comment events clear canComment on the matching row; unknown codes are ignored.
        ob = RxBus.get().register("UPDATE_ORDER_COMMENT", String.class);
        ob.subscribe(new Action1<String>() {
            @Override
            public void call(String orderCode) {
                int position = getServiceBeanPosition(orderCode);
                if (position != -1) {
                    ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).canComment = 0;
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the index of the first adapter entry whose serviceCode matches, or -1. The adapter
     * holds every loaded page.
     */
    public int getServiceBeanPosition(String orderCode) {
        int position = -1;
        for (int i = 0; i < serviceAdapter.getAdpterList().size(); i++) {
            ServiceBean.DataEntity.OwnerServiceListEntity bean = (ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getAdpterList().get(i);
            // Every loaded entry needs a non-null serviceCode here, while a null orderCode just
            // matches nothing.
            if (bean.serviceCode.equals(orderCode)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void refreshData() {
        // Used for the first load and for pull-to-refresh: page 1 with the default size and the
        // footer hidden so no stale end text shows.
        pageNo = 1;
        setShowFooter(footer, false);
        presenter.requestServiceList(pageNo, pageSize);
    }

    @Override
    public void serviceList(ServiceBean bean) {
        // Cleared even when inactive, so a later scroll can still load more.
        isLoadingMore = false;
        if (bActive) {
            mBean = bean;
            // pageNo is whatever the latest request set, so a page-1 reload replaces the rows and
            // any other page appends.
            if (pageNo == 1) {
                // An empty or null list shows the empty view; with no data object the adapter
                // keeps its old rows, while an empty list still replaces them and restarts the
                // tick.
                if (bean == null || bean.data == null || bean.data.ownerServiceList == null || bean.data.ownerServiceList.size() == 0) {
                    rlNoDataShow.setVisibility(View.VISIBLE);
                    if (bean == null || bean.data == null) {
                        return;
                    }
                } else {
                    rlNoDataShow.setVisibility(View.GONE);
                }
                totalCount = bean.data.totalCount;
                serviceAdapter.setData(bean.data.ownerServiceList);
                // Each page-1 load restarts the countdown tick, removing any queued one first.
                mHandler.removeMessages(GET_COUNT);
                mHandler.sendEmptyMessageDelayed(GET_COUNT, 1000);
            } else {
                // Later pages hide the loading footer and add rows after the current ones.
                setShowFooter(footer, false);
                serviceAdapter.append(bean.data.ownerServiceList);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        if (bActive) {
            this.showToast(msg);
        }
    }

    @Override
    public void loadFinish() {
        // Cleared here as well, so a request that ends without reaching serviceList, if finish is
        // reported for it, doesn't block load-more.
        isLoadingMore = false;
        if (bActive && frame != null) {
            frame.refreshComplete();
        }
    }

    @Override
    public void updateList(int position) {
        // Runs after the agree request succeeds and marks the row at that adapter position as
        // status 12 with its dispatch label; the position must still point at the same row.
        if (bActive) {
            ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).status = 12;
            ((ServiceBean.DataEntity.OwnerServiceListEntity) serviceAdapter.getItem(position)).statusName = "待派工";
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noData(boolean flag) {
        if (flag) {
            rlNoDataShow.setVisibility(View.VISIBLE);
        } else {
            rlNoDataShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Both RxBus streams are unregistered and the tick removed, so neither events nor ticks
        // touch the adapter after the view is gone.
        RxBus.get().unregister("UPDATA_ORDER_STATUS", observer);
        RxBus.get().unregister("UPDATE_ORDER_COMMENT", ob);
        mHandler.removeMessages(GET_COUNT);
        // The static listener lets go of this tab, unless a newer one has replaced it.
        if (AppointmentDetailsPressenterImpl.refreshData == appointmentRefresh) {
            AppointmentDetailsPressenterImpl.setRefreshData(null);
        }
    }

    public void setShowFooter(LinearLayout footer, boolean flag) {
        if (flag) {
            // Shown resets the padding to 0; hidden uses a negative top padding equal to the
            // footer height together with GONE.
            footer.setPadding(0, 0, 0, 0);
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setPadding(0, -footer.getHeight(), 0, 0);
            footer.setVisibility(View.GONE);
        }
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
        OdyUtil.showToast(mActivity, msg);
    }
}
