/*
 * Animated loading indicator for a pull-to-refresh frame. It loads a GIF resource as its movie
 * when constructed. As a UI handler it unpauses the animation when a refresh begins and pauses it
 * when the refresh completes. The reset, prepare and position callbacks are empty, so pulling
 * alone does not change the animation.
 */
package com.garbedor.library.widget.loadingView;

import android.content.Context;
import android.util.AttributeSet;

import com.garbedor.library.R;
import com.garbedor.library.widget.GifView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullToRefreshFootView extends GifView implements PtrUIHandler {

    public PullToRefreshFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PullToRefreshFootView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovieResource(R.drawable.pull_to_refresh_foot_loading_gif);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setPaused(false);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Pausing on completion holds the GIF still until the next refresh begins.
        setPaused(true);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
