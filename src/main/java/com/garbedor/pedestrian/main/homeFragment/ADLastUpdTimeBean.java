/*
 * Maps the reply that gives the last-update timestamps for ad sources and ad codes, held as longs
 * in data.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

public class ADLastUpdTimeBean extends BaseRequestBean {
    public class Data {
        public long sourceUpdateTime;
        public long codeUpdateTime;
    }

    public Data data;
}
