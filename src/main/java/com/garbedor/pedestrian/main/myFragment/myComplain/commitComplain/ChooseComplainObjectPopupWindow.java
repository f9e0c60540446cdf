/*
 * Full-screen dimmed popup that lists complaint targets. Choosing a row copies its text into the
 * caller's TextView and closes the popup. The string array is copied into a list for
 * ChooseComplainObjectAdapter. The window is focusable, so it receives key input while shown.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseComplainObjectPopupWindow extends PopupWindow {

    public ChooseComplainObjectPopupWindow(final Context context, String[] complainObject, final TextView tv_complain_object) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.view_choose_complain_object_compopuwindow, null);
        final ListView lv_complain_object = (ListView) mainView.findViewById(R.id.lv_complain_object);

        setContentView(mainView);
        // 设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置外部可触摸
        setOutsideTouchable(true);
        // 设置可获得焦点
        setFocusable(true);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x4d000000);
        this.setBackgroundDrawable(dw);
        // setAlpha scales the colour's own alpha rather than replacing it. The 0x4d (77) alpha
        // scaled by about 163/255 leaves roughly 49, so the backdrop is lighter than either value
        // alone.
        this.getBackground().setAlpha(163);

        List<String> strsList = new ArrayList<>();
        for (int i = 0; i < complainObject.length; i++) {
            strsList.add(complainObject[i]);
        }
        lv_complain_object.setAdapter(new ChooseComplainObjectAdapter(context, strsList));
        lv_complain_object.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The row's value comes back through the adapter's getItem, and its toString
                // becomes the target text before the popup dismisses itself.
                String object = lv_complain_object.getAdapter().getItem(position).toString();
                tv_complain_object.setText(object);
                ChooseComplainObjectPopupWindow.this.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

}
