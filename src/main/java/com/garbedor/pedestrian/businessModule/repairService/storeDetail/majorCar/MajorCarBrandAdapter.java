/*
 * Adapter for an alphabetically grouped car brand list, where each MajorCarInfo pairs a brand with
 * a grouping key. A row shows its key as a letter header only when it starts a new group. The side
 * bar jump is served by getPositionForSection, which scans for the first row whose key starts with
 * the requested character. getSections and getSectionForPosition return fixed values, so only the
 * letter-to-position lookup does any work.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class MajorCarBrandAdapter extends BaseAdapter implements SectionIndexer {
    private List<MajorCarInfo> list;

    public MajorCarBrandAdapter(List<MajorCarInfo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getView on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_select_brand, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.rl_letter = (RelativeLayout) view.findViewById(R.id.rl_letter);
            viewHolder.lineView = view.findViewById(R.id.line);
            viewHolder.ivCarIcon = (ImageView) view.findViewById(R.id.ivCarIcon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Position 0 always shows its header, and each later row hides it when its key equals the
        // previous row's. For example, keys A, A, B show headers at rows 0 and 2 only. Both
        // branches set visibility because recycled rows keep their last state.
        if (position > 0 && position < list.size()) {
            String preKey = list.get(position - 1).key;

            String key = list.get(position).key;
            if (key.equals(preKey)) {
                viewHolder.tvLetter.setVisibility(View.GONE);
                viewHolder.rl_letter.setVisibility(View.GONE);
            } else {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.rl_letter.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.rl_letter.setVisibility(View.VISIBLE);
        }

        viewHolder.tvLetter.setText(list.get(position).key);
        viewHolder.tvTitle.setText(list.get(position).carEntity == null ? "" : list.get(position).carEntity.name);
        if (list.get(position).carEntity != null && !OdyUtil.isEmpty(list.get(position).carEntity.url)) {
            ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(list.get(position).carEntity.url, viewHolder.ivCarIcon, ImageLoaderFactory.DEFAULT_LENGTH_100), viewHolder.ivCarIcon);
        } else {
            // Without a brand url a fixed resource image is loaded, so a reused row does not keep
            // another brand's icon.
            ImageLoaderFactory.display("res:///2130838043", viewHolder.ivCarIcon);
        }
        return view;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
        RelativeLayout rl_letter;
        View lineView;
        ImageView ivCarIcon;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).key.charAt(0);
            // The section is compared as a character code, so 66 matches a key starting with B.
            // The method returns -1 when no key starts with it, and every key must be non-empty
            // for charAt(0) to work.
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
