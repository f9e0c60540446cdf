/*
 * Shows a single customer comment in a RecyclerView row, reading it from the first entry of the
 * list passed to the constructor. The row's views come from ButterKnife binding in ViewHolder.
 * onBindViewHolder fills the name, time, score and content, hiding each view whose value is empty.
 * The stored context is used only to look up score colours.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList.DiagnoserDetailEvaluateBean;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.util.List;

public class DiagnoserEvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


	private List<DiagnoserDetailEvaluateBean.Data.CommentList> commentList;
	private Context mContext;
	public DiagnoserEvaAdapter(Context context,List<DiagnoserDetailEvaluateBean.Data.CommentList> commentList) {
		this.commentList = commentList;
		mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent keeps the layout params declared on the item root.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diagnoser_detail_evaluate, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// The list must hold at least one entry: only the first comment is ever shown, at any
		// position.
		DiagnoserDetailEvaluateBean.Data.CommentList commentList1 = commentList.get(0);
		if (!OdyUtil.isEmpty(commentList1.customerName)){
			viewHolder.tv_name.setVisibility(View.VISIBLE);
			viewHolder.tv_name.setText(commentList1.customerName);
		}else
			viewHolder.tv_name.setVisibility(View.INVISIBLE);
		if (!OdyUtil.isEmpty(commentList1.commentDateStr)){
			viewHolder.tv_time.setVisibility(View.VISIBLE);
			viewHolder.tv_time.setText(commentList1.commentDateStr);
		}else
			viewHolder.tv_time.setVisibility(View.INVISIBLE);
		if (!OdyUtil.isEmpty(commentList1.score+"")){
			// A negative score, such as -1, paints both the score and its title with
			// confirm_exit_account, while 0 or more uses system_color.
			if (commentList1.score<0){
				viewHolder.tv_score.setTextColor(mContext.getResources().getColor(R.color.confirm_exit_account));
				viewHolder.tv_score_title.setTextColor(mContext.getResources().getColor(R.color.confirm_exit_account));
			}else {
				viewHolder.tv_score.setTextColor(mContext.getResources().getColor(R.color.system_color));
				viewHolder.tv_score_title.setTextColor(mContext.getResources().getColor(R.color.system_color));
			}
			viewHolder.tv_score.setVisibility(View.VISIBLE);
			viewHolder.tv_score_title.setVisibility(View.VISIBLE);
			viewHolder.tv_score.setText(commentList1.score+"");
		}else {
			viewHolder.tv_score.setVisibility(View.INVISIBLE);
			viewHolder.tv_score_title.setVisibility(View.INVISIBLE);
		}
		if (!OdyUtil.isEmpty(commentList1.content)){
			viewHolder.tv_evaluate_content.setVisibility(View.VISIBLE);
			// If decoding fails, the raw text is shown instead: for example, "a+b%21" decodes to
			// "a b!", but a broken escape such as "%2" throws and is caught.
			String content = commentList1.content;
			try {
				content = URLDecoder.decode(commentList1.content, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			viewHolder.tv_evaluate_content.setText(content);
		}else {
			viewHolder.tv_evaluate_content.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// Always one row, whatever the size of the list.
		return 1;
	}
	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_name)
		TextView tv_name;
		@Bind(R.id.tv_time)
		TextView tv_time;
		@Bind(R.id.tv_score)
		TextView tv_score;
		@Bind(R.id.tv_evaluate_content)
		TextView tv_evaluate_content;
		@Bind(R.id.tv_score_title)
		TextView tv_score_title;
		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
