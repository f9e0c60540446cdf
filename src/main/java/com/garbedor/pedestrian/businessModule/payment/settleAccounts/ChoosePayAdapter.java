/*
 * Lists payment channels and reports the selected one to a listener. The constructor marks the
 * first channel as chosen. getView draws each row through a recycled ViewHolder and loads the
 * channel logo with Picasso. A row whose isChoose flag is set shows the public_btn_radio_c image
 * and passes its config id and notify URL to the ChoosePaymentChannel listener, while other rows
 * get public_btn_radio_n. setChoosePaymentChannel must be called before a chosen row is drawn.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.StringUtils;

import java.util.List;

public class ChoosePayAdapter extends OdyBaseAdapter<PayWayBean.Data.PayTypeBean> {
    public Context context;
    public ChoosePaymentChannel choosePaymentChannel;


    public void setChoosePaymentChannel(ChoosePaymentChannel choosePaymentChannel) {
        this.choosePaymentChannel = choosePaymentChannel;
    }

    /**
     * The list is stored as allData, not copied, so setting isChoose on entry 0 changes the
     * caller's bean. A null or empty list skips this step.
     */
    public ChoosePayAdapter(List<PayWayBean.Data.PayTypeBean> data, Context context) {
        this.allData = data;
        if (data != null && data.size() > 0) {
            data.get(0).isChoose = true;
        }
        this.context = context;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is no view to recycle. The holder travels on the
        // view's tag, so reused rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_payment_channel, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        PayWayBean.Data.PayTypeBean itemData = allData.get(position);
        //绑定数据
        holder.tvPaymentChannelName.setText(itemData.paymentThirdparty + "");
        if (!StringUtils.isEmpty(itemData.paymentLogoUrl)) {
            Picasso.with(PedestrianApplication.getContext()).load(ImageLoaderFactory.getQiNiuSquareURL(itemData.paymentLogoUrl, holder.ivPaymentChannelPhoto, ImageLoaderFactory.DEFAULT_LENGTH_100)).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.ivPaymentChannelPhoto);
        } else {
            // Cancelling stops a load begun for an earlier row on this reused view from later
            // replacing the default icon.
            Picasso.with(PedestrianApplication.getContext()).cancelRequest(holder.ivPaymentChannelPhoto);
            holder.ivPaymentChannelPhoto.setImageResource(R.drawable.ic_launcher);
        }
        if (itemData != null) {
            if (itemData.isChoose) {
                holder.iv_payment_channel.setImageDrawable(context.getResources().getDrawable(R.drawable.public_btn_radio_c));
                choosePaymentChannel.setChannelConfigId(itemData.paymentConfigId);
                choosePaymentChannel.setPayNotifyUrl(itemData.payNotifyUrl);
            } else {
                holder.iv_payment_channel.setImageDrawable(context.getResources().getDrawable(R.drawable.public_btn_radio_n));
            }
        }
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.iv_payment_channel_photo)
        ImageView ivPaymentChannelPhoto;//渠道logo
        @Bind(R.id.tv_payment_channel_name)
        TextView tvPaymentChannelName;//渠道名称
        @Bind(R.id.iv_payment_channel)
        ImageView iv_payment_channel;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    interface ChoosePaymentChannel {
        void setChannelConfigId(int paymentConfigId);

        void setPayNotifyUrl(String payNotifyUrl);
    }

}
