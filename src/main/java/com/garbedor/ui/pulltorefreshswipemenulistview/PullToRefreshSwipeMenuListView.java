/*
 * Combines row swipe menus, pull-down refresh and load-more on one ListView. setAdapter wraps the
 * caller's adapter in MenuAdapter, so each row is a MenuLayout holding the caller's view with a
 * SwipeMenuView to its right. A row opens by scrolling it left by the menu width. mTouchState and
 * mTouchRow are set on ACTION_DOWN in onInterceptTouchEvent and decide whether later moves swipe a
 * row, pull the header, or go to normal ListView scrolling. mOpenRow remembers the row left open,
 * so a touch elsewhere or a menu tap can close it.
 */
package com.garbedor.ui.pulltorefreshswipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.OnMenuItemClickListener;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.OnSwipeItemClickListener;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces.SwipeMenuCreator;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.view.SwipeMenuView;

/**
 * Stand-in for the swipe-menu list: a ListView whose rows slide left to show the buttons the
 * SwipeMenuCreator adds, with pull-down refresh (a header row, so item positions in
 * OnItemClickListener are one more than adapter positions) and a "load more" footer.
 */
public class PullToRefreshSwipeMenuListView extends ListView implements OnSwipeItemClickListener {

    /**
     * The list stays busy after each callback until stopRefresh or stopLoadMore is called, and
     * further pulls in the meantime do not call again.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * TOUCH_CLOSED marks a gesture that began by closing an open row; the rest of that gesture is
     * swallowed until it ends.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_SWIPE = 1;
    private static final int TOUCH_CLOSED = 2;

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private IXListViewListener mListViewListener;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    /**
     * The header height a pull must pass for a release to refresh; it is also the height the
     * header holds while refreshing.
     */
    private final int mRefreshHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad;
    private boolean mPullRefreshing;
    private boolean mPullLoading;

    private final int mTouchSlop;
    private int mTouchState;
    /**
     * mDownX and mDownY are view coordinates for the swipe and slop checks, while mLastY is raw
     * screen Y for the header pull.
     */
    private float mDownX, mDownY, mLastY;
    /**
     * The row's scrollX when the swipe began, so a swipe on an open row continues from its open
     * position.
     */
    private int mStartScroll;
    private MenuLayout mTouchRow;
    private MenuLayout mOpenRow;

    public PullToRefreshSwipeMenuListView(Context context) {
        this(context, null);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = dp(60);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setTextColor(Color.GRAY);
        // The header starts at height 0, so it takes no space until pulled.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.GRAY);
        mFooterView.setText("加载更多");
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 60 dp at density 1.5 gives 90 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Disabling also collapses the header; enabling leaves it collapsed until the next pull.
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        // The guard keeps the footer from being added twice or removed when absent.
        if (enable == mEnablePullLoad) {
            return;
        }
        mEnablePullLoad = enable;
        if (enable) {
            addFooterView(mFooterView, null, false);
        } else {
            removeFooterView(mFooterView);
        }
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        // mPullRefreshing is cleared first so that setHeaderHeight resets the label for the next
        // pull.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooterView.setText("加载更多");
    }

