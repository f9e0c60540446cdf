/*
 * Searches cities as the user types and returns the one tapped. Each text change trims the input
 * and, when it is non-empty, asks the presenter for matches; an empty input hides the list. The
 * presenter answers through setAdapterData or setAllCityAdapterData, which both turn their rows
 * into SortModel objects for the one CityListAdapter. A tap posts the city name on the bus, sets
 * the whole city as the result and finishes.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.homeFragment.HomeFragment;
import com.garbedor.pedestrian.main.homeFragment.location.CityListAdapter;
import com.garbedor.pedestrian.main.homeFragment.location.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds cities by part of their name as it is typed. The chosen city is posted on RxBus
 * "city_name_from_search_city_activity" and goes back to LocationActivity as its result.
 */
public class SearchCityActivity extends BaseActivity implements SearchCityView {
    TextView tv_cancel;
    EditText et_input_city;
    ListView lv_city_list;

    private SearchCityPresenter mPresenter;
    private CityListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        mPresenter = new SearchCityPresenterImpl(this);
        // One adapter is kept for the activity's life; later results replace its data through
        // setData instead of a new adapter.
        mAdapter = new CityListAdapter(false);
        lv_city_list.setAdapter(mAdapter);
        // The list starts hidden until a search; within this class only setListViewVisible changes
        // that, and the presenter can call it through the view interface.
        setListViewVisible(View.GONE);
        initListener();
    }

    @Override
    public void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_input_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, input made only of spaces counts as empty and hides the
                // list instead of searching.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    // A search runs on every edit, so typing "ab" sends one request for "a" and
                    // another for "ab".
                    mPresenter.getCityList(keyword);
                } else {
                    setListViewVisible(View.GONE);
                }
            }
        });
        lv_city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is a SortModel built by one of the converters below, holding only name
                // and code; its sort letter stays null.
                SortModel city = mAdapter.getItem(position);
                // Bus listeners on this key get just the name, while the caller of this activity
                // gets the whole SortModel in the "address" extra.
                RxBus.get().post("city_name_from_search_city_activity", city.getName());
                Intent intent = new Intent();
                intent.putExtra("address", city);
                // HomeFragment.LOCATION_CODE is the result code rather than RESULT_OK, so the
                // receiving side must compare against that constant.
                setResult(HomeFragment.LOCATION_CODE, intent);
                finish();
            }
        });
    }

    @Override
    public void setListViewVisible(int visibility) {
        lv_city_list.setVisibility(visibility);
    }

    @Override
    public void setAdapterData(List<SearchCityBean.Data.AreaList> list) {
        List<SortModel> cities = new ArrayList<>();
        for (SearchCityBean.Data.AreaList area : list) {
            // Codes are turned into text with String.valueOf to fit SortModel's String code field.
            cities.add(city(area.name, String.valueOf(area.code)));
        }
        mAdapter.setData(cities);
    }

    @Override
    public void setAllCityAdapterData(List<SearchCityPresenterImpl.City> list) {
        List<SortModel> cities = new ArrayList<>();
        for (SearchCityPresenterImpl.City c : list) {
            // Each entry of the all-city form holds its city in a field named list, whose name and
            // code are copied the same way.
            cities.add(city(c.list.name, String.valueOf(c.list.code)));
        }
        mAdapter.setData(cities);
    }

    /**
     * Shared by both converters; sortLetters is left null here.
     */
    private static SortModel city(String name, String code) {
        SortModel city = new SortModel();
        city.setName(name);
        city.setCode(code);
        return city;
    }
}
