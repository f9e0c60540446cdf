/*
 * Shows the merchant's service types and returns the one the user taps. onCreate requests the list
 * once for the merchantId extra, and the presenter hands it to getServiceListDate. That method
 * marks the type whose id equals the serviceId extra and builds the adapter. A row tap makes that
 * row the only marked one and finishes with its id and name as the result.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

import java.util.List;

/**
 * 选择服务类型: the shop's service types as a radio list; a tap returns serviceId (int) and
 * serviceName. Extras: merchantId, serviceId (the one chosen before, -1 for none).
 */
public class ComminReservationServiceActivity extends BaseActivity implements ComminReservationServiceView,
        ComminReservationServiceListAdapter.ChooseServiceId, AdapterView.OnItemClickListener {
    RelativeLayout rl_big_back;
    ListView listView_service;

    private List<CommitReservationServiceBean.Data.ServiceTypeList> mList;
    private ComminReservationServiceListAdapter mAdapter;
    /**
     * Filled by getPosition from the adapter callback; onItemClick builds its result from mList by
     * position instead.
     */
    int chosenServiceId = -1;
    String chosenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commin_reservation_service);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView_service.setOnItemClickListener(this);
        new CommitReservationServicePresenterImpl(this).getServiceList(getIntent().getStringExtra("merchantId"));
    }

    @Override
    public void getServiceListDate(CommitReservationServiceBean bean) {
        if (bean == null || bean.data == null) {
            // No data leaves the list without an adapter, and mList then stays null.
            return;
        }
        mList = bean.data.serviceTypeList;
        for (CommitReservationServiceBean.Data.ServiceTypeList service : mList) {
            // Both sides are compared as text: a serviceId extra of 3 gives "3", which matches
            // only a type whose serviceId is 3; a missing extra gives "-1".
            service.isChoose = getServiceId().equals("" + service.serviceId);
        }
        mAdapter = new ComminReservationServiceListAdapter(this, mList);
        mAdapter.setServiceId(this);
        listView_service.setAdapter(mAdapter);
    }

    @Override
    public String getServiceId() {
        // The int extra is turned into a string so it can be compared with the string form of each
        // serviceId.
        return "" + getIntent().getIntExtra("serviceId", -1);
    }

    @Override
    public void getPosition(int pos) {
        chosenServiceId = pos;
    }

    @Override
    public void getName(String name) {
        chosenName = name;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing every flag first leaves exactly the tapped row marked before the screen closes.
        for (CommitReservationServiceBean.Data.ServiceTypeList service : mList) {
            service.isChoose = false;
        }
        mList.get(position).isChoose = true;
        mAdapter.notifyDataSetChanged();
        Intent data = new Intent();
        data.putExtra("serviceId", mList.get(position).serviceId);
        data.putExtra("serviceName", mList.get(position).name);
        setResult(RESULT_OK, data);
        finish();
    }
}
