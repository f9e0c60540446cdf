package com.garbedor.pedestrian.account;

import com.garbedor.request.BaseRequestBean;

/**
 * Response of "loginForm". ut is the user token, stored under the "token" key.
 */
public class LoginBean extends BaseRequestBean {
    public String ut;
}
