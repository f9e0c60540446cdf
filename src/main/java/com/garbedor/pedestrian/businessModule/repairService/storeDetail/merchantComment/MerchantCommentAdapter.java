/*
 * Turns a list of merchant comments into list rows showing the customer name, comment date, score
 * and comment text. Rows come from OdyBaseAdapter's allData list, which each constructor sets.
 * getView inflates a row, binds a ViewHolder to it, and fills each text view from the comment at
 * that position. An empty name or date hides its view, while empty content shows a placeholder
 * message.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MerchantCommentAdapter extends OdyBaseAdapter<MerchantCommentBean.Data.CommentList> {

    Context context;

    /**
     * Starts with an empty list and the application context, so the adapter can exist before any
     * comments arrive.
     */
    public MerchantCommentAdapter() {
        allData = new ArrayList<>();
        context = PedestrianApplication.getContext();
    }

    /**
     * Keeps the caller's list itself as allData, not a copy.
     */
    public MerchantCommentAdapter(List<MerchantCommentBean.Data.CommentList> data, Context ctx) {
        allData = data;
        context = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so each row gets its
        // own holder stored as the view's tag.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_merchant_comment, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        MerchantCommentBean.Data.CommentList commentList = allData.get(position);

        //名字
        if (!OdyUtil.isEmpty(commentList.customerName)) {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name.setText(commentList.customerName);
        } else {
            // INVISIBLE rather than GONE keeps the name's space in the row layout when the name is
            // empty.
            holder.tv_name.setVisibility(View.INVISIBLE);
        }

        //时间
        if (!OdyUtil.isEmpty(commentList.commentDateStr)) {
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(commentList.commentDateStr);
        } else {
            holder.tv_time.setVisibility(View.INVISIBLE);
        }

        //分数
        if (!OdyUtil.isEmpty(commentList.score + "")) {
            holder.tv_score.setVisibility(View.VISIBLE);
            // Appends the unit 分 to the number, so a score of 5 shows as 5分.
            holder.tv_score.setText(commentList.score + "分");
        } else {
            holder.tv_score.setVisibility(View.INVISIBLE);
        }

        //内容
        if (!OdyUtil.isEmpty(commentList.content)) {
            String content = commentList.content;
            try {
                // Decodes the text as URL-encoded UTF-8, so %20 or + turns into a space; if
                // decoding throws, content keeps the raw text.
                content = URLDecoder.decode(commentList.content, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_evaluate_content.setText(content);
            holder.tv_evaluate_content.setVisibility(View.VISIBLE);
        } else {
            // With no content, the view shows a fixed placeholder message instead of being hidden.
            holder.tv_evaluate_content.setText("此用户未添加评论内容");
        }

        return view;
    }

    static class ViewHolder {

        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_time)
        TextView tv_time;

        @Bind(R.id.tv_score)
        TextView tv_score;

        @Bind(R.id.tv_evaluate_content)
        TextView tv_evaluate_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
