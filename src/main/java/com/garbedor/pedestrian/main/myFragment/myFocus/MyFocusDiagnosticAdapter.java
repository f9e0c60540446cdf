/*
 * Feeds a ListView with rows for followed technicians, each showing a head picture, name, shop
 * name, shop address and score. The adapter holds a shared list reference that the mutators change
 * in place or replace. Each mutator then calls notifyDataSetChanged so the list redraws. Rows
 * reuse inflated views through a ViewHolder stored as the view's tag. When an entry is present,
 * every field is overwritten on bind, so a recycled row keeps no stale text.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class MyFocusDiagnosticAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Public and possibly null; a null list reports zero rows and turns addData and clear into a
	 * redraw only.
	 */
	public List<FocusListBean.DataBean.FollowList> allDatas;

	public MyFocusDiagnosticAdapter(final List<FocusListBean.DataBean.FollowList> allDatas,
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

	/**
	 * Swaps in the caller's list by reference, so later changes to that list also change what the
	 * adapter shows.
	 */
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

	/**
	 * Indexes at or past the end are ignored, so removeData(5) on a 5-item list only redraws.
	 */
	public void removeData(int postionInviteCodeList) {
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
		// Ids are just positions, so they shift after removeData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FocusListBean.DataBean.FollowList diagnosticInfo = allDatas == null ? null : allDatas.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the root layout params of the row layout are not
			// applied.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_focus_technician_list,
					null);
			holder.iv_headpic = (SimpleDraweeView) convertView.findViewById(R.id.iv_headpic);
			holder.tv_technicianName = (TextView) convertView.findViewById(R.id.tv_technicianName);
			holder.tv_shopName = (TextView) convertView.findViewById(R.id.tv_shopName);
			holder.tv_shopAddress = (TextView) convertView.findViewById(R.id.tv_shopAddress);
			holder.tv_totalScore = (TextView) convertView.findViewById(R.id.tv_totalScore);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (null != diagnosticInfo) {
			// An empty URL clears the image view, as the text fields below are cleared.
			if (!OdyUtil.isEmpty(diagnosticInfo.headPicUrl)) {
				// The URL is parsed and turned back into a string before ImageLoaderFactory sizes
				// it with DEFAULT_LENGTH_100.
				Uri uriVideo = Uri.parse("" + diagnosticInfo.headPicUrl);
				holder.iv_headpic.setImageURI(ImageLoaderFactory.getQiNiuSquareURI(uriVideo.toString(),
						holder.iv_headpic, ImageLoaderFactory.DEFAULT_LENGTH_100));
			} else {
				holder.iv_headpic.setImageURI((Uri) null);
			}
			if (!OdyUtil.isEmpty(diagnosticInfo.technicianName)) {
				holder.tv_technicianName.setText(diagnosticInfo.technicianName);
			}else{
				holder.tv_technicianName.setText("");
			}
			if (!OdyUtil.isEmpty(diagnosticInfo.shopName)) {
				holder.tv_shopName.setText(diagnosticInfo.shopName);
			}else{
				holder.tv_shopName.setText("");
			}
			if (!OdyUtil.isEmpty(diagnosticInfo.shopAddress)) {
				holder.tv_shopAddress.setText("地址:" + diagnosticInfo.shopAddress);
			}else{
				holder.tv_shopAddress.setText("");
			}
			// The score is always set, including 0, which shows as "0分".
			holder.tv_totalScore.setText(diagnosticInfo.totalScore + "分");
		}
		return convertView;
	}

	public class ViewHolder {
		private SimpleDraweeView iv_headpic;
		private TextView tv_technicianName;
		private TextView tv_shopName;
		private TextView tv_shopAddress;
		private TextView tv_totalScore;
	}

}
