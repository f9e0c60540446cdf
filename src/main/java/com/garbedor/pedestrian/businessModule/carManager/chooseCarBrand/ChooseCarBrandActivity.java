/*
 * Lists car brands from the presenter in a sectioned adapter, and a letter SideBar jumps the list
 * to a section. Tapping a brand opens ChooseCarTypeActivity with its masterBrandId, the first of
 * the screens that narrow the choice down to a model year.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.chooseCarType.ChooseCarTypeActivity;
import com.garbedor.pedestrian.main.homeFragment.location.SideBar;

import java.util.List;

/**
 * First step of choosing a model: the brands, grouped by initial with a letter side bar; a brand
 * opens its series.
 */
public class ChooseCarBrandActivity extends BaseActivity implements ChooseCarBrandView {

    RelativeLayout rl_big_back;
    ListView lv_select_car_brand;
    SideBar sidebar_select_car_brand;
    TextView dialog;

    private ChooseCarBrandAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_brand);
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The side bar shows the letter being touched in this overlay text view.
        sidebar_select_car_brand.setTextView(dialog);
        sidebar_select_car_brand.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the letter is used. A touch before the data arrives
                // (mAdapter still null), or on a letter with no section, gives -1 and leaves the
                // list where it is.
                int position = mAdapter == null ? -1 : mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_select_car_brand.setSelection(position);
                }
            }
        });
        lv_select_car_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row is the presenter's User wrapper, and the brand id is read from its list
                // field.
                ChooseCarBrandPresenterImpl.User user = (ChooseCarBrandPresenterImpl.User) parent.getItemAtPosition(position);
                Intent intent = new Intent(mActivity, ChooseCarTypeActivity.class);
                intent.putExtra("masterBrandId", user.list.masterBrandId);
                startActivity(intent);
            }
        });
        // The presenter is not kept; its results come back through setAdapterData and
        // setSideBarData.
        new ChooseCarBrandPresenterImpl(this).getBrandData();
    }

    @Override
    public void setAdapterData(List<ChooseCarBrandPresenterImpl.User> list) {
        // A new adapter is built on each call, so the side bar only ever searches the list
        // currently shown.
        mAdapter = new ChooseCarBrandAdapter(list);
        lv_select_car_brand.setAdapter(mAdapter);
    }

    @Override
    public void setSideBarData(String[] array) {
        sidebar_select_car_brand.setLetters(array);
    }
}
