/*
 * Shows a popup filter panel with two lists: a fixed left list of three categories and a right
 * list filled from a JSONArray through updateRightView. Callers register item click listeners and
 * report selections through setSearchServiceType and setSearchServiceSubItemPos. Both adapters
 * read those fields while drawing rows to choose between the highlight color and the default
 * color. The panel fills its parent, takes focus, and closes on outside touches or on a release
 * below the top of its inner layout.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索服务类型弹出视图
 */
public class SearchServiceTypeWindow extends PopupWindow {

    /**
     * Position of the selected left row, starting at 0, the first category.
     */
    private View searchView;
    private ListView leftListView;
    private ListView rightListView;
    private int mSearchServiceType = 0;


    //构造方法
    public SearchServiceTypeWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchView = inflater.inflate(R.layout.popwindow_search_service, null);

        //获取左右列表
        leftListView = (ListView) searchView.findViewById(R.id.lv_search_service_title);
        rightListView = (ListView) searchView.findViewById(R.id.lv_search_service_content);
        //设置左右列表的adapter
        leftListViewAdapter = new LeftListViewAdapter();
        rightListViewAdapter = new RightListViewAdapter();
        leftListView.setAdapter(leftListViewAdapter);
        rightListView.setAdapter(rightListViewAdapter);

        setContentView(searchView);
        // FILL_PARENT in both directions sizes the popup to its container. setFocusable lets the
        // lists take input, and setOutsideTouchable with a non-null background lets touches
        // outside dismiss it.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x4d000000);
        setBackgroundDrawable(dw);
        // y is relative to searchView, and height is the top edge of layout_search_service inside
        // it, so lifting a finger at a y past that edge dismisses the popup. Returning true
        // consumes every touch on the root view.
        searchView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = searchView.findViewById(R.id.layout_search_service).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        //设置左列表的数据源
        List<SearchResultBean> allLeftDatas = new ArrayList<>();
        // The left list is fixed at three entries with empty image URLs and local icons;
        // mSearchServiceType is compared against their positions 0, 1 and 2.
        allLeftDatas.add(new SearchResultBean("", "全部服务", R.drawable.public_ico_popover_all));
        allLeftDatas.add(new SearchResultBean("", "车型", R.drawable.public_ico_popover_vehicle_classifying));
        allLeftDatas.add(new SearchResultBean("", "服务", R.drawable.public_ico_popover_service_type));
        leftListViewAdapter.setData(allLeftDatas);
    }

    public void setOnLeftItemClickListener(AdapterView.OnItemClickListener onLeftItemClickListener) {
        leftListView.setOnItemClickListener(onLeftItemClickListener);
    }

    public void setOnRightItemClickListener(AdapterView.OnItemClickListener onRightItemClickListener) {
        rightListView.setOnItemClickListener(onRightItemClickListener);
    }

    /**
     * click_sub_pos records which left category the highlighted right row belongs to, and
     * click_sub_item_pos records that row's position; -1 means no row is highlighted.
     */
    public int click_sub_pos = -1;
    public int click_sub_item_pos = -1;

    /**
     * Only stores the value; rows take the new color the next time their adapter redraws them.
     */
    public void setSearchServiceType(int position) {
        this.mSearchServiceType = position;
    }

    /**
     * 用于记录可以不刷新，获取右边的某个item颜色
     *
     * @param position
     */
    public void setSearchServiceSubItemPos(int position, int sub_item_pos) {
        // After setSearchServiceSubItemPos(1, 4), right row 4 is highlighted only while
        // mSearchServiceType is 1; selecting left row 2 draws every right row in the default
        // color.
        this.click_sub_pos = position;
        this.click_sub_item_pos = sub_item_pos;
    }

    public static class LeftViewHolder {
        ImageView imageViewLeft;
        TextView textViewLeft;
    }

    public LeftListViewAdapter leftListViewAdapter;

    //类别
    public class LeftListViewAdapter extends OdyBaseAdapter<SearchResultBean> {

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            SearchResultBean bean = (SearchResultBean) getItem(pos);

            LeftViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new LeftViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_left, parent,
                        false);
                viewHolder.imageViewLeft = (ImageView) convertView.findViewById(R.id.iv_left_icon);
                viewHolder.textViewLeft = (TextView) convertView.findViewById(R.id.tv_left_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (LeftViewHolder) convertView.getTag();
            }

            // The icon is set only for a positive resource id.
            if (bean.imgId > 0) {
                viewHolder.imageViewLeft.setImageResource(bean.imgId);
            }
            //更改选中的值的颜色
            if (mSearchServiceType == pos) {
                viewHolder.textViewLeft.setTextColor(Color.parseColor("#53BD05"));
            } else {
                viewHolder.textViewLeft.setTextColor(Color.parseColor("#999999"));
            }

            viewHolder.textViewLeft.setText(bean.getTitle());
            return convertView;
        }
    }

    //二级类别,从服务器取得并显示
    public class RightListViewAdapter extends BaseAdapter {
        private JSONArray mArray;

        public void setDatas(JSONArray array) {
            this.mArray = array;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null array, as before the first setDatas, counts as an empty list.
            return mArray == null ? 0 : mArray.length();
        }

        @Override
        public JSONObject getItem(int pos) {
            // optJSONObject returns null for an index out of range or for an element that is not
            // an object.
            return mArray.optJSONObject(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * 设置右边的视图
         *
         * @param pos         listview,第几个子item即行号
         * @param convertView item的view
         * @param parent      创建子view的容器即listview
         * @return item的view
         */
        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            JSONObject bean = getItem(pos);

            RightViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new RightViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_right, parent,
                        false);
                viewHolder.textViewRight = (TextView) convertView.findViewById(R.id.tv_right_content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RightViewHolder) convertView.getTag();
            }

            //设置选中车型和服务项颜色
            if (mSearchServiceType == click_sub_pos) {
                if (click_sub_item_pos == pos) {
                    viewHolder.textViewRight.setTextColor(Color.parseColor("#53BD05"));
                } else {
                    viewHolder.textViewRight.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                viewHolder.textViewRight.setTextColor(Color.parseColor("#999999"));
            }
            // The row text is the element's name field; optString gives an empty string when it is
            // missing.
            viewHolder.textViewRight.setText(bean.optString("name"));
            return convertView;
        }
    }

    public static class RightViewHolder {
        TextView textViewRight;
    }

    public RightListViewAdapter rightListViewAdapter;

    public class SearchResultBean {
        private String imgUrl;
        private String title;
        private int imgId;

        public SearchResultBean(String imgUrl, String title, int imgId) {
            super();
            this.imgUrl = imgUrl;
            this.title = title;
            this.imgId = imgId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * @param jsonArray 更新右边的列表视图
     */
    public void updateRightView(JSONArray jsonArray) {
        // Replaces the right list's data and redraws it through setDatas.
        rightListViewAdapter.setDatas(jsonArray);
    }

}
