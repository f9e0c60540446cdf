/*
 * Lists a store's work stations, each row showing a picture, station number, service count, score
 * and comment count. getView inflates item_storedetail_station for a new row and binds its views
 * into a ButterKnife holder stored in the tag. On reuse it only refills the views from the item at
 * that position. Rows carry no click handling.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

import java.util.List;

/**
 * Description 工位数量列表
 *
 */
public class StationAdapter extends BaseAdapter
{
    private Context ctx;
    private List<StoreDetailBean.DataEntity.StationsEntity> mData;

    /**
     * Takes the list before the context, the reverse of FastPayAdapter's constructor. The list is
     * kept by reference and must not be null, since getCount calls size on it.
     */
    public StationAdapter(List<StoreDetailBean.DataEntity.StationsEntity> mData, Context ctx)
    {
        this.ctx = ctx;
        this.mData = mData;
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
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_storedetail_station, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Only freshly inflated rows are disabled, but every recycled row was once fresh, so
            // all rows stay disabled.
            convertView.setEnabled(false);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(mData.get(position).stationPic, holder.ivStationIcon, ImageLoaderFactory.DEFAULT_LENGTH_100), holder.ivStationIcon, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));
        // Appending an empty string turns a numeric value into a String, so the CharSequence
        // overload of setText is used rather than the one taking a resource id.
        holder.tvStationNum.setText(mData.get(position).stationNo + "");
        holder.tvServiceNum.setText("服务量：" + mData.get(position).serviceNum);
        holder.tvStationScore.setText(mData.get(position).score + "分");
        // For example, a commentNum of 8 shows " 8条", and a score of 4.5 on the line above shows
        // "4.5分".
        holder.tvStationCommentNum.setText(" " + mData.get(position).commentNum + "条");

        return convertView;
    }

    static class ViewHolder
    {
        //工位图
        @Bind(R.id.iv_station_icon)
        ImageView ivStationIcon;
        //工位号
        @Bind(R.id.tv_station_num)
        TextView tvStationNum;
        //服务量
        @Bind(R.id.tv_service_num)
        TextView tvServiceNum;
        //评分
        @Bind(R.id.tv_station_score)
        TextView tvStationScore;
        //评论数
        @Bind(R.id.tv_station_comment_num)
        TextView tvStationCommentNum;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
