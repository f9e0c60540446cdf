/*
 * Callback that receives a list position, its SwipeMenu and the index of the clicked menu item.
 */
package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces;

import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;

/**
 * Menu item on click listener.
 * 
 */
public interface OnMenuItemClickListener {
	public void onMenuItemClick(int position, SwipeMenu menu, int index);
}
