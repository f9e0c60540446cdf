/*
 * List adapter base that keeps rows in one List, notifies observers after each change and leaves
 * row views to subclasses. A list passed in is kept by reference, not copied, so append, remove
 * and clear also change the caller's list.
 */
package com.garbedor.library.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OdyBaseAdapter<T> extends BaseAdapter {
    public List<T> allData;

    public OdyBaseAdapter(List<T> list) {
        if (list != null) {
            allData = list;
        } else {
            allData = new ArrayList<T>();
        }
    }

    public OdyBaseAdapter() {
        allData = new ArrayList<T>();
    }

    /**
     * A null list becomes a new empty list, so allData is non-null after construction or setData.
     */
    public void setData(List<T> list) {
        if (list != null) {
            allData = list;
        } else {
            allData = new ArrayList<T>();
        }
        notifyDataSetChanged();
    }

    public void append(List<T> list) {
        // Null input is ignored, and an empty list still triggers a redraw.
        if (allData == null || list == null) return;
        allData.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (allData == null || allData.size() <= position || position < 0)
            return;
        allData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        if (allData == null) return;
        allData.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return allData == null ? 0 : allData.size();
    }


    @Override
    public T getItem(int position) {
        // Positions past the end give null, but a negative position reaches List.get and throws.
        return position >= allData.size() ? null : allData.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns null here, and subclasses override this to build rows.
        return null;
    }

    public void onEventAgent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public void onEventAgent(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

}
