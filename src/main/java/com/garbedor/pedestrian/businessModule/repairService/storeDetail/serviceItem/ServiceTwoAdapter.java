/*
 * Supplies list rows for the offered services: each listObj becomes an item_serviceitem_two row
 * showing its name, its total work minutes and an amount. The amount is price times minutes,
 * formatted to two decimals. Rows are recycled through the view tag, so inflating and binding
 * happen once per row view.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceTwoAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * Shared across calls: each getView overwrites it with the holder of the row being filled.
     */
    private ViewHolder holder;
    private View.OnClickListener   titleClickListener;
    private List<ServiceTwoBean.DataEntity.ServiceList.listObj> mServiceTwoBean;
    public ServiceTwoAdapter(Context context, List<ServiceTwoBean.DataEntity.ServiceList.listObj>mData) {
        this.ctx = context;
        this.mServiceTwoBean = mData;
    }


    @Override
    public int getCount() {
        return mServiceTwoBean.size();
    }

    @Override
    public Object getItem(int i) {
        return mServiceTwoBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_serviceitem_two, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(!OdyUtil.isEmpty(mServiceTwoBean.get(i).serviceName)) {
            holder.tv_service_item_two_title.setText(mServiceTwoBean.get(i).serviceName);
        } else {
            // Clearing is needed because a recycled row may still show the previous item's name.
            holder.tv_service_item_two_title.setText("");
        }
        // This is a float product. For example, price 1.5 and totalTime 20 give 30.0, which the
        // "0.00" pattern prints as 30.00, so the row reads ￥30.00元.
        float amount_float =mServiceTwoBean.get(i).price*mServiceTwoBean.get(i).totalTime;
        DecimalFormat df = new DecimalFormat("0.00");
        String amount_string = df.format(amount_float)+"";
        holder.tv_service_item_two_price.setText("￥"+amount_string+"元");
        // The concatenation turns totalTime into text; for example, 20 gives 工时：20分钟.
        holder.tv_service_item_two_time.setText("工时："+mServiceTwoBean.get(i).totalTime+"分钟");
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_service_item_two_title)
        TextView tv_service_item_two_title;
        @Bind(R.id.tv_service_item_two_time)
        TextView tv_service_item_two_time;
        @Bind(R.id.tv_service_item_two_price)
        TextView tv_service_item_two_price;
        @Bind(R.id.rl_service_item_two_title)
        RelativeLayout rl_service_item_two_title;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
