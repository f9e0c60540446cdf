/*
 * Feedback calls a caller can make on a screen.
 */
package com.garbedor.library.base;

public interface BaseView {
    public void showToast(String msg);
    public void showProgressDialog();
    public void hideProgressDialog();
}
