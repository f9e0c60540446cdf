/*
 * Supplies list rows for a service's detail steps: each entry of the given list becomes one
 * item_serviceitem_three row showing its sort number, step name and task time. getView reuses a
 * recycled row and reads that row's ViewHolder from the view tag, so inflating and binding happen
 * once per row view.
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

import java.util.List;

public class ServiceThreeAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * Held by reference and not copied; getCount and getView index straight into it.
     */
    private List<ServiceThreeBean.DataEntity.ServiceDetailListEntity> mServiceDetailBean;


    public ServiceThreeAdapter(Context context, List<ServiceThreeBean.DataEntity.ServiceDetailListEntity>mData){
        this.ctx = context;
        this.mServiceDetailBean = mData;
    }
    @Override
    public int getCount() {
        return mServiceDetailBean.size();
    }

    @Override
    public Object getItem(int i) {
        return mServiceDetailBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_serviceitem_three, null);
            // Setting a null listener still marks the row clickable, so taps land on the row
            // itself rather than reaching the list's item click handling.
            view.setOnClickListener(null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The empty-string concatenation turns the int into text. Passing the int to setText
        // directly would make it be read as a string resource id.
        holder.tv_service_item_three_number.setText(""+mServiceDetailBean.get(i).sort);
        holder.tv_service_item_three_procedure.setText(mServiceDetailBean.get(i).serviceItemName);
        holder.tv_service_item_three_work_time.setText(""+mServiceDetailBean.get(i).taskTime);

        return view;
    }

    class ViewHolder {
        @Bind(R.id.tv_service_item_three_number)
        TextView tv_service_item_three_number;
        @Bind(R.id.tv_service_item_three_procedure)
        TextView tv_service_item_three_procedure;
        @Bind(R.id.tv_service_item_three_work_time)
        TextView tv_service_item_three_work_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
