/*
 * Shows the user's cars and routes actions to the presenter. The list is fetched in onResume, so
 * it loads on first display and again on each return to the screen, and again on pull-to-refresh.
 * The presenter reports back through noDataShow or haveDataShow, which end the refresh and swap
 * the list with the empty view, and through setAdapterData, which fills the list. A swipe delete
 * hands the row position to the presenter. A tap, or toModifyCarInfoActivity, opens the edit
 * screen with the car id.
 */
package com.garbedor.pedestrian.main.myFragment.myCar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;
import com.garbedor.pedestrian.businessModule.carManager.modifyCarInfo.ModifyCarInfoActivity;
import com.garbedor.ui.pulltorefreshswipemenulistview.PullToRefreshSwipeMenuListView;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenuItem;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.OnMenuItemClickListener;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.SwipeMenuCreator;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * My cars: the list (reloaded whenever the screen shows, and on pull-down), a swipe menu with
 * "删除" on each row, a tap edits the car, and the add button.
 */
public class MyCarActivity extends BaseActivity implements MyCarView, View.OnClickListener {

    RelativeLayout rl_big_back;
    PullToRefreshSwipeMenuListView smlv_my_car;
    RelativeLayout rl_add_car;
    RelativeLayout rl_no_car;

    /**
     * Created once in onCreate; every list load and delete goes through it.
     */
    private MyCarPresenter mPresenter;
    /**
     * Null until the first data arrives; setAdapterData creates and attaches it then and reuses it
     * afterwards.
     */
    private MyCarListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        mPresenter = new MyCarPresenterImpl(this);
        rl_big_back.setOnClickListener(this);
        rl_add_car.setOnClickListener(this);
        smlv_my_car.setPullRefreshEnable(true);
        // Only pull-down refresh is on; paging is off, so onLoadMore below is left empty.
        smlv_my_car.setPullLoadEnable(false);
        smlv_my_car.setXListViewListener(new PullToRefreshSwipeMenuListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Same load as onResume; the refresh indicator stops when the presenter calls
                // noDataShow or haveDataShow.
                mPresenter.getCarList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        smlv_my_car.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The creator builds a menu for the rows, and each menu gets one delete item.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(16);
                // The width is 80 dp converted to pixels, so the button keeps its size across
                // screen densities.
                deleteItem.setWidth(OdyUtil.dip2px(mActivity, 80));
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                menu.addMenuItem(deleteItem);
            }
        });
        smlv_my_car.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // index is not read because the menu holds a single item; the position goes to the
                // presenter unchanged.
                mPresenter.deleteMyCar(position);
            }
        });
        smlv_my_car.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the parent and is checked for the car type, so taps on
                // positions holding anything else do nothing.
                Object car = parent.getItemAtPosition(position);
                if (car instanceof CarDetailInfoBean.Data.CarDetailInfo) {
                    toModifyCarInfoActivity(((CarDetailInfoBean.Data.CarDetailInfo) car).carId);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in onCreate refreshes the list each time the screen shows
        // again, such as after AddCarActivity or ModifyCarInfoActivity closes.
        mPresenter.getCarList();
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.rl_add_car:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }

    @Override
    public void noDataShow() {
        smlv_my_car.stopRefresh();
        smlv_my_car.setVisibility(View.GONE);
        rl_no_car.setVisibility(View.VISIBLE);
    }

    @Override
    public void haveDataShow() {
        smlv_my_car.stopRefresh();
        smlv_my_car.setVisibility(View.VISIBLE);
        rl_no_car.setVisibility(View.GONE);
    }

    @Override
    public void setAdapterData(List<CarDetailInfoBean.Data.CarDetailInfo> mList) {
        // The first result creates and attaches the adapter; later results only replace its data
        // on the same adapter.
        if (mAdapter == null) {
            mAdapter = new MyCarListAdapter(mList);
            smlv_my_car.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mList);
        }
    }

    @Override
    public void toModifyCarInfoActivity(CarDetailInfoBean bean) {
        // Takes the car id out of a full detail response and reuses the id-based overload.
        toModifyCarInfoActivity(bean.data.carDetailInfo.carId);
    }

    private void toModifyCarInfoActivity(String carId) {
        Intent intent = new Intent(this, ModifyCarInfoActivity.class);
        // ModifyCarInfoActivity receives the id as a String under the "carId" extra.
        intent.putExtra("carId", carId);
        startActivity(intent);
    }
}
