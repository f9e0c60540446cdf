package com.garbedor.stubs.server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server: account endpoints (phone check, SMS code, register, log in,
 * user type, password reset).
 */
public class AccountEndpoints {

    public static void register(StubServer s) {
        State st = s.state;

        // Code "0": the phone is free; "-1": it is registered (the forgot-password flow goes on then).
        s.on("isRepeatPhoneForm", p -> {
            if (st.user(mobile(p)) != null) {
                throw new Refusal("-1", "该手机号已注册");
            }
            p.message = "该手机号可以注册";
            return null;
        });

        s.on("sendCaptchasForm", p -> {
            st.newCaptcha(mobile(p));
            p.message = "验证码已发送";
            return null;
        });

        s.on("checkCaptchasForm", p -> {
            String code = st.captchaFor(mobile(p));
            if (code == null || !code.equals(p.get("captchas"))) {
                throw new Refusal("-1", "验证码错误");
            }
            p.message = "验证成功";
            return null;
        });

        // A registration answers code "20": RegisterSecondPresenterImpl logs in on "20" (on "0" it
        // only closes the screen).
        s.on("memberRegisterForm", p -> {
            String mobile = mobile(p);
            String password = p.get("password", "");
            if (st.user(mobile) != null) {
                throw new Refusal("-1", "该手机号已注册");
            }
            if (password.isEmpty() || !password.equals(p.get("confirmPassword"))) {
                throw new Refusal("-2", "两次输入的密码不一致");
            }
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("username", mobile);
            user.addProperty("nickName", "");
            user.addProperty("headPicUrl", "");
            user.addProperty("sex", 0);
            user.addProperty("birthDay", "");
            user.addProperty("birthdayUpdateCount", 0);
            st.list("users").add(user);
            throw new Refusal("20", "注册成功");
        });

        // The token is answered as "ut" at the top level (LoginBean.ut) and in data.
        s.on("loginForm", p -> {
            JsonObject user = st.user(p.get("username"));
            if (user == null || !State.str(user, "password").equals(p.get("password"))) {
                throw new Refusal("-1", "用户名或密码错误");
            }
            String ut = st.newToken(State.str(user, "mobile"));
            p.message = "登录成功";
            p.top.put("ut", ut);
            JsonObject data = new JsonObject();
            data.addProperty("ut", ut);
            return data;
        });

        s.on("changeUserType", p -> {
            p.user();
            return null;
        });

        s.on("modifyPasswordForm", p -> {
            JsonObject user = st.user(mobile(p));
            String password = p.get("password1", "");
            if (user == null) {
                throw new Refusal("-1", "该手机号还未注册");
            }
            if (password.isEmpty() || !password.equals(p.get("password2"))) {
                throw new Refusal("-2", "两次输入的密码不一致");
            }
            user.addProperty("password", password);
            p.message = "密码修改成功";
            return null;
        });
    }

    /** The "mobile" param; refused when it is not an 11-digit phone number. */
    static String mobile(Params p) throws Refusal {
        String mobile = p.get("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("-4", "请输入正确的手机号");
        }
        return mobile;
    }
}
