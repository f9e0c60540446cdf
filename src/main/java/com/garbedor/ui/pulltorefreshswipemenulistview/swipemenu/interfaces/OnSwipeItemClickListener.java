package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces;

import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;
import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.view.SwipeMenuView;

/**
 * Unlike OnMenuItemClickListener, this passes the menu view itself instead of a list position.
 */
public interface OnSwipeItemClickListener {
	/**
	 * called when an menu item in swipe list is clicked. 
	 */
	public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
}
