package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

/**
 * Creates a menu that will be drawn in a swipe.
 * 
 */
public interface SwipeMenuCreator {
	/**
	 * Same contract as the swipemenu interface, but it takes this package's SwipeMenu type.
	 */
	public void create(SwipeMenu menu);
}
