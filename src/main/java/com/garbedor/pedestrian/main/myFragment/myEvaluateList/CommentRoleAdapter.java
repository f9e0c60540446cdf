/*
 * Renders one evaluated role per row: its name, its type label with a colon, its score with the 分
 * suffix, and a nested grid of evaluation labels. Each row holder owns a LabelAdapter created once
 * at inflation and refilled on every getView.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.CommentRole;

public class CommentRoleAdapter extends OdyBaseAdapter<CommentRole> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommentRole item = getItem(position);
        ViewHolder holder;
        // A row is inflated only when there is no view to recycle; the holder is kept as the
        // view's tag so later calls reuse the bound views.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_role, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.roleName.setText(item.refName);
        holder.roleLable.setText(item.refTypeName+":");
        holder.score.setText(item.score+"分");
        // Passing null still replaces the label list, so a recycled row's grid does not keep the
        // previous item's labels.
        if (item.labelList != null) {
            holder.adapter.setData(item.labelList);
        } else {
            holder.adapter.setData(null);
        }
        return convertView;

    }

    static class ViewHolder {
        @Bind(R.id.role_name)
        TextView roleName;
        @Bind(R.id.role_lable)
        TextView roleLable;
        @Bind(R.id.score)
        TextView score;
        @Bind(R.id.label_list)
        NoScrollGridView labelList;


        LabelAdapter adapter;
        /**
         * labelList is only set once ButterKnife.bind has run, so the adapter must be attached
         * after it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            adapter = new LabelAdapter();
            labelList.setAdapter(adapter);
        }
    }
}
