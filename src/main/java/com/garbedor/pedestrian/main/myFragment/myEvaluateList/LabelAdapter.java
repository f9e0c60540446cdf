/*
 * Shows evaluation labels as disabled check boxes, one per LabelList entry, in the grid it is
 * attached to. setData swaps in a new list and redraws. Each getView stores the row position on
 * the check box and sets a change listener that forwards that position and the checked state to
 * the listener registered with setCheckedChangedListener, if one is set.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.LabelList;

import java.util.List;

/**
 * 评价标签
 */
public class LabelAdapter extends OdyBaseAdapter<LabelList> {
    @Override
    public void setData(List<LabelList> data) {
        allData = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_label, null);
            holder.cb_label = (CheckBox) convertView.findViewById(R.id.cb_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.cb_label.setText(allData.get(position).labelName);
        // A recycled check box may belong to another row by now, so the callback reads the
        // position from the tag, not from the call that built it.
        holder.cb_label.setTag(position);
        // Disabled, so the user cannot toggle labels here.
        holder.cb_label.setEnabled(false);
        holder.cb_label.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    int position = (int) buttonView.getTag();
                    listener.onChecked(position, isChecked);
                }
            }
        });
        return convertView;
    }


    public class ViewHolder {
        private CheckBox cb_label;
    }

    private OnCheckedChangedListener listener;

    public void setCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }


    public interface OnCheckedChangedListener {

        void onChecked(int position, boolean isChecked);

    }
}
