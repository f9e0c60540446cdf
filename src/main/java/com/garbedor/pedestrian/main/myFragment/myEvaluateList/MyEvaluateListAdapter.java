/*
 * Builds the rows of the user's evaluation list, one Comment per row: shop name, date, an edit
 * icon, a nested list of evaluated roles, and an optional overall score and comment text. append
 * adds further pages behind the rows already shown. Each row holder creates its own
 * CommentRoleAdapter once and refills it per row. Tapping the edit icon passes the comment's
 * refType, orderCode, commentId and merchantId to the ToActivity set through setToActivity.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.util.List;

public class MyEvaluateListAdapter extends OdyBaseAdapter<MyEvaluateListBean.Data.Comment> {
    /**
     * While null, taps on the edit icon only pass through event tracing.
     */
    private ToActivity listener;

    @Override
    public void append(List<MyEvaluateListBean.Data.Comment> moreData) {
        allData.addAll(moreData);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyEvaluateListBean.Data.Comment bean = allData
                .get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_evaluate_list,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (OdyUtil.isEmpty(bean.shopName)) {
            holder.merchantName.setText("\u95e8\u5e97\u540d\u79f0\u672a\u77e5");
        } else {
            holder.merchantName.setText("" + bean.shopName);
        }
        holder.time.setText("" + bean.commentDateStr);
        // Only canEdit 0 hides the icon; any other value shows it.
        if (bean.canEdit == 0) {
            holder.edit.setVisibility(View.GONE);
        } else {
            holder.edit.setVisibility(View.VISIBLE);
        }
        if (bean.commentRoles != null) {
            holder.adapter.setData(bean.commentRoles);
        } else {
            holder.adapter.setData(null);
        }
        // A new listener is set on every call so a recycled row reports the comment now in that
        // row.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click for event tracing and should stay
                // paired around the handler.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.startToActivity(bean.refType, bean.orderCode, bean.commentId, bean.merchantId);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The score block hides only when both content and score are empty; otherwise all four
        // views show and the empty part is blanked below. Example: empty content with score "9"
        // shows the title and "9分", with the comment text hidden.
        if (OdyUtil.isEmpty(bean.content) && OdyUtil.isEmpty(bean.score)) {
            holder.evaluate_line.setVisibility(View.GONE);
            holder.totalComment.setVisibility(View.GONE);
            holder.total_score_title.setVisibility(View.GONE);
            holder.total_score.setVisibility(View.GONE);
        } else {
            holder.evaluate_line.setVisibility(View.VISIBLE);
            holder.totalComment.setVisibility(View.VISIBLE);
            holder.total_score_title.setVisibility(View.VISIBLE);
            holder.total_score.setVisibility(View.VISIBLE);
            if (OdyUtil.isEmpty(bean.content)) {
                holder.totalComment.setText("");
                holder.totalComment.setVisibility(View.GONE);
            } else {
                String comment = bean.content;
                try {
                    // URL-decodes as UTF-8, so "a%20b" becomes "a b" and "+" becomes a space; if
                    // decoding throws, the raw text is shown.
                    comment = URLDecoder.decode(bean.content, "UTF-8");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.totalComment.setText("" + comment);
            }
            if (OdyUtil.isEmpty(bean.score)) {
                holder.total_score.setText("");
            } else {
                holder.total_score.setText(bean.score + "分");
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.merchant_name)
        TextView merchantName;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.role_list)
        NoScrollListView roleList;
        @Bind(R.id.evaluate_line)
        View evaluate_line;
        @Bind(R.id.total_score_title)
        TextView total_score_title;
        @Bind(R.id.total_score)
        TextView total_score;
        @Bind(R.id.total_comment)
        TextView totalComment;
        @Bind(R.id.edit)
        ImageView edit;


        CommentRoleAdapter adapter;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            adapter = new CommentRoleAdapter();
            roleList.setAdapter(adapter);
        }
    }

    public void setToActivity(ToActivity listener) {
        this.listener = listener;
    }

    interface ToActivity {
        void startToActivity(int refType, String orderCode, int commentId, String merchantId);
    }
}
