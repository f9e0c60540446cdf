package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe menu model: the buttons a SwipeMenuCreator adds for one row, in order
 * (the index passed to OnMenuItemClickListener is the position in this list).
 */
public class SwipeMenu {
    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<SwipeMenuItem>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return mItems.get(index);
    }
}
