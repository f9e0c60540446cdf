/*
 * Feeds a list of a store's quick services into a list view, one row per service showing its name
 * and a yen-prefixed price. getView reuses a recycled row along with the ButterKnife-bound holder
 * kept in its tag. It then refreshes the texts and replaces the row's click listener. A tap opens
 * PaymentChannelActivity with that service's id, name, raw price and the store name given to the
 * constructor.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.PaymentChannelActivity;
import com.garbedor.util.StringUtils;

import java.util.List;

public class FastPayAdapter extends BaseAdapter
{
    /**
     * Held by reference, so getCount and getItem follow later changes to the caller's list; a null
     * list throws on the first getCount.
     */
    List<StoreDetailBean.DataEntity.QuickServicesEntity> mData;
    Context context;
    String storeName;

    public FastPayAdapter(Context ctx, List<StoreDetailBean.DataEntity.QuickServicesEntity> mData, String storeName)
    {
        this.mData = mData;
        this.context = ctx;
        this.storeName = storeName;
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fast_pay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Copied into finals so the listener created below captures this position's values. The
        // listener is set again on every call, so a recycled row never opens the service it showed
        // before.
        final Long merchantServiceId = mData.get(position).id;
        final String name = mData.get(position).name;
        final String price = mData.get(position).price;
        holder.tv_name.setText("" + name);
        holder.tv_price.setText("¥" + StringUtils.stringToStringWith2Zero(price));
        holder.rl_fast_pay_item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent mIntent = new Intent(context, PaymentChannelActivity.class);
                // The boxed Long matches putExtra's Serializable overload, so a null id is passed
                // as null instead of being unboxed.
                mIntent.putExtra("merchantServiceId", merchantServiceId);
                mIntent.putExtra("name", name);
                mIntent.putExtra("price", price);
                mIntent.putExtra("storeName",storeName);
                // No new-task flag is added, so context must be an Activity context for this call
                // to start the screen.
                context.startActivity(mIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    static class ViewHolder
    {
        @Bind(R.id.rl_fast_pay_item)
        RelativeLayout rl_fast_pay_item;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_price)
        TextView tv_price;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
