/*
 * City picker: onCreate asks LocationPresenter for the area list, and setData flattens the grouped
 * reply into SortModels tagged with their group letter, feeding both the side bar and
 * CityListAdapter. Tapping a city returns it through returnCity; tapping the located-city header
 * first asks the presenter for that city's code and setCityInfo returns the answer. The keyword
 * search is started for a result and its chosen city is passed back unchanged.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.homeFragment.CityInfoBean;
import com.garbedor.pedestrian.main.homeFragment.HomeFragment;
import com.garbedor.pedestrian.main.homeFragment.location.searchCity.SearchCityActivity;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: the A to Z list of the served cities, the index bar, and the filter field that
 * opens the keyword search. The chosen city goes back as a SortModel under "address" with result
 * code HomeFragment.LOCATION_CODE.
 */
public class LocationActivity extends BaseActivity implements LocationView, View.OnClickListener {
    RelativeLayout rl_big_back;
    ListView sortListView;
    SideBar sideBar;
    TextView dialog;
    EditText mClearEditText;

    private LocationPresenter mPresenter;
    private CityListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        mPresenter = new LocationImpl(this);
        initViews();
        setListener();
        mPresenter.getAreaList();
    }

    @Override
    public void initViews() {
        sideBar.setTextView(dialog);
        // The located city, when there is one, heads the list and is checked with the server.
        String located = PedestrianApplication.getValueByKey("nowcityName", "");
        // The header exists only when a located city is stored, and then every list position is
        // offset by one.
        if (!OdyUtil.isEmpty(located)) {
            View header = getLayoutInflater().inflate(R.layout.item_city, sortListView, false);
            header.findViewById(R.id.tv_catalog).setVisibility(View.GONE);
            ((TextView) header.findViewById(R.id.tv_city_name)).setText("定位城市：" + located);
            sortListView.addHeaderView(header);
        }
        mAdapter = new CityListAdapter(true);
        sortListView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        rl_big_back.setOnClickListener(this);
        mClearEditText.setOnClickListener(this);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = mAdapter.getPositionForLetter(s);
                if (position != -1) {
                    // Adapter rows do not count the header, so a letter starting at row 5 is at
                    // list position 6 with the header present.
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                // The header row has no data item, so it falls through to the city code lookup.
                if (item instanceof SortModel) {
                    returnCity((SortModel) item);
                } else {
                    mPresenter.getCurrentCityCode(PedestrianApplication.getValueByKey("nowcityName", ""));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.filter_edit:
                startActivityForResult(new Intent(this, SearchCityActivity.class), HomeFragment.LOCATION_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city chosen by keyword goes back the same way.
        if (resultCode == HomeFragment.LOCATION_CODE && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void setCityInfo(CityInfoBean bean, String name) {
        // An incomplete reply returns nothing and leaves the picker open.
        if (bean != null && bean.data != null && bean.data.cityInfo != null) {
            SortModel city = new SortModel();
            city.setName(bean.data.cityInfo.name);
            city.setCode(bean.data.cityInfo.code);
            returnCity(city);
        }
    }

    @Override
    public void setData(LocationBean bean) {
        List<SortModel> cities = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        if (bean != null && bean.data != null && bean.data.areaGroupList != null) {
            for (LocationBean.Data.AreaGroup group : bean.data.areaGroupList) {
                // Empty groups are skipped so the side bar shows no letter without rows.
                if (group.list == null || group.list.isEmpty()) {
                    continue;
                }
                letters.add(group.key);
                for (LocationBean.Data.City c : group.list) {
                    SortModel city = new SortModel();
                    city.setName(c.name);
                    city.setCode(c.code);
                    city.setSortLetters(group.key);
                    cities.add(city);
                }
            }
        }
        // Letters keep the order of the server's groups.
        sideBar.setLetters(letters.toArray(new String[letters.size()]));
        mAdapter.setData(cities);
    }

    private void returnCity(SortModel city) {
        Intent intent = new Intent();
        intent.putExtra("address", city);
        // The result code is LOCATION_CODE rather than RESULT_OK, and onActivityResult above
        // passes the search screen's result on by the same code.
        setResult(HomeFragment.LOCATION_CODE, intent);
        finish();
    }
}
