/*
 * Shows a technician's request together with the owner's cars. The presenter loads the cars and
 * calls setCarListData. Tapping a row marks it chosen and stores its id in the application value
 * "carId". Confirm and cancel pass the technician id to the presenter's agree or disagree, and the
 * matching callbacks close the screen.
 */
package com.garbedor.pedestrian.businessModule.carManager.agreeGetCarInfo;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * A technician asks to take the car (the push's JPushReceiverBean fields come as the extras
 * "technicianId" (long), "technicianName", "technicianPicUrl" and "shopName"): the owner picks one
 * of his cars (kept in the value "carId") and agrees, or refuses.
 */
public class AgreeGetCarInfoDialogActivity extends BaseActivity implements AgreeGetCarInfoView {

    SimpleDraweeView sdv_diagnoser_photo;
    TextView tv_store_name;
    TextView tv_cancel;
    TextView tv_confirm;
    TextView tv_diagnoser_name;
    ListView lv_car_list;

    private AgreeGetCarInfoPresenter mPresenter;
    private AgreeGetCarListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_get_car_info_dialog);
        // Falls back to 0 when the extra is missing, and that value is passed to both agree and
        // disagree unchanged.
        final long technicianId = getIntent().getLongExtra("technicianId", 0);
        tv_diagnoser_name.setText(getIntent().getStringExtra("technicianName"));
        tv_store_name.setText(getIntent().getStringExtra("shopName"));
        String picUrl = getIntent().getStringExtra("technicianPicUrl");
        // The photo is loaded only for a non-empty URL; otherwise the view keeps whatever the
        // layout gives it.
        if (!OdyUtil.isEmpty(picUrl)) {
            sdv_diagnoser_photo.setImageURI(Uri.parse(picUrl));
        }
        // Cleared at start so the value holds no car from an earlier request until a car is chosen
        // here. It stays null if the list comes back empty.
        PedestrianApplication.putValueByKey("carId", (String) null);
        mPresenter = new AgreeGetCarInfoPresenterImpl(this);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.agree(technicianId);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.disagree(technicianId);
            }
        });
        lv_car_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        // Runs last, after every listener is attached; the result arrives later through
        // setCarListData.
        mPresenter.getCarList();
    }

    /** The first car is chosen until another is tapped. */
    @Override
    public void setCarListData(List<CarDetailInfoBean.Data.CarDetailInfo> carList) {
        mAdapter = new AgreeGetCarListAdapter(this, carList);
        lv_car_list.setAdapter(mAdapter);
        if (carList.size() > 0) {
            choose(0);
        }
    }

    /**
     * Sets every item's flag so that exactly one row is marked, stores that row's carId, then
     * redraws the list. Requires mAdapter, which exists only after setCarListData has run.
     */
    private void choose(int position) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mAdapter.getItem(i).choose = i == position;
        }
        PedestrianApplication.putValueByKey("carId", mAdapter.getItem(position).carId);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void agreeFinish() {
        finish();
    }

    @Override
    public void disagreeFinish() {
        finish();
    }
}
