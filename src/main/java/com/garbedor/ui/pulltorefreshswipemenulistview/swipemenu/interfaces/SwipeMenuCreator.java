package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces;

import com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.bean.SwipeMenu;

/**
 * Creates a menu that will be drawn in a swipe.
 * 
 */
public interface SwipeMenuCreator {
	/**
	 * Implementations add items to the given menu in place; nothing is returned.
	 */
	public void create(SwipeMenu menu);
}
