/*
 * Lists the brands a shop mainly repairs, grouped under letters, with a side bar for jumping
 * between letters. The grouped extra is flattened into one row per brand, and each row is tagged
 * with its group's letter. The bar gets only the letters that have groups, in the order of the
 * extra. Touching a letter asks the adapter for that letter's first row and scrolls there.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailBean;
import com.garbedor.pedestrian.main.homeFragment.location.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 主修品牌: the shop's brands grouped by letter, with an A–Z bar. Extra: brandList
 * (ArrayList of BrandListEntity) from the shop page.
 */
public class MajorCarBrandActivity extends BaseActivity {
    RelativeLayout rl_big_back;
    TextView tv_major_car_num;
    ListView lv_select_car_brand;
    TextView dialog_select_car_brand;
    SideBar sidebar_select_car_brand;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_car_brand);
        List<StoreDetailBean.DataEntity.BrandListEntity> groups = (List<StoreDetailBean.DataEntity.BrandListEntity>) getIntent().getSerializableExtra("brandList");
        List<MajorCarInfo> infos = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        // With no extra, the list, the count and the letter bar are all empty.
        if (groups != null) {
            for (StoreDetailBean.DataEntity.BrandListEntity group : groups) {
                letters.add(group.key);
                // Each brand row keeps its group's key so the adapter can find where a letter
                // starts.
                for (StoreDetailBean.DataEntity.MajorCarBrandsEntity brand : group.list) {
                    MajorCarInfo info = new MajorCarInfo();
                    info.key = group.key;
                    info.carEntity = brand;
                    infos.add(info);
                }
            }
        }
        // The count is of brands, not groups: two letters with 3 and 2 brands show 5.
        tv_major_car_num.setText("主修品牌（" + infos.size() + "）");
        final MajorCarBrandAdapter adapter = new MajorCarBrandAdapter(infos);
        lv_select_car_brand.setAdapter(adapter);
        sidebar_select_car_brand.setLetters(letters.toArray(new String[0]));
        sidebar_select_car_brand.setTextView(dialog_select_car_brand);
        sidebar_select_car_brand.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used. A result of -1, meaning
                // no matching row, leaves the list where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_select_car_brand.setSelection(position);
                }
            }
        });
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
