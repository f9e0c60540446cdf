/*
 * Shows a full-width popup with three sort choices and a background view, highlights the current
 * choice and reports a new one to a listener. The constructor inflates the layout, sends clicks on
 * the three items and the background to onClick, and applies the starting sort type. onClick maps
 * the clicked item to a code (item_allover 3, item_score 1, item_distance 2), recolors the items,
 * then calls itemClick. A click on the background only dismisses the popup. setTextColor is the
 * one place that paints the selection, and both setSortType and onClick use it.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

public class SearchSortTypeWindow extends PopupWindow implements View.OnClickListener {
    private View searchView;
    private View v_divide_line1;
    private View mBackView;
    private TextView item_allover;
    private TextView item_score;
    private TextView item_distance;
    /**
     * Starts null and onClick calls it without a check, so setItemClickListener must run before
     * the user can tap an item.
     */
    private OnItemClickListener itemClickListener=null;

    public SearchSortTypeWindow(Activity context, int sortType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchView = inflater.inflate(R.layout.popwindow_search_sort, null);

        mBackView=searchView.findViewById(R.id.backgroud_view);
        v_divide_line1=searchView.findViewById(R.id.v_divide_line1);
        item_allover= (TextView) searchView.findViewById(R.id.item_allover);
        item_score= (TextView) searchView.findViewById(R.id.item_score);
        item_distance= (TextView) searchView.findViewById(R.id.item_distance);
        item_allover.setOnClickListener(this);
        item_score.setOnClickListener(this);
        item_distance.setOnClickListener(this);


        this.mBackView.setOnClickListener(this);

        this.setContentView(searchView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Java reads 00000000 as octal zero, which gives color 0, fully transparent; PopupWindow
        // needs a background drawable for outside touches to dismiss it on older Android releases.
        ColorDrawable dw = new ColorDrawable(00000000);
        this.setBackgroundDrawable(dw);
        setSortType(sortType);
    }
    public void setSortType(int sortType){
        setTextColor(sortType);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // -1 is never reported; it only remains when the background or some other view is clicked.
        int sortType=-1;
        if (v==item_allover){
            sortType=3;
            setTextColor(sortType);
            itemClickListener.itemClick(sortType);
        }else if (v==item_score){
            sortType=1;
            setTextColor(sortType);
            itemClickListener.itemClick(sortType);
        }else if (v==item_distance){
            sortType=2;
            setTextColor(sortType);
            itemClickListener.itemClick(sortType);
        }else if (v==mBackView){
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Resets all three items to the plain color, then paints only the matching one with the
     * highlight color; e.g. 2 highlights item_distance, and a code outside 1 to 3 leaves none
     * highlighted.
     */
    private void setTextColor(int sortType) {
        item_allover.setTextColor(Color.parseColor("#999999"));
        item_score.setTextColor(Color.parseColor("#999999"));
        item_distance.setTextColor(Color.parseColor("#999999"));
        switch (sortType) {

            case 1:
                item_score.setTextColor(Color.parseColor("#53BD05"));
                break;

            case 2:
                item_distance.setTextColor(Color.parseColor("#53BD05"));
                break;

            case 3:
                item_allover.setTextColor(Color.parseColor("#53BD05"));
                break;

        }

    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void itemClick(int sortType);
    }
}
