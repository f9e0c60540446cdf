/*
 * Response bean: base request fields plus a data block holding the user's profile values.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo;

import com.garbedor.request.BaseRequestBean;

public class GetUserInfoBean extends BaseRequestBean {

    public Data data;

    public class Data{
        public String birthDay;
        public int birthdayUpdateCount;
        public String headPicUrl;
        public String mobile;
        public String nickName;
        public int sex;
        public String username;
    }
}