    private void startRefresh() {
        mPullRefreshing = true;
        // mPullRefreshing is already set, so setHeaderHeight leaves the label alone and the
        // refreshing text set next stays.
        setHeaderHeight(mRefreshHeight);
        mHeaderView.setText("正在刷新...");
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Ignored when load-more is off or a load is running, so neither the footer tap nor a drag
        // can start a second load.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        height = Math.max(0, height);
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
        // While refreshing the label is left alone. Otherwise it shows the release prompt once the
        // header is taller than mRefreshHeight, and the pull prompt at or below it.
        if (!mPullRefreshing) {
            mHeaderView.setText(height > mRefreshHeight ? "松开刷新" : "下拉刷新");
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter is passed through unwrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Calls the OnMenuItemClickListener as a tap on button index of the row at the adapter
     * position would, with the menu the creator builds for that row. Returns false when no
     * listener or creator is set.
     */
    public boolean performMenuItemClick(int position, int index) {
        if (mOnMenuItemClickListener == null || mMenuCreator == null) {
            return false;
        }
        // Builds a fresh menu from the creator instead of reading a row's view, so this works for
        // rows that are off screen; position is passed through unchanged.
        SwipeMenu menu = new SwipeMenu(getContext());
        mMenuCreator.create(menu);
        mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
        return true;
    }

    /** Slides the row at the adapter position open when it is on screen and has a menu. */
    public void openMenu(int position) {
        // The adapter position plus the header count gives the list position, and subtracting the
        // first visible position gives the child index. For example, position 3 with one header
        // and first visible 2 gives child 2. A row not on screen gives null and nothing happens.
        View v = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        if (v instanceof MenuLayout && ((MenuLayout) v).hasMenu()) {
            closeMenu();
            mOpenRow = (MenuLayout) v;
            // Opens at once by scrolling the row by its menu width, which is 0 until the menu has
            // been laid out.
            mOpenRow.scrollTo(mOpenRow.menuWidth(), 0);
        }
    }

    public void closeMenu() {
        if (mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        if (mOnMenuItemClickListener != null) {
            // view.getPosition is the adapter position set in MenuAdapter.getView.
            mOnMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
        closeMenu();
    }

    /** A horizontal drag on a row with a menu starts a swipe. */
    private boolean checkSwipeStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (mTouchState == TOUCH_NONE && mTouchRow != null && mTouchRow.hasMenu()
                && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
            mTouchState = TOUCH_SWIPE;
            mStartScroll = mTouchRow.getScrollX();
            // From here on the parent may not take the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getRawY();
                mTouchState = TOUCH_NONE;
                // Empty space gives INVALID_POSITION, so the index goes negative and mTouchRow is
                // null; header and footer children are not MenuLayouts, so they also give null.
                View v = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
                mTouchRow = v instanceof MenuLayout ? (MenuLayout) v : null;
                // A touch outside the open row only closes it.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    closeMenu();
                    mTouchState = TOUCH_CLOSED;
                    // Returning true takes the gesture from the children, so onTouchEvent sees the
                    // rest of it in the TOUCH_CLOSED state.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A swipe start takes the gesture away from the row's children.
                if (checkSwipeStart(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mTouchState == TOUCH_CLOSED) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mTouchState = TOUCH_NONE;
            }
            // The event is swallowed without the ListView seeing it, so the closing tap neither
            // clicks nor scrolls.
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // When the swipe starts here, the ListView is sent a cancel so it drops its own
                // scroll or press tracking for this gesture.
                if (mTouchState == TOUCH_NONE && checkSwipeStart(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mTouchState == TOUCH_SWIPE) {
                    // The scroll follows the finger from the start position, clamped to 0 through
                    // menuWidth. Starting at 0, with the finger down at 300 and now at 220, it
                    // gives 80.
                    mTouchRow.scrollTo(Math.max(0, Math.min(mTouchRow.menuWidth(),
                            (int) (mStartScroll + mDownX - ev.getX()))), 0);
                    return true;
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int headerHeight = mHeaderView.getLayoutParams().height;
                // The header grows only at the top of the list with refresh enabled and idle; once
                // the header shows, upward moves shrink it too.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (headerHeight > 0 || deltaY > 0)) {
                    // Pulling is damped by 1.8, so 90 px of finger travel grows the header by 50
                    // px.
                    setHeaderHeight((int) (headerHeight + deltaY / 1.8f));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == TOUCH_SWIPE) {
                    mTouchState = TOUCH_NONE;
                    // The row snaps open when more than half the menu shows: with a 200 px menu,
                    // scrollX 120 opens and 100 closes.
                    boolean open = mTouchRow.getScrollX() > mTouchRow.menuWidth() / 2;
                    mTouchRow.scrollTo(open ? mTouchRow.menuWidth() : 0, 0);
                    mOpenRow = open ? mTouchRow : null;
                    return true;
                }
                // A cancel or a short pull collapses the header; only an ACTION_UP past
                // mRefreshHeight refreshes.
                if (!mPullRefreshing && mHeaderView.getLayoutParams().height > 0) {
                    if (mEnablePullRefresh && action == MotionEvent.ACTION_UP
                            && mHeaderView.getLayoutParams().height > mRefreshHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // Dragging up while the footer shows loads more.
                if (action == MotionEvent.ACTION_UP && mEnablePullLoad && mDownY - ev.getY() > mTouchSlop
                        && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                break;
        }
        // Other moves and releases still reach the ListView for scrolling and item clicks.
        return super.onTouchEvent(ev);
    }

    private SwipeMenuView createMenuView() {
        SwipeMenu menu = new SwipeMenu(getContext());
        // Without a creator the menu is empty, so hasMenu is false and the row cannot swipe.
        if (mMenuCreator != null) {
            mMenuCreator.create(menu);
        }
        SwipeMenuView menuView = new SwipeMenuView(menu);
        // The list itself receives button taps, so it can forward them and close the open row.
        menuView.setOnSwipeItemClickListener(this);
        return menuView;
    }

    /** Wraps each row of the caller's adapter in a MenuLayout with its menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuLayout layout;
            if (convertView instanceof MenuLayout) {
                layout = (MenuLayout) convertView;
                // The caller's adapter gets its own earlier view back to recycle inside the
                // wrapper.
                layout.setContent(mAdapter.getView(position, layout.content, parent));
                // A recycled row whose menu is missing or empty gets a new one when a creator is
                // set.
                if (!layout.hasMenu() && mMenuCreator != null) {
                    layout.setMenuView(createMenuView());
                }
                // A recycled row is shown closed, and mOpenRow is cleared so it does not point at
                // a row that now shows another item.
                if (layout == mOpenRow) {
                    mOpenRow = null;
                }
                layout.scrollTo(0, 0);
            } else {
                layout = new MenuLayout(getContext());
                layout.setContent(mAdapter.getView(position, null, parent));
                layout.setMenuView(createMenuView());
            }
            // Each bind updates the menu's position, so taps report the row's current adapter
            // position.
            layout.menuView.setPosition(position);
            return layout;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(android.database.DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    /** A row: the caller's view at full width, its menu laid out just right of it; scrolling the row shows the menu. */
    private static class MenuLayout extends ViewGroup {
        View content;
        SwipeMenuView menuView;

        MenuLayout(Context context) {
            super(context);
        }

        void setContent(View view) {
            // Adding a view that already has this parent would throw, hence the early return.
            if (view == content) {
                return;
            }
            if (content != null) {
                removeView(content);
            }
            content = view;
            // Index 0 keeps the content ahead of the menu in child order.
            addView(view, 0);
        }

        void setMenuView(SwipeMenuView view) {
            if (menuView != null) {
                removeView(menuView);
            }
            menuView = view;
            addView(view);
        }

        boolean hasMenu() {
            // A menu view whose menu has no items counts as no menu, so such rows never swipe.
            return menuView != null && menuView.getMenu().getMenuItems().size() > 0;
        }

        int menuWidth() {
            return menuView == null ? 0 : menuView.getWidth();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A fixed positive layout height from the caller is kept; otherwise the content
            // measures its own height.
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            int height = content.getMeasuredHeight();
            if (menuView != null) {
                // The menu picks its own width but is forced to the content's height.
                menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            if (menuView != null) {
                // The menu is placed just past the right edge, so it is hidden at scrollX 0 and
                // fully shown when scrollX equals its width.
                menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
            }
        }
    }
}
