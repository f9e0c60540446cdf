/*
 * Feeds a ListView with the flat brand rows built by the presenter, one row per brand, each
 * carrying its group key. A row shows the key header only when its key differs from the row above.
 * getPositionForSection maps a side bar letter to the first row whose key starts with it. Both of
 * these rely on the list staying grouped by key.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class ChooseCarBrandAdapter extends BaseAdapter implements SectionIndexer{
	private List<ChooseCarBrandPresenterImpl.User> list = null;
	
	public ChooseCarBrandAdapter(List<ChooseCarBrandPresenterImpl.User> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return this.list == null ? 0 : this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_brand, null);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
			viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
			viewHolder.rl_letter = (RelativeLayout) convertView.findViewById(R.id.rl_letter);
			viewHolder.lineView = convertView.findViewById(R.id.line);
			viewHolder.ivCarIcon = (ImageView) convertView.findViewById(R.id.ivCarIcon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The letter header is shown only for the first item of each key group
		if (position > 0) {
			// Example: keys A, A, B give headers on rows 0 and 2 only.
			if (list.get(position).key.equals(list.get(position -1).key)) {
				viewHolder.tvLetter.setVisibility(View.GONE);
				viewHolder.rl_letter.setVisibility(View.GONE);
			} else {
				viewHolder.tvLetter.setVisibility(View.VISIBLE);
				viewHolder.rl_letter.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.rl_letter.setVisibility(View.VISIBLE);
		}
		
		viewHolder.tvLetter.setText(list.get(position).key);
		viewHolder.tvTitle.setText(this.list.get(position).list.masterBrandName);
		// Rows with no brand entry or an empty url show a fixed bundled resource image; the others
		// load the url resized through getQiNiuSquareURL at DEFAULT_LENGTH_100.
		if (list.get(position).list == null || OdyUtil.isEmpty(list.get(position).list.url)) {
			ImageLoaderFactory.display("res:///2130838043", viewHolder.ivCarIcon);
		} else {
		ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(list.get(position).list.url,
				viewHolder.ivCarIcon,ImageLoaderFactory.DEFAULT_LENGTH_100), viewHolder.ivCarIcon);			

		}
		return convertView;

	}
	/**
	 * Keeps one row's subviews in the row's tag so a recycled row skips the findViewById calls.
	 */
	static final class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		View lineView;
		ImageView ivCarIcon;
		RelativeLayout rl_letter;
	}
	@Override
	public int getPositionForSection(int sectionIndex) {
		// Compares the first char of each key to sectionIndex as a char code, so sectionIndex 'B'
		// (66) returns the first row whose key starts with B, and no match gives -1.
		for (int i = 0; i < getCount(); i++) {
			
			char firstChar = list.get(i).key.charAt(0);
			
			if (firstChar == sectionIndex) {

				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Always returns section 0, and getSections returns null, so only getPositionForSection
		// carries real data.
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
