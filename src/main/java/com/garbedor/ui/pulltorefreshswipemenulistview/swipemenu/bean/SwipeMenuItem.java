/*
 * Holds the look of one swipe-menu button: its title, title color, title size in sp, background
 * drawable and width. SwipeMenuView reads these to build one TextView per item, and the width is
 * the only value worked out when it is read.
 */
package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for one swipe menu button: a title on a background, with a width in pixels
 * (80dp when not set).
 */
public class SwipeMenuItem {
    private final Context mContext;
    private String title;
    private int titleColor = Color.WHITE;
    private int titleSize = 16;
    /**
     * Each item gets its own new ColorDrawable by default, so two items share a background only if
     * the same drawable is passed to setBackground.
     */
    private Drawable background = new ColorDrawable(Color.parseColor("#e04b4b"));
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** In sp. */
    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        // A width of zero or less falls back to 80dp in pixels, rounded to the nearest pixel: at
        // density 2.0 that is 80*2+0.5 = 160.5, truncated to 160.
        return width > 0 ? width : (int) (80 * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
