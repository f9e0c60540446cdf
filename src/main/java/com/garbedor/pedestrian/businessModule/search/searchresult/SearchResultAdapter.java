/*
 * Binds merchant search results into rows of a ListView. append adds a page of results after the
 * rows already held by OdyBaseAdapter and redraws, so paging accumulates rows instead of replacing
 * them. getView inflates item_nearby_address only when no row can be recycled, caches its child
 * views in a ViewHolder kept in the view tag, then fills the logo, the name with a status icon,
 * the counts, address, score and distance from the merchant at that position.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class SearchResultAdapter extends OdyBaseAdapter<MerchantBean.DataEntity.MerchantSearchListEntity> {

    /**
     * Existing rows stay; the new page is added after them and notifyDataSetChanged redraws the
     * list.
     */
    @Override
    public void append(List<MerchantBean.DataEntity.MerchantSearchListEntity> list) {
        allData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantBean.DataEntity.MerchantSearchListEntity listData = allData.get(position);
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The row is inflated with
        // attachToRoot false so the ListView attaches it, and its children are looked up once and
        // kept in the tag so later recycles skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nearby_address, parent, false);
            viewHolder.mLogo = (CircleImageView) convertView.findViewById(R.id.iv_item_logo);
            viewHolder.mName = (TextView) convertView.findViewById(R.id.tv_item_name);
            viewHolder.mWorkNum = (TextView) convertView.findViewById(R.id.item_work_num);
            viewHolder.mZdsNum = (TextView) convertView.findViewById(R.id.tv_item_doctor_num);
            viewHolder.mAddress = (TextView) convertView.findViewById(R.id.item_address);
            viewHolder.mGrade = (TextView) convertView.findViewById(R.id.item_grade);
            viewHolder.mCommnetNum = (TextView) convertView.findViewById(R.id.item_comment);
            viewHolder.mLocation = (TextView) convertView.findViewById(R.id.item_location);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The logo URL comes from getQiNiuURL with the base-width type and length 200, and the
        // result is displayed in mLogo with near_img_shop_v01 passed as the default image through
        // the display options.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(listData.getLogo(),viewHolder.mLogo,
                ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,ImageLoaderFactory.DEFAULT_LENGTH_200),viewHolder.mLogo,
                ImageLoaderFactory.getDefaultImageOptions(R.drawable.near_img_shop_v01));
        // 商铺名
        viewHolder.mName.setText(listData.getName());
        // 商铺状态
        Drawable drawable = null;
        // shopStatus 1 with shopType 2 gives stores_ico_one_star, and shopStatus 1 with any other
        // type gives stores_ico_cennuo. Any other status gives stores_ico_cennuo_no, so status 0
        // with type 2 still gets cennuo_no.
        if (listData.shopStatus == 1) {
            if (listData.shopType == 2) {
                drawable = parent.getContext().getResources().getDrawable(R.drawable.stores_ico_one_star);
            } else {
                drawable = parent.getContext().getResources().getDrawable(R.drawable.stores_ico_cennuo);
            }
        } else {
            drawable = parent.getContext().getResources().getDrawable(R.drawable.stores_ico_cennuo_no);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; the padding of 6 is in pixels.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
        viewHolder.mName.setCompoundDrawablePadding(6);
        viewHolder.mName.setCompoundDrawables(drawable, null, null, null);
        // 工位数
        if (!OdyUtil.isEmpty("" + listData.getStationNum())) {
            viewHolder.mWorkNum.setText("" + listData.getStationNum());
            viewHolder.mWorkNum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mWorkNum.setVisibility(View.INVISIBLE);
        }
        // 钟点数
        if (!OdyUtil.isEmpty("" + listData.getDoctorNum())) {
            viewHolder.mZdsNum.setText("" + listData.getDoctorNum());
            viewHolder.mZdsNum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mZdsNum.setVisibility(View.INVISIBLE);
        }
        // 门店地址
        if (!OdyUtil.isEmpty(listData.getAddress())) {
            viewHolder.mAddress.setText(listData.getAddress());
            viewHolder.mAddress.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mAddress.setVisibility(View.INVISIBLE);
        }
        // 评分
        if (!OdyUtil.isEmpty("" + listData.getScore())) {
            // The score gets the 分 suffix, so a score of 4 renders as "4分".
            viewHolder.mGrade.setText(listData.getScore() + "分");
            viewHolder.mGrade.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mGrade.setVisibility(View.INVISIBLE);
        }
        // 距离位置
        if (!OdyUtil.isEmpty(listData.getDistance())) {
            viewHolder.mLocation.setText(listData.getDistance());
            viewHolder.mLocation.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLocation.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the child views found once per inflated row; it is stored as the row's tag and read
     * back when the row is recycled.
     */
    class ViewHolder {
        CircleImageView mLogo;
        TextView mName;
        TextView mWorkNum;
        TextView mZdsNum;
        TextView mAddress;
        TextView mGrade;
        TextView mCommnetNum;
        TextView mLocation;
    }
}
