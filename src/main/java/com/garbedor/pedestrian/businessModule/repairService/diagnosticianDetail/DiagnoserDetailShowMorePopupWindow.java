/*
 * Builds a full-screen popup menu from one layout with two tappable rows. The rl_to_shou_ye row
 * always calls SYClickListener, while the rl_to_operation row calls JBClickListener and shows one
 * of two labels chosen by flag, 0 or 1. Tapping any part of the root that does not take the click
 * itself dismisses the popup.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

public class DiagnoserDetailShowMorePopupWindow extends PopupWindow {
    RelativeLayout rl_whole;
    private Context mContext;

    public DiagnoserDetailShowMorePopupWindow(Context context,int flag,View.OnClickListener SYClickListener,View.OnClickListener JBClickListener) {
        mContext = context;
        View mainView = null;
        // flag must be 0 or 1: any other value leaves mainView null, and the lookup of
        // rl_to_shou_ye then throws a NullPointerException.
        if (flag ==0){
            mainView = LayoutInflater.from(context).inflate(R.layout.view_diagnoser_detail_more_popupwindow, null);
            RelativeLayout rl_to_operation = (RelativeLayout)mainView.findViewById(R.id.rl_to_operation);
            TextView tv_second = (TextView)mainView.findViewById(R.id.tv_second);
            rl_to_operation.setOnClickListener(JBClickListener);
            tv_second.setText("举报");
        }else if (flag == 1){
            mainView = LayoutInflater.from(context).inflate(R.layout.view_diagnoser_detail_more_popupwindow, null);
            RelativeLayout rl_to_operation = (RelativeLayout)mainView.findViewById(R.id.rl_to_operation);
            TextView tv_second = (TextView)mainView.findViewById(R.id.tv_second);
            rl_to_operation.setOnClickListener(JBClickListener);
            tv_second.setText("投诉");
        }
        RelativeLayout rl_to_shou_ye = (RelativeLayout)mainView.findViewById(R.id.rl_to_shou_ye);

        // 导入布局
        setContentView(mainView);
        // 点击其他地方消失
        setOutsideTouchable(true);
        //设置弹出窗体可获取焦点、可点击
        setFocusable(true);
        // Outside touch, focus and touchability together let the popup receive taps and close on
        // taps outside it.
        setTouchable(true);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rl_to_shou_ye.setOnClickListener(SYClickListener);

        //给菜单监听一个点击事件，假如说点击了没有选项的地方，直接返回
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The rows have their own listeners and take their taps, so only taps elsewhere in
                // the root reach this dismiss.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
}
