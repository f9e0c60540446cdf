/*
 * Loads the engine sizes of one series, named by the extra "carSeriesId", and shows each one with
 * an L suffix. Tapping a row opens ChooseCarTypeThirdActivity with the same series id and the
 * tapped engine.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeSecond;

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
import com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird.ChooseCarTypeThirdActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Third step of choosing a model: the engine sizes of the series in the extra "carSeriesId"; one
 * opens the model years.
 */
public class ChooseCarTypeSecondActivity extends BaseActivity implements ChooseCarTypeSecondView {

    ImageView iv_choose_car_type_second_back;
    RelativeLayout rl_big_back;
    ListView lv_choose_car_type_second_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_type_second);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new ChooseCarTypeSecondPresenterImpl(this).getEngineInfo(getIntent().getStringExtra("carSeriesId"));
    }

    @Override
    public void setAdapterData(final List<CarDetailInfoBean.Data.CarDetailInfo> engineList) {
        List<String> names = new ArrayList<String>();
        for (CarDetailInfoBean.Data.CarDetailInfo engine : engineList) {
            // Example: an engine of 1.6 shows as "1.6L". Only the display gets the suffix; the raw
            // value is what is forwarded.
            names.add(engine.engine + "L");
        }
        // Rows are built in the same order as engineList, so the tapped position indexes
        // engineList directly.
        lv_choose_car_type_second_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        lv_choose_car_type_second_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, ChooseCarTypeThirdActivity.class);
                // The series id is passed on again because the next screen's query needs both the
                // series and the engine.
                intent.putExtra("carSeriesId", getIntent().getStringExtra("carSeriesId"));
                // The engine value is forwarded as the server sent it, not as the "L" text on
                // screen.
                intent.putExtra("engine", engineList.get(position).engine);
                startActivity(intent);
            }
        });
    }
}
