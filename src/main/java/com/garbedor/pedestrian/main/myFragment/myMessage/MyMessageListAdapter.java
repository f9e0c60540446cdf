package com.garbedor.pedestrian.main.myFragment.myMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.ArrayList;

/**
 * Adapter over message items. It starts with an empty, non-null list.
 */
public class MyMessageListAdapter extends OdyBaseAdapter<MyMessageBean.MessageItem> {
	
	private Context mContext;
	
	public MyMessageListAdapter(Context context) {
		allData = new ArrayList<MyMessageBean.MessageItem>();
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		// Rows are recycled. A new row caches its text views in its tag, and a reused row reads
		// them back.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(
			        R.layout.item_my_message_list, null);
			mHolder.tv_message_or_notice_title = (TextView) convertView.findViewById(R.id.tv_message_or_notice_title);
			mHolder.tv_message_or_notice_time = (TextView) convertView.findViewById(R.id.tv_message_or_notice_time);
			mHolder.tv_message_or_notice_simple_content = (TextView) convertView.findViewById(R.id.tv_message_or_notice_simple_content);
			convertView.setTag(mHolder);
		}else{
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		if (allData.get(position).content != null) {
			mHolder.tv_message_or_notice_title.setText(allData.get(position).content.title);
			mHolder.tv_message_or_notice_simple_content.setText(allData.get(position).content.content);
			mHolder.tv_message_or_notice_time.setText(allData.get(position).sendTimeStr);
		}
		// Colors are applied on every bind, so a recycled row shows this item's read state rather
		// than the previous one's.
		showRead(allData.get(position).isRead,mHolder);
		return convertView;
	}
	
	
	/**
	 * Holds a row's text views so getView does not repeat findViewById on reuse.
	 */
	public class ViewHolder{
        TextView tv_message_or_notice_title;
        TextView tv_message_or_notice_simple_content;
        TextView tv_message_or_notice_time;
	}

    /**
     * 修改字体的颜色，表示已经读过这条消息
     * @param isRead（ 0：未读  1；已读）
     */
	public void showRead(int isRead, ViewHolder mHolder) {
		// 0 (unread) turns all three texts text_color_black, and 1 (read) turns them
		// btn_cancel_color. Any other value changes no color.
		if (isRead == 0) {
			mHolder.tv_message_or_notice_simple_content.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
			mHolder.tv_message_or_notice_time.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
			mHolder.tv_message_or_notice_title.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
		}else if(isRead == 1){
			mHolder.tv_message_or_notice_simple_content.setTextColor(mContext.getResources().getColor(R.color.btn_cancel_color));
			mHolder.tv_message_or_notice_time.setTextColor(mContext.getResources().getColor(R.color.btn_cancel_color));
			mHolder.tv_message_or_notice_title.setTextColor(mContext.getResources().getColor(R.color.btn_cancel_color));
		}
	}
	
}
