/*
 * Full-screen pop-up with a translucent backdrop and one tappable row that closes the window and
 * then hands control to the GotoMainImpl passed in. The constructor does all the setup: it
 * inflates the layout, sizes the window to fill its parent, makes it focusable and closable by
 * outside touches, and wires the row's click listener. The flag argument is not read.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

/**
 *返回首页的弹框
 */
public class GotoMainPopWindow extends PopupWindow {
	
	RelativeLayout rl_whole;	
	private Context mContext;

	
	@SuppressWarnings("deprecation")
	public GotoMainPopWindow(final Context context, int flag,final GotoMainImpl gotoMain) {
		super();
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.popwindow_gotomain, null);
		RelativeLayout rl_to_shou_ye = (RelativeLayout) view.findViewById(R.id.rl_to_shou_ye); 
		
		this.setContentView(view);
		this.setOutsideTouchable(true);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus and the background set just below, back presses and outside taps can close
        // the window. The backdrop's alpha byte 0x4D is 77 of 255, so the black overlay is about
        // 30% opaque.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明 
        ColorDrawable dw = new ColorDrawable(0x4D000000); 
        //设置弹出窗体的背景 
        this.setBackgroundDrawable(dw); 
        
        rl_to_shou_ye.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The window is dismissed before the callback runs, so whatever gotoMain does
				// happens with the pop-up already gone.
				dismiss();
				gotoMain.gotoMain();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

}
