/*
 * Backs a ListView of customer comments, turning each CommentList entry into a row with name,
 * date, score and text. The list from the constructor is kept by reference. addData appends to it
 * and clear empties it, and each follows its change with notifyDataSetChanged so the list view
 * redraws. getView reuses rows through a ViewHolder stored as the row's tag.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserEvaluateList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.util.List;

public class DiagnoserDetailEvaluateAdapter extends BaseAdapter {
    List<DiagnoserDetailEvaluateBean.Data.CommentList> commentList;
    Context context;

    public DiagnoserDetailEvaluateAdapter(Context context, List<DiagnoserDetailEvaluateBean.Data.CommentList> commentList) {
        this.commentList = commentList;
        this.context = context;
    }

    /**
     * Appends in place, so the constructor's list must be non-null and allow addAll.
     */
    public void addData(List<DiagnoserDetailEvaluateBean.Data.CommentList> commentList) {
        this.commentList.addAll(commentList);
        this.notifyDataSetChanged();
    }

    /**
     * Skips the redraw when there is nothing to remove.
     */
    public void clear() {
        if (!this.commentList.isEmpty()) {
            this.commentList.clear();
            this.notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.commentList == null ? 0 : this.commentList.size();
    }

    public Object getItem(int position) {
        return this.commentList.get(position);
    }

    /**
     * Row ids are just positions, so an id moves with its row index.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        DiagnoserDetailEvaluateAdapter.ViewHolder viewHolder;
        // A fresh row is inflated and its holder kept as the tag, while a recycled row returns its
        // holder from the tag. For that reason each field is set below, or it would keep the
        // previous comment's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_diagnoser_detail_evaluate, (ViewGroup) null);
            viewHolder = new DiagnoserDetailEvaluateAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DiagnoserDetailEvaluateAdapter.ViewHolder) convertView.getTag();
        }

        DiagnoserDetailEvaluateBean.Data.CommentList commentListValue = this.commentList.get(position);

        //顾客名字
        if (!OdyUtil.isEmpty(commentListValue.customerName)) {
            viewHolder.tv_name.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText(commentListValue.customerName);
        } else {
            // INVISIBLE, unlike GONE, still reserves the view's space in the row.
            viewHolder.tv_name.setVisibility(View.INVISIBLE);
        }
        //时间
        if (!OdyUtil.isEmpty(commentListValue.commentDateStr)) {
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setText(commentListValue.commentDateStr);
        } else {
            viewHolder.tv_time.setVisibility(View.INVISIBLE);
        }
        //评分
        if (!OdyUtil.isEmpty(commentListValue.score + "")) {
            if (commentListValue.score < 0) {
                viewHolder.tv_score.setTextColor(this.context.getResources().getColor(R.color.system_color));
                viewHolder.tv_score_title.setTextColor(this.context.getResources().getColor(R.color.system_color));
            } else {
                viewHolder.tv_score.setTextColor(this.context.getResources().getColor(R.color.system_color));
                viewHolder.tv_score_title.setTextColor(this.context.getResources().getColor(R.color.system_color));
            }
            viewHolder.tv_score.setVisibility(View.VISIBLE);
            viewHolder.tv_score_title.setVisibility(View.VISIBLE);
            // The int score is shown as its decimal text, so 4 becomes "4" and 0 becomes "0".
            viewHolder.tv_score.setText(commentListValue.score + "");
        } else {
            viewHolder.tv_score.setVisibility(View.INVISIBLE);
            viewHolder.tv_score_title.setVisibility(View.INVISIBLE);
        }

        //评价
        if (!OdyUtil.isEmpty(commentListValue.content)) {
            String content = commentListValue.content;
            // Content is URL-decoded as UTF-8, so "good%20job" and "a+b" show as "good job" and "a
            // b". If decoding throws, for example on a malformed escape, the raw text is shown
            // instead.
            try {
                content = URLDecoder.decode(commentListValue.content, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.tv_evaluate_content.setText(content);
            viewHolder.tv_evaluate_content.setVisibility(View.VISIBLE);
        } else {
            // Empty content shows a fixed placeholder message instead of the comment text.
            viewHolder.tv_evaluate_content.setText("此用户未添加评价内容");
        }


        return convertView;
    }

    /**
     * Holds a row's five text views, bound once by ButterKnife when the row is first inflated.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_score)
        TextView tv_score;
        @Bind(R.id.tv_score_title)
        TextView tv_score_title;
        @Bind(R.id.tv_evaluate_content)
        TextView tv_evaluate_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
