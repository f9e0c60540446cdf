/*
 * Builds one horizontal row of buttons from a SwipeMenu, one TextView per item in list order, each
 * styled from its SwipeMenuItem, as wide as that item and as tall as the row. A click on a button
 * calls the listener with this view, the menu and that button's index. The row position is stored
 * through setPosition, so a listener can read it back with getPosition.
 */
package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenuItem;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.OnSwipeItemClickListener;

/**
 * Stand-in for the view of one row's menu: its buttons side by side, each reporting its index to
 * the OnSwipeItemClickListener. The list sets the row position it belongs to.
 */
public class SwipeMenuView extends LinearLayout {
    private final SwipeMenu mMenu;
    private OnSwipeItemClickListener mListener;
    private int mPosition;

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        setOrientation(HORIZONTAL);
        // The loop index is both the child's place in the row and the index reported on click, so
        // buttons appear left to right in the order items were added.
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItem(i);
            TextView tv = new TextView(getContext());
            tv.setText(item.getTitle());
            tv.setTextColor(item.getTitleColor());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            tv.setGravity(Gravity.CENTER);
            tv.setBackground(item.getBackground());
            // A final copy fixes the value for each iteration, because the anonymous listener
            // cannot capture the changing loop variable.
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after construction
                    // still receives clicks; with none set, clicks do nothing.
                    if (mListener != null) {
                        mListener.onItemClick(SwipeMenuView.this, mMenu, index);
                    }
                }
            });
            // The width comes from getWidth, which applies the 80dp default; MATCH_PARENT makes
            // every button fill the menu's height.
            addView(tv, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        }
    }

    public SwipeMenu getMenu() {
        return mMenu;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        mListener = listener;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
