/*
 * initView builds the three outline pages and the pager adapter before the presenter is asked for
 * the report, because diagnoseDetail hands the damage marks to that adapter. The report fills the
 * car header, the remark, the marks and the item list. Page changes move the three dots.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆检测单: the car, three outline pages with the damage marks, and the checked items.
 * Extra: diagnosisId (a String from the order screens, an int from a work order; either is read).
 */
public class DiagnosisActivity extends BaseActivity implements DiagnosisView, ViewPager.OnPageChangeListener {
    RelativeLayout diagnosisBack;
    ImageView ivCarLogo;
    TextView tvCarLicense;
    TextView tvTravelKm;
    TextView tvOil;
    ViewPager viewpager;
    ImageView ivDot1;
    ImageView ivDot2;
    ImageView ivDot3;
    NoScrollListView diagnosisList;
    TextView tvRemark;

    private SwipeListViewAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis);
        initView();
        initListener();
        // Reading through getExtras().get accepts the id whether it was put as a String or an int.
        // String.valueOf turns an int 7 into "7", and with no extra the text "null" is sent.
        Object diagnosisId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("diagnosisId");
        new DiagnosisPressenterImpr(this).checkDiagnoseDetail(String.valueOf(diagnosisId));
    }

    @Override
    public void initView() {
        // The pager has three pages, matching the three dots in onPageSelected, so adding a side
        // needs a dot too.
        String[] sides = {"车身前后", "车身左侧", "车身右侧"};
        List<View> pages = new ArrayList<View>();
        for (String side : sides) {
            // The page is not attached here; pages reach the pager through the adapter.
            View page = LayoutInflater.from(this).inflate(R.layout.item_diagnosis_car_page, viewpager, false);
            ((TextView) page.findViewById(R.id.tv_car_side)).setText(side);
            pages.add(page);
        }
        mPagerAdapter = new SwipeListViewAdapter(this);
        mPagerAdapter.setViews(pages);
        viewpager.setAdapter(mPagerAdapter);
        // The pager fires no selection for the first page, so the first dot is set by hand.
        onPageSelected(0);
    }

    @Override
    public void initListener() {
        diagnosisBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void diagnoseDetail(DiagnosisBean checkDiagnosesBean) {
        if (checkDiagnosesBean == null || checkDiagnosesBean.data == null) {
            return;
        }
        DiagnosisBean.DataEntity data = checkDiagnosesBean.data;
        if (data.carInfo != null) {
            if (!OdyUtil.isEmpty(data.carInfo.carLogo)) {
                ImageLoaderFactory.display(data.carInfo.carLogo, ivCarLogo);
            }
            tvCarLicense.setText(data.carInfo.carLicense);
            // Distance gets a km suffix, so 12000 shows 12000km.
            tvTravelKm.setText(data.carInfo.travelDistance + "km");
            tvOil.setText(data.carInfo.oilGauge);
        }
        tvRemark.setText(data.remark);
        // Passes the appearance grid marks to the pager adapter for the outline pages.
        mPagerAdapter.setDots(data.appearanceGrids);
        diagnosisList.setAdapter(new DiagnosisAdapter(data.items));
    }

    @Override
    public void onPageSelected(int position) {
        ImageView[] dots = {ivDot1, ivDot2, ivDot3};
        for (int i = 0; i < dots.length; i++) {
            // Only the selected page's dot uses circle_dot_white_2 and the others use
            // circle_dot_white_1, so selecting page 2 highlights ivDot3.
            dots[i].setImageResource(i == position ? R.drawable.circle_dot_white_2 : R.drawable.circle_dot_white_1);
        }
    }

    /**
     * Only the settled page matters for the dots, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
