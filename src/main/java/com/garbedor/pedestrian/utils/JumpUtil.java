/*
 * Starts screens from link-style URLs and returns to MainActivity. startActivity splits a URL on
 * runs of non-word characters and looks up the second piece in mAct to get an activity class name.
 * It attaches any JSON from getDataFromLink as the "params" extra. jumpMain opens MainActivity
 * with a "go_main" extra, and goMain does the same only after the user picks that action in a
 * GotoMainPopWindow.
 */
package com.garbedor.pedestrian.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garbedor.pedestrian.main.MainActivity;
import com.garbedor.pedestrian.main.myFragment.myMessage.GotoMainImpl;
import com.garbedor.pedestrian.main.myFragment.myMessage.GotoMainPopWindow;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class JumpUtil {
    // garbedor://h5;?{"":""}

    private static Map<String, String> mAct = new HashMap<>();
    static {
        // h5 跳转
        mAct.put("h5", "com.garbedor.pedestrian.main.homeFragment.ziXun.ZiXunActivity");
    }

    /**
     * 启动页面
     *
     * @param url
     *            激活内容中url
     * @param flag
     *            启动activity的flag
     */
    static void startActivity(Context context, String url, int flag) {
        if (url != null) {
            try {
                String[] split = url.trim().split("\\W+");
                if (split.length >= 2) {
                    Intent intent = new Intent(context, Class.forName(mAct.get(split[1])));
                    String dataFromLink = getDataFromLink(url);
                    if (dataFromLink != null) {
                        intent.putExtra("params", dataFromLink);
                    }
                    // addFlags ORs the caller's flag into the intent's existing flags instead of
                    // replacing them.
                    intent.addFlags(flag);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 正常启动页面
     *
     * @param url
     *            激活内容中url
     */
    public static void startActivity(Context context, String url) {
        if (url != null) {
            try {
                String[] split = url.trim().split("\\W+");
                // Uses the same lookup as the overload that takes a flag, but the intent keeps its
                // default flags.
                if (split.length >= 2) {
                    Intent intent = new Intent(context, Class.forName(mAct.get(split[1])));
                    String dataFromLink = getDataFromLink(url);
                    if (dataFromLink != null) {
                        intent.putExtra("params", dataFromLink);
                    }
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 获取激活传入的json数据
    public static String getDataFromLink(String link) {
        // Returns null when the link has no "?" or no "{". Otherwise it URL-decodes the link, keeping the
        // raw text if decoding throws, and returns everything from the first "{". That is the JSON
        // passed on as "params".
        String data = null;
        if (link.contains("?")) {
            data = link;
            try {
                data = URLDecoder.decode(link, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            int start = data.indexOf("{");
            data = start >= 0 ? data.substring(start) : null;
        }
        return data;
    }

    public static void jumpMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // 1 is the default "go_main" value; jumpMain(context, type) lets callers pass a different
        // one.
        intent.putExtra("go_main", 1);
        context.startActivity(intent);
    }

    public static void jumpMain(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("go_main", type);
        context.startActivity(intent);
    }

    public static void goMain(final Context context, View view) {
        // The popup is built with the argument 1, and its gotoMain callback calls jumpMain with
        // the default value.
        GotoMainPopWindow gotoMainPopWindow = new GotoMainPopWindow(context, 1, new GotoMainImpl() {
            @Override
            public void gotoMain() {
                jumpMain(context);
            }
        });
        gotoMainPopWindow.showAsDropDown(view);
    }
}
