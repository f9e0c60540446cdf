package com.garbedor.ui.pulltorefreshswipemenupinnedExpandablelistview;

/**
 * Creates a menu that will be drawn in a swipe for SwipeMenuPinnedExpandableListView
 * 
 */
public interface SwipeMenuExpandableCreator {
	/**
	 * Group rows and child rows each get their own callback to fill a menu.
	 */
	public void createGroup(SwipeMenu menu);
	public void createChild(SwipeMenu menu);
}
