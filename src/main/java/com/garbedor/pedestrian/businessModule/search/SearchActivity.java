/*
 * Lets the user start a shop or diagnostician search from typed text, a hot word or a history
 * entry. onCreate wires the inputs, selects shop search and asks the presenter for hot words once,
 * while onResume asks for history on each visit. All three paths end in search, which rejects
 * empty text and opens the result screen with the chosen type.
 */
package com.garbedor.pedestrian.businessModule.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.FlowLayout;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultActivity;
import com.garbedor.util.OdyUtil;

/**
 * Search entry: hot words, my history and the keyword field; "门店" searches shops (type 1),
 * "诊断师" diagnosticians (type 2). A search opens SearchResultActivity with the extras "keyword"
 * and "search_result_type".
 */
public class SearchActivity extends BaseActivity implements SearchView, View.OnClickListener {
    LinearLayout ll_hot_words;
    FlowLayout flowRadioGroup;
    NoScrollListView mHistoryListView;
    EditText mSearchTxt;
    TextView closebutton;
    View mRemoveAll;
    LinearLayout mCheckLayout;
    TextView mMdSearch;
    TextView mZdsSearch;

    private SearchPresenter mPresenter;
    private SearchRiCiAdapter mHistoryAdapter;
    /**
     * 1 searches shops and 2 searches diagnosticians. It is read when a search starts, so
     * switching type does not rerun anything.
     */
    private int mSearchType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mPresenter = new SearchPresentImpl(this);
        mHistoryAdapter = new SearchRiCiAdapter();
        mHistoryListView.setAdapter(mHistoryAdapter);
        mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History rows carry "word,count" names, so only the word part is searched.
                search(word((SearchRiCiBean) parent.getItemAtPosition(position)));
            }
        });
        mSearchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; other actions return false and fall
                // through to default handling. Leading and trailing spaces are dropped.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mSearchTxt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        closebutton.setOnClickListener(this);
        mRemoveAll.setOnClickListener(this);
        mMdSearch.setOnClickListener(this);
        mZdsSearch.setOnClickListener(this);
        // Colors the type tabs and sets the hint for the default shop type.
        setSearchType(1);
        mPresenter.initHotRecommendData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searches made from here add to the history, so it is read again on every return.
        mPresenter.getSearchHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closebutton:
                finish();
                break;
            case R.id.remove_layout:
                // Only asks the presenter; the list on screen is emptied in the cleanSearchHistory
                // callback.
                mPresenter.cleanSearchHistory();
                break;
            case R.id.type_mendian:
                setSearchType(1);
                break;
            case R.id.type_zhenduanshi:
                setSearchType(2);
                break;
        }
    }

    private void setSearchType(int type) {
        mSearchType = type;
        // The selected type uses the system color and the other uses grey.
        mMdSearch.setTextColor(type == 1 ? getResources().getColor(R.color.system_color) : Color.parseColor("#999999"));
        mZdsSearch.setTextColor(type == 2 ? getResources().getColor(R.color.system_color) : Color.parseColor("#999999"));
        mSearchTxt.setHint(type == 1 ? "搜索门店、服务" : "搜索诊断师");
    }

    private void search(String keyword) {
        // Empty or whitespace-only text shows a toast and opens nothing.
        if (OdyUtil.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        onEventAgent("search");
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("search_result_type", mSearchType);
        startActivity(intent);
    }

    /** The word of a "word,count" entry. */
    private static String word(SearchRiCiBean bean) {
        String name = bean.getRiCiName() == null ? "" : bean.getRiCiName();
        // "保养,3" gives "保养". A name without a comma is returned whole, and a null name gives "",
        // which search then rejects.
        return name.split(",")[0];
    }

    @Override
    public void initHotRecommend(RiCiBean data) {
        // Old chips are removed first so that a repeated call does not duplicate them.
        flowRadioGroup.removeAllViews();
        if (data.data == null || data.data.isEmpty()) {
            ll_hot_words.setVisibility(View.GONE);
            return;
        }
        ll_hot_words.setVisibility(View.VISIBLE);
        for (SearchRiCiBean bean : data.data) {
            // Each chip keeps its own word in a final local, so a tap searches that chip's word.
            final String word = word(bean);
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.item_hot_word, flowRadioGroup, false);
            chip.setText(word);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(word);
                }
            });
            flowRadioGroup.addView(chip);
        }
    }

    @Override
    public void setSearchHistory(SearchHistoryBean beanData) {
        mHistoryAdapter.setData(beanData.data);
        // The clear button shows only when there is at least one history entry.
        mRemoveAll.setVisibility(mHistoryAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cleanSearchHistory() {
        mHistoryAdapter.clear();
        mRemoveAll.setVisibility(View.GONE);
    }
}
