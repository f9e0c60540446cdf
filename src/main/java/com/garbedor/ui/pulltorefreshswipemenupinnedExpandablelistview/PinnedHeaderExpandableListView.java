/*
 * Draws a pinned group header over the top of an ExpandableListView. The list registers itself as
 * its own scroll listener and keeps any outside listener so it can forward both callbacks to it.
 * On each scroll, refreshHeader asks the header listener to fill the header for the first visible
 * group, measures it to the list width and lays it out; dispatchDraw then paints it over the
 * children. When the next group's row reaches the header's bottom edge, the header is laid out
 * higher, so it slides off.
 */
package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * Stand-in for the pinned-header list: an ExpandableListView that draws, over its top, the header
 * the listener supplies, filled for the first visible group. The next group's row pushes it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private OnHeaderUpdateListener mHeaderUpdateListener;
    private View mHeaderView;
    private boolean mHeaderShown;
    private OnScrollListener mScrollListener;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This calls the superclass method because this class overrides setOnScrollListener to
        // only store the caller's listener; without this call, onScroll would never reach
        // refreshHeader.
        super.setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // The header view is fetched once for each listener; passing null clears it, and
        // refreshHeader then keeps the header hidden.
        mHeaderView = listener == null ? null : listener.getPinnedHeader();
        refreshHeader();
        invalidate();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Storing the listener, instead of registering it, keeps this list's header updates
        // running while the caller still gets both scroll callbacks.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        refreshHeader();
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void refreshHeader() {
        // Cleared first so that every early return leaves the header hidden, for example before
        // layout (no children or zero width) or when there is no adapter.
        mHeaderShown = false;
        if (mHeaderView == null || getChildCount() == 0 || getWidth() == 0) {
            return;
        }
        int firstPos = getFirstVisiblePosition();
        // Turns the flat first visible position into its group index; a negative result, for a
        // position that belongs to no group, is rejected below.
        int firstGroup = getPackedPositionGroup(getExpandableListPosition(firstPos));
        if (firstGroup < 0 || getExpandableListAdapter() == null
                || firstGroup >= getExpandableListAdapter().getGroupCount()) {
            return;
        }
        mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstGroup);
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        // A positive height set in the layout params is used exactly; otherwise the header is
        // measured at its own natural height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), heightSpec);
        int h = mHeaderView.getMeasuredHeight();
        int top = 0;
        // When the second visible row is the next group's row, it pushes the header up.
        int nextGroup = getPackedPositionGroup(getExpandableListPosition(firstPos + 1));
        View next = getChildAt(1);
        // Example: header height h = 100 and the next group's row top at 60 give top = 60 - 100 =
        // -40, so the header sits 40px above the list and ends where that row begins.
        if (nextGroup == firstGroup + 1 && next != null && next.getTop() < h) {
            top = next.getTop() - h;
        }
        mHeaderView.layout(0, top, getWidth(), top + h);
        mHeaderShown = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderShown && mHeaderView != null) {
            int save = canvas.save();
            // The header's top may be negative; translating moves drawing there, and the clip
            // keeps painting inside the header's own height.
            canvas.translate(0, mHeaderView.getTop());
            canvas.clipRect(0, 0, getWidth(), mHeaderView.getHeight());
            mHeaderView.draw(canvas);
            // Restoring to the saved count undoes both the translate and the clip, so later
            // drawing is not shifted.
            canvas.restoreToCount(save);
        }
    }
}
