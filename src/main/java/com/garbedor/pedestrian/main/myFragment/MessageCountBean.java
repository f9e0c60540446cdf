/*
 * Holds the parsed unread-message response: getData returns the nested DataEntity, whose getCount
 * gives the number of unread messages as an int.
 */
package com.garbedor.pedestrian.main.myFragment;

import com.garbedor.request.BaseRequestBean;

/**
 * Response of "unreadMessageCount": the number of unread messages.
 */
public class MessageCountBean extends BaseRequestBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
