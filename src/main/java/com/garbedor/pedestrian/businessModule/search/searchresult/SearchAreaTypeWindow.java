/*
 * A full-screen popup for picking a nearby area: a city label above a list of areas from a JSON
 * array, over a translucent backdrop. The caller supplies rows with updateAreaListView, the
 * selected index with setSearchAreaType, and listeners for row clicks and for the city label. The
 * selected index drives colours in getView: the chosen row turns green and the others grey, and
 * with index -1 the city label is green instead. Tapping the backdrop dismisses the window.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索附近地区的窗口
 */
public class SearchAreaTypeWindow extends PopupWindow implements View.OnClickListener {
    private View searchAreaView;
    private TextView tv_search_area_city;
    private ListView lv_search_area;
    private View mBackView;
    /**
     * Index of the highlighted area row; -1, the start value, means no area row is chosen and the
     * city label is highlighted.
     */
    private int mSearchAreaType = -1;

    private AreaListAdapter areaListAdapter;

    /**
     * Needs an Activity for its inflater service; the layout fills the screen both ways, so the
     * backdrop view covers all space around the list, and the background 0x4D000000 is black at
     * about 30% opacity (77 of 255).
     */
    public SearchAreaTypeWindow(Activity context) {
        super();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchAreaView = inflater.inflate(R.layout.popwindow_search_area, null);
        mBackView = searchAreaView.findViewById(R.id.backgroud_view);
        tv_search_area_city = (TextView) searchAreaView.findViewById(R.id.tv_search_area_city);
        lv_search_area = (ListView) searchAreaView.findViewById(R.id.lv_search_area);

        mBackView.setOnClickListener(this);
        tv_search_area_city.setOnClickListener(this);

        areaListAdapter = new AreaListAdapter();
        lv_search_area.setAdapter(areaListAdapter);

        // 设置弹出窗体的View
        this.setContentView(searchAreaView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4D000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls bracket the whole handler, so any new branch
        // must go between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The city label turns green and reports type 1; a listener must already be set, as it is
        // called with no null check.
        if (v == tv_search_area_city) {
            tv_search_area_city.setTextColor(Color.parseColor("#53BD05"));
            itemClickListener.itemClick(1);
        } else if (v == mBackView) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public static class AreaViewHolder {
        TextView tv_area_name;
    }

    /**
     * Concatenation means a null name shows as the text "null".
     */
    public void setCityNameText(String cityName) {
        tv_search_area_city.setText("" + cityName);
    }


    public class AreaListAdapter extends BaseAdapter {
        private JSONArray mArray;

        public void setDatas(JSONArray array) {
            mArray = array;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Zero rows until setDatas runs, so an empty window draws no items.
            return mArray == null ? 0 : mArray.length();
        }

        @Override
        public JSONObject getItem(int position) {
            // optJSONObject gives null for an entry that is not an object.
            return mArray.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            JSONObject bean = getItem(position);
            AreaViewHolder areaHolder;
            if (convertView == null) {
                areaHolder = new AreaViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_right, parent, false);
                areaHolder.tv_area_name = (TextView) convertView.findViewById(R.id.tv_right_content);
                convertView.setTag(areaHolder);
            } else {
                areaHolder = (AreaViewHolder) convertView.getTag();
            }
            // optString gives an empty string when the entry has no name.
            areaHolder.tv_area_name.setText(bean.optString("name"));
            if (mSearchAreaType == position) {
                areaHolder.tv_area_name.setTextColor(Color.parseColor("#53BD05"));
            } else {
                areaHolder.tv_area_name.setTextColor(Color.parseColor("#999999"));
            }

            // The city label's colour is reset on each row draw, so it follows mSearchAreaType
            // only while the list has rows; with no rows it keeps its last colour.
            if (mSearchAreaType == -1) {
                tv_search_area_city.setTextColor(Color.parseColor("#53BD05"));
            } else {
                tv_search_area_city.setTextColor(Color.parseColor("#999999"));
            }
            return convertView;
        }
    }


    /**
     * Row clicks go straight to the caller's listener; the position it receives matches the
     * indexes compared against mSearchAreaType.
     */
    public void setOnAreaItemClickListener(AdapterView.OnItemClickListener l) {
        lv_search_area.setOnItemClickListener(l);
    }

    public void updateAreaListView(JSONArray array) {
        areaListAdapter.setDatas(array);
    }

    /**
     * Only stores the index; colours change when rows are drawn again, for example after
     * updateAreaListView.
     */
    public void setSearchAreaType(int type) {
        this.mSearchAreaType = type;
    }

    private OnItemClickListener itemClickListener = null;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * onClick in this class only ever passes 1, for the city label.
     */
    public interface OnItemClickListener {
        void itemClick(int type);
    }
}
