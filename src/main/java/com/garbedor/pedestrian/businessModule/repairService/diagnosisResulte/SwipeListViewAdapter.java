/*
 * Pages a list of views in a ViewPager and overlays marker icons on each page. Page i shows the
 * grid entries whose type equals label[i], drawn as icons at their x,y offsets inside the page's
 * FrameLayout with id root. setViews must be called before paging. setDots can replace the markers
 * later; because getItemPosition returns POSITION_NONE, the pages are instantiated again, dropping
 * old markers and drawing the new ones.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.List;

public class SwipeListViewAdapter extends PagerAdapter {
    private Context context;
    private List<View> list;
    /**
     * Maps page position to grid type, so the view list must hold at most three pages.
     */
    private int[] label = {12,10,11};
    /**
     * An identity tag for the marker views this adapter adds, which tells them apart from the
     * page's own children.
     */
    private static final Object DOT_TAG = new Object();
    private List<DiagnosisBean.DataEntity.AppearanceGridsEntity> appearanceGrids;

    public SwipeListViewAdapter(Context context) {
        this.context = context;
    }

    public void setDots(List<DiagnosisBean.DataEntity.AppearanceGridsEntity> appearanceGrids) {
        this.appearanceGrids = appearanceGrids;
        // Together with POSITION_NONE, this rebuilds the pages already shown so they use the new
        // markers.
        notifyDataSetChanged();
    }

    public void setViews(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        FrameLayout  root = (FrameLayout) list.get(position).findViewById(R.id.root);
        // Iterates backwards so that removing a child does not shift the indices still to be
        // checked.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i).getTag() == DOT_TAG) {
                root.removeViewAt(i);
            }
        }
        if (appearanceGrids!=null&&appearanceGrids.size()>0) {
            for (int i = 0; i < appearanceGrids.size(); i++) {
                if (appearanceGrids.get(i).type == label[position]) {
                    // The casts truncate toward zero: x 12.7 becomes a left margin of 12.
                    addDotView(root, (int)appearanceGrids.get(i).x, (int)appearanceGrids.get(i).y);
                }
            }
        }
        return list.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    //增加标记点
    private void addDotView(FrameLayout root, int x, int y) {
        ImageView imageView = new ImageView(context);
        imageView.setTag(DOT_TAG);
        imageView.setImageResource(R.drawable.public_bg_push1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(OdyUtil.dip2px(context, 16.0f), OdyUtil.dip2px(context, 16.0f));
        // x and y become the left and top margins, measured from the root's top-left corner
        // without any scaling.
        params.setMargins(x, y, 0, 0);
        root.addView(imageView);
        imageView.setLayoutParams(params);
    }
}
