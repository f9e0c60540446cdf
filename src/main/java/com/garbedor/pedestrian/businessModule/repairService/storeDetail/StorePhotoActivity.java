/*
 * Shows a shop's photo album in a grid under three tabs: surroundings, stations, and both
 * together. Both lists are read from intent extras once in onCreate. Each tab tap rebuilds the
 * shared field shown, moves the tab underline and gives shown to a new StorePhotoAdapter. A grid
 * tap turns shown into a url array and opens the pager at the tapped position, so grid position
 * and array index match only because both come from the same shown list.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.viewPager.ViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺相册: all / surroundings (shopPictures) / stations (stationPictures), from the shop page.
 * A photo opens ViewPagerActivity at that photo.
 */
public class StorePhotoActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout rl_big_back;
    View line_store_title_all;
    RelativeLayout rl_store_title_all;
    View line_store_title_surround;
    RelativeLayout rl_store_title_surround;
    View line_store_title_station;
    RelativeLayout rl_store_title_station;
    GridView gvStorePic;

    private List<StoreDetailBean.DataEntity.ShopPicturesEntity> shopPictures;
    private List<StoreDetailBean.DataEntity.ShopPicturesEntity> stationPictures;
    /**
     * The list the grid currently shows. Every photo tap reads it, so it must be set before the
     * first tap; the last call in onCreate does that.
     */
    private List<StoreDetailBean.DataEntity.ShopPicturesEntity> shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_photo);
        // Both lists must be loaded before the first tab is selected, since the "all" tab copies
        // them.
        shopPictures = list("shopPictures");
        stationPictures = list("stationPictures");
        for (View v : new View[]{rl_big_back, rl_store_title_all, rl_store_title_surround, rl_store_title_station}) {
            v.setOnClickListener(this);
        }
        gvStorePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] photos = new String[shown.size()];
                for (int i = 0; i < photos.length; i++) {
                    photos[i] = shown.get(i).url;
                }
                Intent intent = new Intent(mActivity, ViewPagerActivity.class);
                intent.putExtra("photos", photos);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        // Selects the "all" tab on start, which fills shown and the grid.
        onClick(rl_store_title_all);
    }

    @SuppressWarnings("unchecked")
    private List<StoreDetailBean.DataEntity.ShopPicturesEntity> list(String key) {
        List<StoreDetailBean.DataEntity.ShopPicturesEntity> list = (List<StoreDetailBean.DataEntity.ShopPicturesEntity>) getIntent().getSerializableExtra(key);
        // A missing extra becomes an empty list, so the tab code can copy and append without null
        // checks.
        return list == null ? new ArrayList<StoreDetailBean.DataEntity.ShopPicturesEntity>() : list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                // Returns before the underline and adapter updates, which only apply to the tabs.
                return;
            case R.id.rl_store_title_all:
                // Copies before appending so the station photos are not added into shopPictures
                // itself. A shop list of 4 and a station list of 2 give a 6-photo grid, and
                // tapping "all" again starts from the 4 again.
                shown = new ArrayList<>(shopPictures);
                shown.addAll(stationPictures);
                break;
            case R.id.rl_store_title_surround:
                shown = shopPictures;
                break;
            case R.id.rl_store_title_station:
                shown = stationPictures;
                break;
        }
        // Only the tapped tab's underline stays visible; the others become INVISIBLE and keep
        // their layout space.
        line_store_title_all.setVisibility(v == rl_store_title_all ? View.VISIBLE : View.INVISIBLE);
        line_store_title_surround.setVisibility(v == rl_store_title_surround ? View.VISIBLE : View.INVISIBLE);
        line_store_title_station.setVisibility(v == rl_store_title_station ? View.VISIBLE : View.INVISIBLE);
        gvStorePic.setAdapter(new StorePhotoAdapter(shown));
    }
}
