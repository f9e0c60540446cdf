/*
 * Loads one page of the user's comments, selected by page number.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

public interface MyEvaluateListPresenter {
    void getList(int pageNo);
}
