/*
 * Lists the complaint target names for the popup. Each row is inflated from
 * item_choose_complain_object only when no recycled view is given; a recycled row just gets its
 * text rewritten to the name at that position.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.List;

/**
 * The complaint targets of ChooseComplainObjectPopupWindow, one text row each.
 */
public class ChooseComplainObjectAdapter extends OdyBaseAdapter<String> {
    /**
     * Kept only to get a LayoutInflater when a new row has to be inflated.
     */
    private Context mContext;

    public ChooseComplainObjectAdapter(Context context, List<String> list) {
        super(list);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_complain_object, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_complain_object_name)).setText(getItem(position));
        return convertView;
    }
}
