package com.garbedor.ui.pulltorefreshswipemenulistview.swipemenu.interfaces;

/**
 * swipe listener.
 * 
 */
public interface OnSwipeListener {
	/**
	 * called when the item is being swept.
	 * @param position
	 */
	public void onSwipeStart(int position);
	/**
	 * called when the item is being released.
	 * @param position
	 */
	public void onSwipeEnd(int position);
}
