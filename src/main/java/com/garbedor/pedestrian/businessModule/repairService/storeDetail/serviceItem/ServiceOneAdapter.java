/*
 * List adapter for a merchant's service categories that shows each category name and colours the
 * selected row differently. setData swaps in a new list and setCheeked moves the selection, and
 * both refresh the list. getView reuses row views through a ViewHolder kept in each view's tag.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceOneAdapter extends BaseAdapter {

    private Context ctx;
    private List<ServiceOneBean.DataEntity.serviceProject> mData;
    /**
     * Selected row index; -1 matches no position, so every row starts in the normal colour.
     */
    private int cheeked = -1;

    public ServiceOneAdapter(Context context) {
        this.ctx = context;
        mData = new ArrayList<>();
    }

    /**
     * Replaces the list reference itself; the selection index is kept, so it may now point at a
     * different category.
     */
    public void setData(List<ServiceOneBean.DataEntity.serviceProject> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setCheeked(int position) {
        cheeked = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ServiceOneBean.DataEntity.serviceProject getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its holder in its tag, so views are looked up only for
        // newly inflated rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_serviceitem_one, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_service_item_name.setText(mData.get(i).typeName);
        // Colour is set in both branches because a recycled row may still carry the selected
        // colour from an earlier position.
        if (cheeked == i) {
            viewHolder.tv_service_item_name.setTextColor(ctx.getResources().getColor(R.color.system_color));
        } else {
            viewHolder.tv_service_item_name.setTextColor(ctx.getResources().getColor(R.color.text_color_333333));
        }


        return convertView;
    }


    static class ViewHolder {

        @Bind(R.id.tv_service_item_name)
        TextView tv_service_item_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
