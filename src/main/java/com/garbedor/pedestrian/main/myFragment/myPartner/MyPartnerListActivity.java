/*
 * Lists the user's partner shops and reloads them every time the screen resumes. The presenter is
 * built with this activity as its view. It answers getMyPartnerList by calling noDataShow or
 * haveDataShow to switch between the empty panel and the list, and showPartnerList to fill the
 * adapter. Tapping a row starts the partnership detail screen with that partner's id and shop id.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerDetailActivity;

import java.util.List;

/**
 * My partner shops; a row opens the partnership.
 */
public class MyPartnerListActivity extends BaseActivity implements MyPartnerListView {
    ImageView base_title_back;
    TextView base_title_title;
    ListView lv_my_partner;
    RelativeLayout rl_no_data_show;
    TextView tv_no_data2;
    /**
     * Created with the object, so the same instance is given to the ListView and read back in
     * onItemClick.
     */
    private MyPartnerListAdapter adapter = new MyPartnerListAdapter();
    /**
     * Built while fields are initialised, so it exists before onCreate runs; nothing is fetched
     * until onResume.
     */
    private MyPartnerListPresenter presenter = new MyPartnerListPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_partner_list);
        base_title_title.setText("我的合作伙伴");
        base_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_my_partner.setAdapter(adapter);
        lv_my_partner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current data, so the row tapped is the
                // partner the adapter last received through showPartnerList.
                PartnerInfoBean.DataBean.PartnerInfo partner = adapter.getItem(position);
                Intent intent = new Intent(mActivity, PartnerDetailActivity.class);
                // The two extras are keyed "partnerId" and "shopId".
                intent.putExtra("partnerId", partner.id);
                intent.putExtra("shopId", partner.shopId);
                startActivityCheckRefresh(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, since onCreate fetches nothing. Reloading on each
        // resume shows fresh data after returning from the detail screen.
        presenter.getMyPartnerList();
    }

    @Override
    public void noDataShow() {
        // noDataShow and haveDataShow set the two views opposite ways, so only one of them is
        // visible at a time.
        rl_no_data_show.setVisibility(View.VISIBLE);
        lv_my_partner.setVisibility(View.GONE);
    }

    @Override
    public void haveDataShow() {
        rl_no_data_show.setVisibility(View.GONE);
        lv_my_partner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPartnerList(List<PartnerInfoBean.DataBean.PartnerInfo> partnerList) {
        adapter.setData(partnerList);
    }

    @Override
    public void loadFinish() {
    }
}
