/*
 * Renders one rating row per CommentRole, with a head picture, a radio group of score buttons and
 * a grid of selectable labels, and writes the user's choices straight back into the role objects.
 * getView sets the first score selection, falling back to a default level when nothing matches,
 * and then installs listeners that keep score, scoreLevel and each label's isSelected in step with
 * the UI. Label picks are capped at three, and the limit is reported through the ShowToast
 * callback set by show. getAllItems returns the same list, so a caller reads the edited roles from
 * it.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

import java.util.List;

public class TechEvaluateAdapter extends OdyBaseAdapter<CommentRole> {

    public int mFrom = 0;//评价来源 0：表示不是店铺评论。非0：表示是店铺评价

    /**
     * Returns the adapter's own list, not a copy, so it includes every score and label change made
     * in the rows.
     */
    public List<CommentRole> getAllItems() {
        return allData;
    }

    /**
     * Replaces the list and the source together, then redraws every row.
     */
    public void setDatas(List<CommentRole> commentList, int from) {
        allData = commentList;
        mFrom = from;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CommentRole bean = allData.get(position);
        // convertView is never reused: each call inflates a new row and holder, so listeners and
        // the label adapter are rebuilt every time and row state lives only in bean.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_tech_comment, null);
        final ViewHolder holder = new ViewHolder(convertView);

        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(bean.refHeadPic,
                        holder.iv_comment_type_img, ImageLoaderFactory.DEFAULT_LENGTH_100),
                holder.iv_comment_type_img, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));
        // A canEdit of 0 disables every score button and 1 enables them all; any other value
        // leaves their enabled state untouched.
        int canEdit = bean.canEdit;
        //不可编辑
        if (canEdit == 0) {
            for (int i = 0; i < holder.rg_comment.getChildCount(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                rb.setEnabled(false);
            }
            // 可编辑
        } else if (canEdit == 1) {
            for (int i = 0; i < holder.rg_comment.getChildCount(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                rb.setEnabled(true);
            }
        }

        // 评价标签
        if (bean.labelList != null && bean.labelList.size() > 0) {
            // Copies the role's canEdit into each label before the list is handed to the label
            // adapter.
            for (int i = 0; i < bean.labelList.size(); i++) {
                bean.labelList.get(i).canEdit = canEdit;
                holder.labelAdapter.notifyDataSetChanged();
            }
            holder.labelAdapter.setData(bean.labelList);

        }
        // 区分是店铺评价和工单评价
        // 分数等级
        if (mFrom == 0) {
            // The child at index i is labelled with scoreList[i] and is checked only when
            // scoreLevel equals i + 1; a scoreLevel of 4, for example, checks the fourth child.
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                rb.setText(String.valueOf(bean.scoreList.get(i)) + "分");
                if (bean.scoreLevel == i + 1) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            }
            boolean checked = false;
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                if (rb.isChecked()) {
                    checked = true;
                    break;
                }
            }
            // When no button matched, level 3 with scoreList[2] becomes the default, so scoreList
            // needs at least three entries.
            if (!checked) {
                holder.rb_comment_0.setChecked(true);
                // 设置默认值
                bean.score = bean.scoreList.get(2);
                bean.scoreLevel = 3;
            }
            // 选中	1Level=-10 2Level=-5 3Level=0 4Level=5 5Level=10
        } else {
            // 同店铺评价界面一致 使得id和分数等级一致
            holder.rb_comment_negative_10.setVisibility(View.GONE);
            holder.rb_comment_negative_5.setVisibility(View.GONE);
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                rb.setText(String.valueOf(bean.scoreList.get(i)) + "分");
                if (bean.scoreLevel == i + 1) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            }
            // 店铺评论的时候 如果默认不是5和10则默认值是0
            if (bean.scoreLevel == 1 || bean.scoreLevel == 2) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(2);
                rb.setChecked(true);
                bean.scoreLevel = 3;
                bean.score = 0;
            }
            boolean checked = false;
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(i);
                if (rb.isChecked()) {
                    checked = true;
                    break;
                }
            }
            // If nothing is checked yet, the store default is level 4 with scoreList[3].
            if (!checked) {
                holder.rb_comment_5.setChecked(true);
                // 设置默认值
                bean.score = bean.scoreList.get(3);
                bean.scoreLevel = 4;
            }
        }

        // 分数等级
        holder.rg_comment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_comment_negative_10:
                        bean.score = bean.scoreList.get(0);
                        bean.scoreLevel = 1;
                        break;
                    case R.id.rb_comment_negative_5:
                        bean.score = bean.scoreList.get(1);
                        bean.scoreLevel = 2;
                        break;
                    case R.id.rb_comment_0:
                        bean.score = bean.scoreList.get(2);
                        bean.scoreLevel = 3;
                        break;
                    case R.id.rb_comment_5:
                        bean.score = bean.scoreList.get(3);
                        bean.scoreLevel = 4;
                        break;
                    case R.id.rb_comment_10:
                        bean.score = bean.scoreList.get(4);
                        bean.scoreLevel = 5;
                        break;

                    // Ids outside the five buttons, such as the -1 a RadioGroup sends when it is
                    // cleared, change nothing.
                    default:
                        break;
                }
            }
        });
        // 评价标签设置
        holder.labelAdapter.setCheckedChangedListener(new EvaluateLabelAdapter.OnCheckedChangedListener() {
            @Override
            public void onChecked(View view, int tempPosition, boolean checked) {
                List<LabelList> labelList = bean.labelList;
                if (checked) {
                    // Counts labels whose isSelected is already non-zero; with three of them, the
                    // tapped label is forced back to 0 and the toast is shown. For example, with
                    // two labels chosen a third tap counts 2 and is accepted.
                    if (getSelectedCount(labelList) > 2) {
                        showToast.showToastInAdapter("最多只能选择三个标签哦");
                        labelList.get(tempPosition).isSelected = 0;
                    } else {
                        labelList.get(tempPosition).isSelected = 1;
                    }
                } else {
                    labelList.get(tempPosition).isSelected = 0;
                }
            }

        });

        // Item clicks only pass through the NBSEventTraceEngine enter and exit calls; selection
        // changes arrive through the label adapter listener instead.
        holder.comment_label_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_comment_type_img)
        CircleImageView iv_comment_type_img;
        @Bind(R.id.rg_comment)
        RadioGroup rg_comment;
        @Bind(R.id.rb_comment_negative_10)
        RadioButton rb_comment_negative_10;
        @Bind(R.id.rb_comment_negative_5)
        RadioButton rb_comment_negative_5;
        // 默认为0
        @Bind(R.id.rb_comment_0)
        RadioButton rb_comment_0;
        @Bind(R.id.rb_comment_5)
        RadioButton rb_comment_5;
        // 评价标签
        @Bind(R.id.comment_label_list)
        NoScrollGridView comment_label_list;
        // 评价标签适配器
        EvaluateLabelAdapter labelAdapter;

        /**
         * Binding must come first, because comment_label_list is null until ButterKnife fills it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            labelAdapter = new EvaluateLabelAdapter();
            comment_label_list.setAdapter(labelAdapter);
        }
    }

    /**
     * Counts labels whose isSelected is non-zero; an empty list gives 0.
     */
    public int getSelectedCount(List<LabelList> labelList) {
        int count = 0;
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).isSelected != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Used only when the label cap is hit, so show must be called before a fourth label can be
     * tapped.
     */
    private ShowToast showToast;

    public void show(ShowToast showToast) {
        this.showToast = showToast;
    }

    public interface ShowToast {
        void showToastInAdapter(String msg);
    }
}
