/*
 * Loads the series of one brand, named by the extra "masterBrandId", and shows each as its
 * sub-brand followed by its series name. Tapping a row opens ChooseCarTypeSecondActivity with that
 * series's carSeriesId.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond.ChooseCarTypeSecondActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of choosing a model: the series of the brand in the extra "masterBrandId"; a series
 * opens its engine sizes.
 */
public class ChooseCarTypeActivity extends BaseActivity implements ChooseCarTypeView {

    ImageView iv_choose_car_type_back;
    RelativeLayout rl_big_back;
    ListView lv_choose_car_type_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_type);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, null is passed to the presenter.
        new ChooseCarTypePresenterImpl(this).getCarSeriesInfo(getIntent().getStringExtra("masterBrandId"));
    }

    @Override
    public void setAdapterData(final List<CarDetailInfoBean.Data.CarDetailInfo> seriesList) {
        // Names are built in the same order as seriesList, so one row position indexes both lists.
        // Example: sub-brand X and series Y show as "X Y".
        List<String> names = new ArrayList<String>();
        for (CarDetailInfoBean.Data.CarDetailInfo series : seriesList) {
            names.add(series.subBrandName + " " + series.carSeriesName);
        }
        lv_choose_car_type_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        // The listener captures this list, and a later call replaces the adapter and the listener
        // together, keeping them matched.
        lv_choose_car_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, ChooseCarTypeSecondActivity.class);
                // Only the id is passed on; the next screen loads its own data from it.
                intent.putExtra("carSeriesId", seriesList.get(position).carSeriesId);
                startActivity(intent);
            }
        });
    }
}
