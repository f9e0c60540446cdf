/*
 * Shows each label string as the text of a CheckBox row in a list, with the list supplied through
 * setData.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.List;

public class DiagnosticianDetailEvaluateLablesAdapter extends OdyBaseAdapter<String> {
    private Context context;

    @Override
    public void setData(List<String> source) {
        // Keeps the caller's list itself rather than a copy, then asks the list to redraw.
        allData = source;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View mView, ViewGroup viewGroup) {
        ViewHolder mViewHolder = new ViewHolder();
        // Inflates a new row on every call, without a parent, so the view passed in is never
        // reused.
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diagnosticiandetail_lable, null);
        mViewHolder.cb_label = (CheckBox) mView.findViewById(R.id.cb_label);
        mViewHolder.cb_label.setText(allData.get(position));
        // The tag holds the row index, e.g. 2 for the third label.
        mViewHolder.cb_label.setTag(position);

        return mView;

    }
    public class ViewHolder {
        private CheckBox cb_label;
    }
}
