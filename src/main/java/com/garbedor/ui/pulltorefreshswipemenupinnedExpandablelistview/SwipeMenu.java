package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

import android.content.Context;

/**
 * Stand-in for this package's menu model, the type its SwipeMenuCreator and
 * SwipeMenuExpandableCreator fill. No list in this code opens swipe menus on expandable rows, so it
 * only carries the Context a creator builds its items with.
 */
public class SwipeMenu {
    private final Context mContext;

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
