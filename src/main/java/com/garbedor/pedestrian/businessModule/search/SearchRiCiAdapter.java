package com.garbedor.pedestrian.businessModule.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

/**
 * Lists search word entries and reuses row views through a ViewHolder stored in the tag.
 */
public class SearchRiCiAdapter extends OdyBaseAdapter<SearchRiCiBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        SearchRiCiBean searchRiCiBean = getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
            viewHolder.tvSearchStr = (TextView) convertView.findViewById(R.id.tvSearchStr);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            // The name must split into exactly two parts, and only the first is shown; e.g.
            // "abc,12" shows "abc". Any other shape, or a null name caught below, leaves the row's
            // text empty.
            viewHolder.tvSearchStr.setText("");
            String[] datas = searchRiCiBean.getRiCiName().split(",");
            if (datas.length == 2) {
                viewHolder.tvSearchStr.setText(datas[0]);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tvSearchStr;
    }
}
