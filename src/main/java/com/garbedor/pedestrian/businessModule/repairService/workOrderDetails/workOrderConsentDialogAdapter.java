/*
 * Renders each dialog option as a plain text row, coloring the picked row with the system color
 * and the rest dark grey.
 */
package com.garbedor.pedestrian.businessModule.repairService.workOrderDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

/**
 * Rows of the work order consent dialog (work_order_consent_dialog's list); pitchOn highlights
 * the picked one.
 */
public class workOrderConsentDialogAdapter extends OdyBaseAdapter<String> {
    /**
     * -1 means no row is picked, so none is highlighted.
     */
    private int picked = -1;

    public void pitchOn(int position) {
        picked = position;
        // Redraws the list so the previous pick loses its color.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) convertView;
        text.setText(allData.get(position));
        // Set on every bind because recycled rows keep the color of their previous position.
        text.setTextColor(parent.getResources().getColor(position == picked ? R.color.system_color : R.color.text_color_333333));
        return convertView;
    }
}
