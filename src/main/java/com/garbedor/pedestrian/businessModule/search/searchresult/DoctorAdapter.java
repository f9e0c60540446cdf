/*
 * Feeds a list view with doctor search results, one row per doctor. Rows are inflated once and
 * reused through a tag-stored holder whose fields ButterKnife fills; each getView call then writes
 * the doctor's text fields, score and headshot into that holder. Empty text fields are replaced in
 * the doctor object itself before display, and append adds a further page of results to the
 * current data and refreshes the list.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class DoctorAdapter extends OdyBaseAdapter<DoctorBean.Data.Doctor> {

    /**
     * Adds after the existing rows instead of replacing them, then asks the list to redraw.
     */
    @Override
    public void append(List<DoctorBean.Data.Doctor> datas) {
        allData.addAll(datas);
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_item_logo)
        CircleImageView itemLogo;
        @Bind(R.id.item_grade)
        TextView itemGrade;
        @Bind(R.id.item_location)
        TextView itemLocation;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.item_year_num)
        TextView item_year_num;
        @Bind(R.id.company)
        TextView company;
        @Bind(R.id.address)
        TextView address;

        /**
         * Field binding happens here once per inflated row, so reused rows skip the lookup.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorBean.Data.Doctor doctor = getItem(position);
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse: inflate one and store its holder in
        // the tag for later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Empty or missing values are written back into the bean as an empty string, so the change
        // persists in the adapter's data and the text views never receive null.
        if (OdyUtil.isEmpty(doctor.address)) {
            doctor.address = "";
        }
        if (OdyUtil.isEmpty(doctor.merchantName)) {
            doctor.merchantName = "";
        }
        if (OdyUtil.isEmpty(doctor.name)) {
            doctor.name = "";
        }
        if (OdyUtil.isEmpty(doctor.distance)) {
            doctor.distance = "";
        }
        // A missing entry-time label becomes a fixed under-one-year label instead of blank.
        if (OdyUtil.isEmpty(doctor.entryTimeStr)) {
            doctor.entryTimeStr = "小于1年";
        }

        viewHolder.name.setText(doctor.name);
        viewHolder.item_year_num.setText(doctor.entryTimeStr);
        viewHolder.itemLocation.setText(doctor.distance);
        viewHolder.address.setText(doctor.address);
        viewHolder.company.setText(doctor.merchantName);
        // score is an int, so it is always shown with the suffix, e.g. 0 shows as "0分".
        viewHolder.itemGrade.setText(doctor.score + "分");

        // Builds a square image URL from the headshot at the DEFAULT_LENGTH_200 size and displays
        // it in the round logo view, using default options built from the launcher icon.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(doctor.headshotUrl, viewHolder.itemLogo, ImageLoaderFactory.DEFAULT_LENGTH_200), viewHolder.itemLogo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.ic_launcher));
        return convertView;
    }

}
