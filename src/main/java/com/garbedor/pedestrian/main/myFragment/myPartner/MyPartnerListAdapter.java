/*
 * Turns each partner record into a list row. getView inflates a row only when no recycled view is
 * passed and keeps its ViewHolder in the view's tag. On every call it rewrites the image, name,
 * status and bonus widgets, so a reused row shows nothing from its previous partner.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.business.PartnershipState;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

public class MyPartnerListAdapter extends OdyBaseAdapter<PartnerInfoBean.DataBean.PartnerInfo>{
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartnerInfoBean.DataBean.PartnerInfo PartnerInfo = allData.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_partner, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image address is built from shopPic, and my_img_head is the default image.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(PartnerInfo.shopPic, holder.iv_item_logo, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_200), holder.iv_item_logo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.my_img_head));
        if (!OdyUtil.isEmpty(PartnerInfo.shopName)) {
            holder.tv_item_name.setText(PartnerInfo.shopName);
        } else {
            // Clears a name left by a recycled row.
            holder.tv_item_name.setText("");
        }
        // Reset first because case 1 turns the text red, and a recycled row would otherwise stay
        // red.
        holder.tv_item_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.text_color_333333));
        // Both ids go in as strings, e.g. ids 2 and 5 become "2" and "5"; the returned case picks
        // the text below, and any value other than 1 to 4 clears it.
        int state= PartnershipState.getPartnershipState(PartnerInfo.partnerStatusId+"", PartnerInfo.bonusStatusId+"");
        switch (state) {
            case 1:
                // abnormal partnership: show its status name in red
                holder.tv_item_state.setText(PartnerInfo.partnerStatusName);
                holder.tv_item_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.red));
                break;
            case 2:
                holder.tv_item_state.setText("正常");
                break;
            case 3:
            case 4:
                holder.tv_item_state.setText(PartnerInfo.bonusStatusName);
                break;
            default:
                holder.tv_item_state.setText("");
                break;
        }
        // bonusPercent is shown as received, e.g. "10" gives 分红比例：10%.
        holder.tv_item_bonus.setText("分红比例："+PartnerInfo.bonusPercent+"%");
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.iv_item_logo)
        CircleImageView iv_item_logo;
        @Bind(R.id.tv_item_name)
        TextView tv_item_name;
        @Bind(R.id.tv_item_state)
        TextView tv_item_state;
        @Bind(R.id.tv_item_bonus)
        TextView tv_item_bonus;

        /**
         * Binds the four widgets of a newly inflated row; getView calls this only when convertView
         * is null.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
