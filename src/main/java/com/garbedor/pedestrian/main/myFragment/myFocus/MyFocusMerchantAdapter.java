/*
 * Feeds a ListView with rows for followed merchants, showing shop name, shop address and score. It
 * uses the same entry type and list handling as the technician adapter but shows no picture.
 * Mutators change or replace the shared list and then call notifyDataSetChanged. Rows are recycled
 * through a ViewHolder stored as the view's tag.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class MyFocusMerchantAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * May be null, in which case getCount returns 0 and addData and clear change nothing.
	 */
	public List<FocusListBean.DataBean.FollowList> allDatas;

	public MyFocusMerchantAdapter(final List<FocusListBean.DataBean.FollowList> allDatas,
								  final Context context) {
		this.allDatas = allDatas;
		this.mContext = context;
	}

	public void addData(List<FocusListBean.DataBean.FollowList> datas) {
		if(allDatas != null){
			allDatas.addAll(datas);
		}
		notifyDataSetChanged();
	}

	public void setDatas(List<FocusListBean.DataBean.FollowList> allDatas){
		this.allDatas = allDatas;
		notifyDataSetChanged();
	}

	public List<FocusListBean.DataBean.FollowList> getDatas() {
		return allDatas;
	}
	public void clear() {
		if(allDatas != null){			
			allDatas.clear();
		}
		notifyDataSetChanged();
	}

	public void removeData(int postionInviteCodeList) {
		// The size check skips out-of-range indexes, yet notifyDataSetChanged still runs.
		if(allDatas != null && allDatas.size() > postionInviteCodeList){			
			allDatas.remove(postionInviteCodeList);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return allDatas == null ? 0 : allDatas.size();
	}

	@Override
	public FocusListBean.DataBean.FollowList getItem(int position) {
		return allDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Null only when the list is null, and then getCount is 0, so the list asks for no rows.
		FocusListBean.DataBean.FollowList merchantInfo = allDatas == null ? null : allDatas.get(position);
		ViewHolder holder = null;
		// A fresh row is inflated only when no recycled view is passed; otherwise the holder is
		// read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_focus_merchant_list,
					null);
			holder.tv_shopName = (TextView) convertView.findViewById(R.id.tv_shopName);
			holder.tv_shopAddress = (TextView) convertView.findViewById(R.id.tv_shopAddress);
			holder.tv_totalScore = (TextView) convertView.findViewById(R.id.tv_totalScore);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (null != merchantInfo) {
			if (!OdyUtil.isEmpty(merchantInfo.shopName)) {
				holder.tv_shopName.setText(merchantInfo.shopName);
			}else{
				holder.tv_shopName.setText("");
			}
			if (!OdyUtil.isEmpty(merchantInfo.shopAddress)) {
				// The address gets a fixed label prefix; an empty address clears the field instead
				// of showing the bare label.
				holder.tv_shopAddress.setText("地址:" + merchantInfo.shopAddress);
			}else{
				holder.tv_shopAddress.setText("");
			}
			holder.tv_totalScore.setText(merchantInfo.totalScore + "分");
		}
		return convertView;
	}

	public class ViewHolder {
		private TextView tv_shopName;
		private TextView tv_shopAddress;
		private TextView tv_totalScore;
	}

}
