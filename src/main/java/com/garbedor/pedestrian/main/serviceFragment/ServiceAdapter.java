/*
 * Binds service list rows. getView inflates item_service_list only when there is no view to
 * recycle, caches its text views in a ViewHolder on the view's tag, and then rewrites every field
 * from the entity at that position. The countdown and agree views are shown or hidden on each
 * bind, so a recycled view never keeps another row's state. The agree tap passes the row's
 * serviceCode, the value 1 and the row position to the presenter given at construction.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.List;

/**
 * Rows of the service list: shop, status, car, technician and times. A status 1 row shows the
 * seconds left before it cancels itself (ServiceFragment counts them down); a status 1 work order
 * also offers an agree button, sent through the presenter (the row then shows 待派工).
 */
public class ServiceAdapter extends OdyBaseAdapter<ServiceBean.DataEntity.OwnerServiceListEntity> {
    private Context mContext;
    /**
     * Used only by agree taps and never null-checked, so a null presenter fails only when an agree
     * button is tapped.
     */
    private ServicePresenter mPresenter;

    public ServiceAdapter(Context context, ServicePresenter presenter) {
        super();
        mContext = context;
        mPresenter = presenter;
    }

    /**
     * The list the adapter shows; the fragment changes its rows in place.
     */
    public List getAdpterList() {
        // Returns the field itself, not a copy, so changes made through it are what getView reads
        // next.
        return allData;
    }

    static class ViewHolder {
        TextView tv_shop_name;
        TextView tv_status_name;
        TextView tv_car_license;
        TextView tv_technician_name;
        TextView tv_create_time;
        TextView tv_expected_time;
        TextView tv_countdown;
        TextView tv_agree;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is assumed to carry a ViewHolder tag, which holds because every view
        // this adapter returns gets one here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_list, parent, false);
            holder.tv_shop_name = (TextView) convertView.findViewById(R.id.tv_shop_name);
            holder.tv_status_name = (TextView) convertView.findViewById(R.id.tv_status_name);
            holder.tv_car_license = (TextView) convertView.findViewById(R.id.tv_car_license);
            holder.tv_technician_name = (TextView) convertView.findViewById(R.id.tv_technician_name);
            holder.tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
            holder.tv_expected_time = (TextView) convertView.findViewById(R.id.tv_expected_time);
            holder.tv_countdown = (TextView) convertView.findViewById(R.id.tv_countdown);
            holder.tv_agree = (TextView) convertView.findViewById(R.id.tv_agree);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ServiceBean.DataEntity.OwnerServiceListEntity item = allData.get(position);

        // Fields that OdyUtil.isEmpty rejects show as empty text, and a missing shopInfo gives an
        // empty shop name instead of a NullPointerException.
        holder.tv_shop_name.setText(item.shopInfo == null ? "" : text(item.shopInfo.shopName));
        holder.tv_status_name.setText(text(item.statusName));
        holder.tv_car_license.setText("车牌：" + text(item.carLicense));
        holder.tv_technician_name.setText("技师：" + text(item.technicianName));
        holder.tv_create_time.setText("下单时间：" + text(item.createTimeStr));
        holder.tv_expected_time.setText("预计时间：" + text(item.expectedTimeStr));

        if (item.status == 1) {
            long sec = item.autoCancelCountdownSec;
            // Minutes and seconds are split from the whole seconds. 125 gives 02:05, and 3600
            // gives 60:00 because the minutes are not capped at 59.
            holder.tv_countdown.setText(String.format("%02d:%02d 后自动取消", sec / 60, sec % 60));
            holder.tv_countdown.setVisibility(View.VISIBLE);
        } else {
            holder.tv_countdown.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a recycled view posts the current row's item
        // and position rather than those of an earlier row.
        if (item.status == 1 && item.serviceType == 2) {
            holder.tv_agree.setVisibility(View.VISIBLE);
            holder.tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mPresenter.agreeWorkOrder(item.serviceCode, 1, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.tv_agree.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static String text(String s) {
        return OdyUtil.isEmpty(s) ? "" : s;
    }
}
