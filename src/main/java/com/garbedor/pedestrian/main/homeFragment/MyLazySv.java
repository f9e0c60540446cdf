/*
 * A ScrollView that tells one OnScrollListener when it reaches the bottom, reaches the top, or
 * scrolls in between. onScrollChanged classifies each position against the first child's measured
 * height and posts a message to a Handler. The Handler then calls the listener on the thread that
 * built the view. Pending top and bottom messages are dropped before a new one of the same kind is
 * posted, while scroll messages all queue up.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动视图，实现回调当滚动到底部或头部的事件
 */

public class MyLazySv extends ScrollView {

    private static final String TAG = "MyLazySv";

    private OnScrollListener onScrollListener;

    private Handler mHandler;

    public static final int MSG_TOP = 1;
    public static final int MSG_SCROLL = 2;
    public static final int MSG_BOTTOM = 3;

    private View childView;

    public MyLazySv(Context context) {
        super(context);
        init();
    }

    public MyLazySv(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLazySv(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A Handler made without a Looper binds to the constructing thread's looper. The listener
        // is checked again here because it may be cleared between posting and handling.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (onScrollListener == null) {
                    return;
                }

                switch (msg.what) {
                    case MSG_TOP:
                        onScrollListener.onTop();
                        break;
                    case MSG_SCROLL:
                        onScrollListener.onScroll();
                        break;
                    case MSG_BOTTOM:
                        onScrollListener.onBottom();
                        break;
                }
            }
        };
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // 滚动到顶部、底部或中间时通知监听器
        super.onScrollChanged(x, y, oldx, oldy);
        // The first child is looked up once and cached, so a child swapped in later is never
        // measured here.
        if (childView == null) {
            childView = getChildAt(0);
        }
        if (childView == null || onScrollListener == null) {
            return;
        }

        // Bottom is tested first. With content 2000 tall, a viewport of 800 and scrollY 1200, 1200
        // + 800 reaches 2000, so the message is MSG_BOTTOM. Content no taller than the viewport
        // counts as bottom even at scrollY 0.
        if (childView.getMeasuredHeight() <= getScrollY() + getHeight()) {
            sendMessage(MSG_BOTTOM);
        } else if (getScrollY() == 0) {
            sendMessage(MSG_TOP);
        } else {
            sendMessage(MSG_SCROLL);
        }
    }

    private void sendMessage(int msg) {
        // Removing any pending MSG_TOP or MSG_BOTTOM before sending keeps at most one of each
        // queued, while each MSG_SCROLL is delivered.
        if (msg != MSG_SCROLL) {
            mHandler.removeMessages(msg);
        }
        mHandler.sendEmptyMessage(msg);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public static interface OnScrollListener {

        void onTop();
        void onScroll();
        void onBottom();
    }
}
