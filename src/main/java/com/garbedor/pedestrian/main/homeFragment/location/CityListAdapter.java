package com.garbedor.pedestrian.main.homeFragment.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

/**
 * Rows of cities. With letters shown, the first city of each index letter shows the letter above
 * it (the A to Z list); the keyword search shows names only.
 */
public class CityListAdapter extends OdyBaseAdapter<SortModel> {
    private final boolean showLetters;

    public CityListAdapter(boolean showLetters) {
        this.showLetters = showLetters;
    }

    /** The first row of the letter, or -1. */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < getCount(); i++) {
            if (letter.equals(getItem(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        }
        SortModel city = getItem(position);
        TextView catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
        boolean first = showLetters && getPositionForLetter(city.getSortLetters()) == position;
        catalog.setVisibility(first ? View.VISIBLE : View.GONE);
        catalog.setText(city.getSortLetters());
        ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(city.getName());
        return convertView;
    }
}
