/*
 * Declares the focus list's two actions: loading a page and cancelling a follow.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

public interface MyFocusPresenter {
	void getFocusList(int followTarget , int pageNos ,  boolean beDataDeleted);
	void cancelFollow(int followTarget , int pageNo, int code_id);
}
