/*
 * Lists the styles of one series and engine by style name. A tap writes the chosen style into
 * shared static state before posting the close event. A screen that resumes underneath therefore
 * already finds the new values in its onResume, as ModifyCarInfoActivity reads them.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarTypeThird;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;
import com.garbedor.pedestrian.businessModule.carManager.addCar.AddCarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Last step of choosing a model: the model years of the series and engine in the extras
 * "carSeriesId" and "engine". The chosen style goes into AddCarActivity's static fields and the
 * choosing screens close, back to the screen that opened them (add or edit a car).
 */
public class ChooseCarTypeThirdActivity extends BaseActivity implements ChooseCarTypeThirdView {

    ImageView iv_choose_car_type_third_back;
    RelativeLayout rl_big_back;
    ListView lv_choose_car_type_third_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_type_third);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras come from ChooseCarTypeSecondActivity; a missing one is passed as null.
        new ChooseCarTypeThirdPresenterImpl(this).getYearInfo(getIntent().getStringExtra("carSeriesId"),
                getIntent().getStringExtra("engine"));
    }

    @Override
    public void setAdapterData(final List<CarDetailInfoBean.Data.CarDetailInfo> yearTypeList) {
        List<String> names = new ArrayList<String>();
        for (CarDetailInfoBean.Data.CarDetailInfo year : yearTypeList) {
            // Rows follow the order of yearTypeList, so the tapped position picks the matching
            // style.
            names.add(year.name);
        }
        lv_choose_car_type_third_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        lv_choose_car_type_third_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static fields are all set before the finish event is posted. This order
                // matters because the screen below reads them when it resumes.
                CarDetailInfoBean.Data.CarDetailInfo style = yearTypeList.get(position);
                // The style id is the value ModifyCarInfoActivity compares to decide whether a new
                // model was chosen.
                AddCarActivity.carStyleId = style.carStyleId;
                AddCarActivity.masterBrandId = style.masterBrandId;
                AddCarActivity.masterBrandName = style.masterBrandName;
                AddCarActivity.subBrandName = style.subBrandName;
                AddCarActivity.carSeriesName = style.carSeriesName;
                AddCarActivity.carName = style.name;
                AddCarActivity.engine = style.engine;
                AddCarActivity.yearType = style.yearType;
                // This screen never calls finish itself. It closes only through the "finish"
                // event, whose array names all four choosing steps, including this one.
                RxBus.get().post("finish", new String[]{"ChooseCarBrandActivity", "ChooseCarTypeActivity",
                        "ChooseCarTypeSecondActivity", "ChooseCarTypeThirdActivity"});
            }
        });
    }
}
