/*
 * Shows one row for each rated party of an evaluation. Each row has a score choice in a radio
 * group and a grid of selectable labels, and the user's choices are written straight back into the
 * CommentRole beans. setDatas supplies the list and a mode flag. getView fills a newly inflated
 * row from one bean, normalises its level, then attaches listeners that update score, scoreLevel
 * and each label's isSelected. The caller reads the edited beans back through getAllItems, and it
 * must register a ShowToast through show before a user can reach the three-label limit.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class EvaluateAdapter extends OdyBaseAdapter<CommentRole> {
    /**
     * Mode flag from setDatas: 0 shows every rating button, and any other value hides the two
     * lowest buttons and never leaves level 1 or 2 selected.
     */
    public int mFrom = 0;

    /**
     * Returns the list that the row listeners edit in place, so it reflects the user's current
     * scores and label picks.
     */
    public List<CommentRole> getAllItems() {
        return allData;
    }

    /**
     * The list is stored as passed, so the beans the caller supplies are the ones that get edited.
     */
    public void setDatas(List<CommentRole> allData, int from) {
        this.allData = allData;
        this.mFrom = from;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CommentRole bean = allData.get(position);

        // Each call inflates a new row and builds a new ViewHolder with its own label adapter, so
        // nothing carries over from convertView or from other rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, null);

        final ViewHolder holder = new ViewHolder(view);
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(bean.refHeadPic, holder.iv_comment_type_img, ImageLoaderFactory.DEFAULT_LENGTH_100), holder.iv_comment_type_img, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));
        holder.tv_comment_type_name.setText(bean.refTypeName);
        if (OdyUtil.isEmpty(bean.refName)) {
            holder.tv_comment_name.setVisibility(View.GONE);
        } else {
            holder.tv_comment_name.setVisibility(View.VISIBLE);
            holder.tv_comment_name.setText(bean.refName);
        }

        // Values other than 0 and 1 leave the buttons' enabled state as the layout set it.
        int canEditStatus = bean.canEdit; //(0: 不可修改  1:可修改)

        if (canEditStatus == 0) { //不可编辑评价
            for (int i = 0; i < holder.rg_comment.getChildCount(); i++) {
                holder.rg_comment.getChildAt(i).setEnabled(false);
            }
        } else if (canEditStatus == 1) { //可编辑评价
            for (int i = 0; i < holder.rg_comment.getChildCount(); i++) {
                holder.rg_comment.getChildAt(i).setEnabled(true);
            }
        }
        // Each label receives the party's edit flag so that EvaluateLabelAdapter can enable or
        // disable its checkbox. A null or empty list leaves the grid without data.
        if (bean.labelList != null && bean.labelList.size() > 0) {
            for (int i = 0; i < bean.labelList.size(); i++) {
                bean.labelList.get(i).canEdit = canEditStatus;

                holder.labelAdapter.notifyDataSetChanged();
            }

            holder.labelAdapter.setData(bean.labelList);
        }

        if (mFrom == 0) {
            // scoreLevel counts from 1 and is matched to the child index plus one, so level 3
            // checks the third button. The loop stops at the shorter of the group and scoreList,
            // and scoreList must not be null.
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton childAt = (RadioButton) holder.rg_comment.getChildAt(i);
                childAt.setText(String.valueOf(bean.scoreList.get(i)) + "分");
                if (bean.scoreLevel == i + 1) { //勾选的等级
                    childAt.setChecked(true);
                } else {
                    childAt.setChecked(false);
                }
            }

            //是否有选项被选中
            boolean haveChecked = false;
            // If no button matched, for example when scoreLevel is 0, the third button is checked
            // and the bean is set to level 3 with scoreList[2]. That needs at least three score
            // options.
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton childRB = (RadioButton) holder.rg_comment.getChildAt(i);
                if (childRB.isChecked()) {
                    haveChecked = true;
                    break;
                }
            }
            if (!haveChecked) {
                holder.rb_comment_0.setChecked(true);
                // The bean is set here by hand because the group's change listener is attached
                // only later in getView, so this check made in code never reaches it.
                bean.score = bean.scoreList.get(2);
                bean.scoreLevel = 3;
            }
        } else {
            //评价等级 (5 4 3 2 1)  1 2 两个不显示
            holder.rb_comment_negative_10.setVisibility(View.GONE);
            holder.rb_comment_negative_5.setVisibility(View.GONE);
            //设置值
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton childAt = (RadioButton) holder.rg_comment.getChildAt(i);
                childAt.setText(String.valueOf(bean.scoreList.get(i)) + "分");
                if (bean.scoreLevel == i + 1) { //勾选的等级
                    childAt.setChecked(true);
                } else {
                    childAt.setChecked(false);
                }
            }

            //如果是一级 或二级
            if (bean.scoreLevel == 1 || bean.scoreLevel == 2) {
                // A stored level 1 or 2 would sit on a hidden button, so the choice moves to the
                // third child. Here the score becomes 0 rather than scoreList[2].
                RadioButton rb = (RadioButton) holder.rg_comment.getChildAt(2);
                rb.setChecked(true);
                bean.scoreLevel = 3;
                bean.score = 0;
            }


            //是否有选项被选中
            boolean haveChecked = false;
            for (int i = 0; i < holder.rg_comment.getChildCount() && i < bean.scoreList.size(); i++) {
                RadioButton childRB = (RadioButton) holder.rg_comment.getChildAt(i);
                if (childRB.isChecked()) {
                    haveChecked = true;
                    break;
                }
            }
            // With nothing checked, for example when scoreLevel is 0, this mode falls back to the
            // fourth button, level 4 and scoreList[3], so scoreList needs at least four entries.
            if (!haveChecked) {
                holder.rb_comment_5.setChecked(true);
                bean.score = bean.scoreList.get(3);
                bean.scoreLevel = 4;
            }
        }

        // The listener is attached after the initial checks so that setup does not fire it. Each
        // button id maps to a scoreList index, with level equal to the index plus one; for example
        // rb_comment_5 gives scoreList[3] and level 4.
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
                    // rb_comment_10 is reached only through the checked id, because the ViewHolder
                    // keeps no field for it.
                    case R.id.rb_comment_10:
                        bean.score = bean.scoreList.get(4);
                        bean.scoreLevel = 5;
                        break;
                }
            }
        });

        // Keeps each party to at most three selected labels. The count is taken before this label
        // is marked, so with three already selected a fourth gives 3 > 2, shows the toast and
        // stays at 0. The label adapter then resets the checkbox from isSelected, which unchecks
        // the rejected label.
        holder.labelAdapter.setCheckedChangedListener(new EvaluateLabelAdapter.OnCheckedChangedListener() {
            @Override
            public void onChecked(View view, int position, boolean isChecked) {
                List<LabelList> labelList = bean.labelList;
                if (isChecked == true) {
                    if (getSelectedCount(labelList) > 2) {
                        // showToast is null until show is called, so show must run before a user
                        // can check a fourth label.
                        showToast.showToastInAdapter("最多只能选择三个标签哦");
                        labelList.get(position).isSelected = 0;
                    } else {
                        labelList.get(position).isSelected = 1;
                    }
                } else {
                    labelList.get(position).isSelected = 0;
                }
            }
        });
        return view;
    }

    /**
     * Counts the labels whose isSelected is not zero; the list must not be null.
     */
    public int getSelectedCount(List<LabelList> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Holds one row's views. The constructor binds them and gives the label grid its own adapter,
     * which getView then fills.
     */
    static class ViewHolder {
        @Bind(R.id.iv_comment_type_img)
        CircleImageView iv_comment_type_img;
        @Bind(R.id.tv_comment_type_name)
        TextView tv_comment_type_name;
        @Bind(R.id.rg_comment)
        RadioGroup rg_comment;
        @Bind(R.id.rb_comment_negative_10)
        RadioButton rb_comment_negative_10;
        @Bind(R.id.rb_comment_negative_5)
        RadioButton rb_comment_negative_5;
        @Bind(R.id.rb_comment_0)
        RadioButton rb_comment_0;
        @Bind(R.id.rb_comment_5)
        RadioButton rb_comment_5;
        @Bind(R.id.comment_label_list)
        NoScrollGridView comment_label_list;
        @Bind(R.id.tv_comment_name)
        TextView tv_comment_name;

        EvaluateLabelAdapter labelAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            labelAdapter = new EvaluateLabelAdapter();
            comment_label_list.setAdapter(labelAdapter);
        }
    }

    /**
     * Callback used to report the label limit; the host sets it through show.
     */
    private ShowToast showToast;

    public interface ShowToast {
        void showToastInAdapter(String s);
    }

    public void show(ShowToast showToast) {
        this.showToast = showToast;
    }
}
