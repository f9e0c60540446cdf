package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

import android.view.View;

/**
 * Stand-in for the row holder returned by the adapter's *ViewAndReUsable methods: the row view and
 * whether it was a reused convertView (false when just inflated).
 */
public class ContentViewWrapper {
    private final View view;
    private final boolean reUsable;

    public ContentViewWrapper(View view, boolean reUsable) {
        this.view = view;
        this.reUsable = reUsable;
    }

    public View getView() {
        return view;
    }

    public boolean isReUsable() {
        return reUsable;
    }
}
