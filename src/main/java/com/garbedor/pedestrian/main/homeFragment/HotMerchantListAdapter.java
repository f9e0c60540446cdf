/*
 * Binds each hot-merchant entry to a list row: logo, score, a badge chosen from shop status and
 * type, name, hours, a styled station and technician count, address and distance. getView recycles
 * rows through a ViewHolder kept in the view tag. setCount builds the count text as a
 * SpannableStringBuilder whose four pieces share one 13dp size and alternate between two grey
 * colours.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

public class HotMerchantListAdapter extends OdyBaseAdapter<HotMerchantListBean.Data.MerchantSearchList> {
    static class ViewHolder{
        ImageView iv_hot_machant_logo;
        TextView tv_hot_machant_score;
        ImageView tv_hot_machant_promise;
        TextView tv_hot_machant_name;
        TextView tv_hot_machant_time;
        TextView tv_hot_machant_count;
        TextView tv_hot_machant_address;
        TextView tv_hot_machant_distance;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row pays for inflation and the eight findViewById lookups; recycled rows
        // reuse the holder from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_hot_merchant_item, parent, false);
            holder.iv_hot_machant_logo = (ImageView) convertView.findViewById(R.id.iv_hot_machant_logo);
            holder.tv_hot_machant_score = (TextView) convertView.findViewById(R.id.tv_hot_machant_score);
            holder.tv_hot_machant_promise = (ImageView) convertView.findViewById(R.id.tv_hot_machant_promise);
            holder.tv_hot_machant_name = (TextView) convertView.findViewById(R.id.tv_hot_machant_name);
            holder.tv_hot_machant_time = (TextView) convertView.findViewById(R.id.tv_hot_machant_time);
            holder.tv_hot_machant_count = (TextView) convertView.findViewById(R.id.tv_hot_machant_count);
            holder.tv_hot_machant_address = (TextView) convertView.findViewById(R.id.tv_hot_machant_address);
            holder.tv_hot_machant_distance = (TextView) convertView.findViewById(R.id.tv_hot_machant_distance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // There is no bounds check here: allData must be non-null and hold an entry at position,
        // or get throws.
        HotMerchantListBean.Data.MerchantSearchList merchantSearchList = allData.get(position);
        if (merchantSearchList != null) {
            ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(merchantSearchList.logo, holder.iv_hot_machant_logo, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_700), holder.iv_hot_machant_logo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_rectangle));
            // The int score is shown with the 分 suffix, so a score of 4 becomes "4分".
            holder.tv_hot_machant_score.setText(merchantSearchList.score + "分");
            // Badge choice: an open shop (shopStatus 1) of shopType 2 gets the one-star icon, any
            // other open shop gets the cennuo icon, and any other status gets the cennuo_no icon.
            // Every branch sets an image, so a recycled row never keeps the previous badge.
            if(merchantSearchList.shopStatus == 1) {
                if (merchantSearchList.shopType == 2) {
                    holder.tv_hot_machant_promise.setImageResource(R.drawable.stores_ico_one_star);
                } else {
                    holder.tv_hot_machant_promise.setImageResource(R.drawable.stores_ico_cennuo);
                }
            }else{
                holder.tv_hot_machant_promise.setImageResource(R.drawable.stores_ico_cennuo_no);
            }
            // Appending "" turns a null name into the text "null" instead of throwing; the same
            // holds for hours, address and distance below.
            holder.tv_hot_machant_name.setText(merchantSearchList.name + "");
            //营业时间
            holder.tv_hot_machant_time.setText(merchantSearchList.businessHours + "");
            setCount(holder.tv_hot_machant_count,merchantSearchList.stationNum,merchantSearchList.doctorNum);
            holder.tv_hot_machant_address.setText(merchantSearchList.address + "");
            holder.tv_hot_machant_distance.setText(merchantSearchList.distance + "");

        }
        return convertView;
    }

    /**
     * Builds "工位 N / 技师 M" with the labels in 0xff666666 and the numbers in 0xff333333. Every
     * piece is 13dp, because passing true to AbsoluteSizeSpan means the size is in dip. Each span
     * starts at the previous end, so the offsets must advance in the same order as the appends.
     */
    private void setCount(TextView countTv, int stationNum, int doctorNum) {
        String station1 = "工位 ";
        String station2 = String.valueOf(stationNum);
        String player1 = " / ";
        String player2 = "技师 ";
        String player3 =  String.valueOf(doctorNum);
        SpannableStringBuilder WordtoSpan = new SpannableStringBuilder();
        WordtoSpan.append(station1);
        int start = 0;
        int end = start + station1.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from spreading onto the text appended right
        // after it.
        WordtoSpan.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //最后面的是状态
        WordtoSpan.setSpan(new ForegroundColorSpan(0xff666666), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//最后面的是状态
        WordtoSpan.append(station2);
        start = end;
        end = start  + station2.length();
        WordtoSpan.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //最后面的是状态
        WordtoSpan.setSpan(new ForegroundColorSpan(0xff333333), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//最后面的是状态
        WordtoSpan.append(player1);
        WordtoSpan.append(player2);
        start = end;
        // The separator and the technician label are appended together and share one span, so end
        // advances by both lengths. For stationNum 12 and doctorNum 3, the spans cover 0–3, 3–5,
        // 5–11 and 11–12.
        end = start + player1.length();
        end = end + player2.length();
        WordtoSpan.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //最后面的是状态
        WordtoSpan.setSpan(new ForegroundColorSpan(0xff666666), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//最后面的是状态
        WordtoSpan.append(player3);
        start = end;
        end = start + player3.length();
        WordtoSpan.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //最后面的是状态
        WordtoSpan.setSpan(new ForegroundColorSpan(0xff333333), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//最后面的是状态
        countTv.setText(WordtoSpan);
    }
}
