/*
 * Fills one row's label grid with a checkbox for each LabelList. A box is checked when isSelected
 * is not zero, and it is enabled or disabled from that label's canEdit. A change to a box goes to
 * the registered listener, which decides the new isSelected, and the box is then reset to match
 * it, so the label data, not the tap, settles what is shown.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.List;

public class EvaluateLabelAdapter extends OdyBaseAdapter<LabelList> {

    @Override
    public void setData(List<LabelList> list) {
        // The list is kept as passed, so the listener's changes to isSelected show on the next
        // redraw.
        this.allData = list;

        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        holder = new ViewHolder();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_evaluate_label, null);
        holder.cb_label = (CheckBox) view.findViewById(R.id.cb_label);
        holder.cb_label.setText(allData.get(position).labelName);
        // The position is kept in the tag and read back in the change handler.
        holder.cb_label.setTag(position);
        //可修改状态下 子项可编辑      不可修改状态下  子项不可编辑
        int canEditStatus = allData.get(position).canEdit;
        // Only 0 and 1 change the enabled state; any other value keeps the layout's default.
        if (canEditStatus == 0) {
            holder.cb_label.setEnabled(false);
        } else if (canEditStatus == 1) {
            holder.cb_label.setEnabled(true);
        }

        if (allData.get(position).isSelected != 0) {
            holder.cb_label.setChecked(true);
        } else {
            holder.cb_label.setChecked(false);
        }

        holder.cb_label
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {

                        // Without a listener the box toggles freely and isSelected is left
                        // unchanged. Resetting the box after the call can fire this handler a
                        // second time, but by then isSelected already matches, so that second pass
                        // changes nothing.
                        if (listener != null) {
                            int pos = (int) buttonView.getTag();
                            listener.onChecked(buttonView, pos, isChecked);

                            if (allData.get(pos).isSelected != 0) {
                                holder.cb_label.setChecked(true);
                            } else {
                                holder.cb_label.setChecked(false);
                            }
                        }
                    }
                });

        return view;
    }

    public class ViewHolder {
        private CheckBox cb_label;
    }

    private OnCheckedChangedListener listener;

    public void setCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangedListener {
        void onChecked(View view, int position, boolean isChecked);
    }
}
