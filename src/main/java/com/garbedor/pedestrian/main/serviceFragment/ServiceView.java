/*
 * Callbacks the service presenter uses to deliver list pages, messages, load completion, row
 * updates and the empty-state toggle.
 */
package com.garbedor.pedestrian.main.serviceFragment;

import com.garbedor.library.base.BaseView;

public interface ServiceView extends BaseView {

    void serviceList(ServiceBean bean);

    void showMessage(String msg);

    void loadFinish();

    void updateList(int position);

    void noData(boolean flag);
}
