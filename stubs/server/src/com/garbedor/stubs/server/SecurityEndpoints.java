package com.garbedor.stubs.server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server: the logged-in user's security endpoints (change the password
 * with the old one, check the password, change the phone with a code sent to the new one).
 */
public class SecurityEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        s.on("modifyPasswordOnlineForm", p -> {
            JsonObject user = p.user();
            String password = p.get("password1", "");
            if (!State.str(user, "password").equals(p.get("password"))) {
                throw new Refusal("-1", "原密码错误");
            }
            if (password.isEmpty() || !password.equals(p.get("password2"))) {
                throw new Refusal("-2", "两次输入的密码不一致");
            }
            user.addProperty("password", password);
            p.message = "密码修改成功";
            return null;
        });

        s.on("checkPasswordByUtForm", p -> {
            if (!State.str(p.user(), "password").equals(p.get("password"))) {
                throw new Refusal("-1", "密码错误");
            }
            p.message = "验证成功";
            return null;
        });

        // The user's tokens name the old phone, so they stop working: the app logs in again.
        s.on("checkPwdAndModifyMobileForm", p -> {
            JsonObject user = p.user();
            String mobile = AccountEndpoints.mobile(p);
            String code = st.captchaFor(mobile);
            if (code == null || !code.equals(p.get("captchas"))) {
                throw new Refusal("-1", "验证码错误");
            }
            if (st.user(mobile) != null) {
                throw new Refusal("-1", "该手机号已注册");
            }
            user.addProperty("mobile", mobile);
            user.addProperty("username", mobile);
            p.message = "手机号修改成功";
            return null;
        });
    }
}
