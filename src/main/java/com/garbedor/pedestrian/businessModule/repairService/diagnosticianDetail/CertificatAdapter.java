/*
 * Shows a list of qualification pictures in a RecyclerView, one image row per entry of the list
 * passed to the constructor. Each row's holder is built in onCreateViewHolder and receives the
 * click and long-click listeners held at that moment, so listeners must be set before rows are
 * created to reach them. onBindViewHolder loads the picture's url into the row image, or the
 * launcher icon when the url is empty. Holder clicks are reported back through the two listener
 * interfaces with the row's position.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.widget.OdyImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class CertificatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<DiagnoserDetailBean.Data.QualificationsPictures> qualificationsPictures;
	private MyItemClickListener mItemClickListener;
	public ImageView img;
	private MyItemLongClickListener mItemLongClickListener;

	public CertificatAdapter(List<DiagnoserDetailBean.Data.QualificationsPictures> qualificationsPictures) {
		this.qualificationsPictures = qualificationsPictures;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null root drops any layout params declared on the item's root view.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificat_picture, null);
		MyViewHolder vh = new MyViewHolder(view, mItemClickListener, mItemLongClickListener);
		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Through this cast, img is the field bound by ButterKnife in ViewHolder, not the img
		// field MyViewHolder declares; both are looked up by R.id.img in the same root view.
		ViewHolder viewHolder = (ViewHolder) holder;
		// With an empty url no image load is started for this row, and it shows the default image.
		if (!OdyUtil.isEmpty(qualificationsPictures.get(position).url)) {
			// The stored url is first passed to getQiNiuURL with the target view,
			// TYPE_QINIU_BASE_WIDTH and DEFAULT_LENGTH_200, and the returned url is displayed with
			// ic_launcher as the default image.
			ImageLoaderFactory.display(
					ImageLoaderFactory.getQiNiuURL(qualificationsPictures.get(position).url,
							viewHolder.img, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,
							ImageLoaderFactory.DEFAULT_LENGTH_200),
					viewHolder.img, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));
		} else {
			// Setting the image here matters because holders are recycled: without it a reused row
			// would keep the picture of the row it showed before.
			viewHolder.img.setImageResource(R.drawable.ic_launcher);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so the adapter can be built before any pictures arrive.
		return qualificationsPictures == null ? 0 : qualificationsPictures.size();
	}

	public void setOnItemClickListener(MyItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	public void setOnItemLongClickListener(MyItemLongClickListener listener) {
		this.mItemLongClickListener = listener;
	}

	/**
	 * Listens on the whole row view, so a tap anywhere in the item triggers a click or long click.
	 */
	public class MyViewHolder extends ViewHolder implements View.OnClickListener,
			View.OnLongClickListener {
		public OdyImageView img;
		private MyItemClickListener mListener;
		private MyItemLongClickListener mLongClickListener;

		public MyViewHolder(View rootView, MyItemClickListener listener, MyItemLongClickListener longClickListener) {
			super(rootView);
			img = (OdyImageView) rootView.findViewById(R.id.img);
			mListener = listener;
			mLongClickListener = longClickListener;
			rootView.setOnClickListener(this);
			rootView.setOnLongClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The enter and exit calls wrap the listener call for click tracing and run even when
			// no listener is set.
			NBSEventTraceEngine.onClickEventEnter(v, this);
			if (null != mListener)
				mListener.onItemClick(v, getPosition());
			NBSEventTraceEngine.onClickEventExit();
		}

		@Override
		public boolean onLongClick(View v) {
			if (null != mLongClickListener)
				mLongClickListener.onItemLongClick(v, getPosition());
			// Returning true consumes the long press even when no listener is set.
			return true;
		}
	}

	/**
	 * Its constructor runs ButterKnife.bind, so every MyViewHolder also has this img field filled
	 * before its own constructor body runs.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.img)
		OdyImageView img;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface MyItemClickListener {
		void onItemClick(View view, int postion);
	}

	public interface MyItemLongClickListener {
		void onItemLongClick(View view, int postion);
	}
}
