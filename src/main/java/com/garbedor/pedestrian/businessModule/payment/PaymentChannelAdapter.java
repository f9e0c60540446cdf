/*
 * Drives the list of payment channels. The constructor marks the first entry as chosen. getView
 * reuses rows through a ViewHolder, shows each channel's name and logo, and draws a filled or
 * empty radio icon. Whenever it draws the chosen row, it pushes that row's config id and notify
 * URL to the ChoosePaymentChannel listener. The listener must therefore be set through
 * setChoosePaymentChannel before the list first renders the chosen row.
 */
package com.garbedor.pedestrian.businessModule.payment;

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

public class PaymentChannelAdapter
  extends OdyBaseAdapter<PaymentChannelBean.Data.PayGatewayListBean>
{
  public ChoosePaymentChannel choosePaymentChannel;
  public Context context;
  
  /**
   * Preselects the first channel so one always starts chosen; with a null or empty list nothing is
   * marked.
   */
  public PaymentChannelAdapter(List<PaymentChannelBean.Data.PayGatewayListBean> allData, Context context)
  {
    this.allData = allData;
    if ((allData != null) && (allData.size() > 0)) {
      ((PaymentChannelBean.Data.PayGatewayListBean)allData.get(0)).isChoose = true;
    }
    this.context = context;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    ViewHolder holder;
    // A null convertView means no row is available for reuse, so a new row is inflated and its
    // holder stored as the tag; otherwise the holder is read back from the recycled row's tag.
    if (convertView == null)
    {
      view = LayoutInflater.from(this.context).inflate(R.layout.item_payment_channel, null);
      holder = new ViewHolder(view);
      view.setTag(holder);
    }
    else
    {
      view = convertView;
      holder = (ViewHolder)convertView.getTag();
    }
    PaymentChannelBean.Data.PayGatewayListBean channel = (PaymentChannelBean.Data.PayGatewayListBean)this.allData.get(position);
    holder.tvPaymentChannelName.setText("" + channel.paymentThirdparty);
    // A logo URL is turned into a square image of DEFAULT_LENGTH_100 size, and the launcher icon
    // is shown while loading and on error.
    if (!StringUtils.isEmpty(channel.paymentLogoUrl)) {
      Picasso.with(PedestrianApplication.getContext()).load(ImageLoaderFactory.getQiNiuSquareURL(channel.paymentLogoUrl, holder.ivPaymentChannelPhoto, ImageLoaderFactory.DEFAULT_LENGTH_100)).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.ivPaymentChannelPhoto);
    } else {
      // On a recycled row, a logo load started for an earlier channel could still finish and
      // replace the default icon, so any pending request is cancelled first.
      Picasso.with(PedestrianApplication.getContext()).cancelRequest(holder.ivPaymentChannelPhoto);
      holder.ivPaymentChannelPhoto.setImageResource(R.drawable.ic_launcher);
    }
    if (channel != null) {
      // the chosen channel is reported back to the listener
      if (channel.isChoose)
      {
        holder.iv_payment_channel.setImageDrawable(this.context.getResources().getDrawable(R.drawable.public_btn_radio_c));
        // Because this runs on every redraw of the chosen row, the listener ends up holding the
        // values of the last chosen row drawn.
        this.choosePaymentChannel.setChannelConfigId(channel.paymentConfigId);
        this.choosePaymentChannel.setPayNotifyUrl(channel.payNotifyUrl);
      }
      else
      {
        holder.iv_payment_channel.setImageDrawable(this.context.getResources().getDrawable(R.drawable.public_btn_radio_n));
      }
    }
    return view;
  }
  
  public void setChoosePaymentChannel(ChoosePaymentChannel choosePaymentChannel)
  {
    this.choosePaymentChannel = choosePaymentChannel;
  }
  
  static class ViewHolder
  {
    @Bind(R.id.iv_payment_channel_photo)
    ImageView ivPaymentChannelPhoto;
    @Bind(R.id.iv_payment_channel)
    ImageView iv_payment_channel;
    @Bind(R.id.tv_payment_channel_name)
    TextView tvPaymentChannelName;
    
    ViewHolder(View view)
    {
      ButterKnife.bind(this, view);
    }
  }
  
  /**
   * Callback the adapter uses to report the config id and notify URL of the chosen channel.
   */
  static abstract interface ChoosePaymentChannel
  {
    public abstract void setChannelConfigId(int configId);
    
    public abstract void setPayNotifyUrl(String notifyUrl);
  }
}
