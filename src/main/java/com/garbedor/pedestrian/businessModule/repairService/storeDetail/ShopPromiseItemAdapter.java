/*
 * Fills a list view with a store's service promises, one icon and name per row. getView inflates
 * item_shop_promise once for each new row and caches its two child views in a holder kept in the
 * tag. On reuse it resets both views for the current item, so no icon or text carries over from a
 * previous row.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class ShopPromiseItemAdapter extends OdyBaseAdapter<StoreDetailBean.DataEntity.ShopPromisesEntity>
{
    private Context mContext;

    public ShopPromiseItemAdapter(Context context, List<StoreDetailBean.DataEntity.ShopPromisesEntity> allData)
    {
        this.mContext = context;
        // allData is inherited from OdyBaseAdapter and is assigned the caller's list directly.
        this.allData = allData;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if(convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_promise, null);
            holder.iv_promise_item_icon = (ImageView) convertView.findViewById(R.id.iv_promise_item_icon);
            holder.tv_promise_item = (TextView) convertView.findViewById(R.id.tv_promise_item);
            convertView.setTag(holder);
        }
        else
        {
            holder =(ViewHolder) convertView.getTag();
        }
        // An entry may be null; both checks below treat it like an entry with empty fields.
        StoreDetailBean.DataEntity.ShopPromisesEntity mData = allData.get(position);

        if (mData != null && !OdyUtil.isEmpty(mData.iconUrl))
        {
            holder.iv_promise_item_icon.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(mData.iconUrl, holder.iv_promise_item_icon, ImageLoaderFactory.DEFAULT_LENGTH_100));
            holder.iv_promise_item_icon.setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE rather than INVISIBLE, so a row without an icon takes no space for it.
            holder.iv_promise_item_icon.setVisibility(View.GONE);
        }

        if (mData != null && !OdyUtil.isEmpty(mData.promiseName))
        {
            holder.tv_promise_item.setText(mData.promiseName);
        }
        else
        {
            // Cleared explicitly because a recycled row would otherwise still show the last
            // promise name.
            holder.tv_promise_item.setText("");
        }
        return convertView;
    }

    public class ViewHolder
    {
        private ImageView iv_promise_item_icon;
        private TextView tv_promise_item;
    }
}
