/*
 * Builds a full-screen, focusable confirmation popup from the view_popupwindow layout, with a
 * title, an optional message and cancel/OK buttons over a translucent background. Cancel only
 * dismisses the window, while OK first runs the caller's listener and then dismisses. The two
 * constructors differ in the inner box's size, the background tint, whether a null message
 * re-centres the content, and whether the OK label is replaced. Nothing here shows the window, so
 * the caller must display it, for example with showAtLocation.
 */
package com.garbedor.util.callUtil;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.R;
import com.garbedor.util.OdyUtil;

public class AlertPopupWindow extends PopupWindow {

	public AlertPopupWindow(Context context, String title, String content, View.OnClickListener okClickListener) {
		super();

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_popupwindow, null); // 加载布局
		TextView tvPopupwCancel = (TextView) view.findViewById(R.id.tvPopupwCancel);
		TextView tvPopupwOk = (TextView) view.findViewById(R.id.tvPopupwOk);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		TextView tv_confirm_to_do_what = (TextView) view.findViewById(R.id.tv_confirm_to_do_what);

		RelativeLayout root = (RelativeLayout) view.findViewById(R.id.content);

		setContentView(view); // 设置contentview
		setWidth(ViewGroup.LayoutParams.FILL_PARENT); // 设置宽高
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		setFocusable(true); // focusable 设置为true，焦点才能给popwindow界面
		// Only the inner content box's height is overridden, to OdyUtil.dip2px(context, 160), so
		// the box keeps a fixed height while the window itself fills the screen.
		ViewGroup.LayoutParams l = root.getLayoutParams();
		l.height = OdyUtil.dip2px(context, 160);
		root.setLayoutParams(l);
		// The alpha byte 0x4d is 77 of 255, roughly 30% opacity over black, so the screen behind
		// the full-screen window shows through dimmed.
		ColorDrawable dw = new ColorDrawable(0x4d000000); // 设置弹出框背景色
		this.setBackgroundDrawable(dw);
		tvPopupwCancel.setOnClickListener(new View.OnClickListener() { // 设置取消按钮监听
					@Override
					public void onClick(View v) {
						dismiss(); // 销毁弹出框
					}
				});
		tvPopupwOk.setOnClickListener(new View.OnClickListener() { // 设置确定按钮
					@Override
					public void onClick(View v) {
						// The caller's listener runs before dismiss, so it sees the window still
						// open; a null listener would throw here and the window would stay up.
						okClickListener.onClick(v);
						dismiss(); // 销毁弹出框
					}
				});
		// Any non-null content is shown, the empty string included; only null leaves tv_content as
		// the layout defines it and centres rl_view_content instead.
		if (content != null || ("").equals(content)) {
			tv_content.setText(content);
			tv_content.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout rl_view_content = (RelativeLayout) view.findViewById(R.id.rl_view_content);
			rl_view_content.setGravity(Gravity.CENTER);

		}
		// Concatenating with an empty string turns a null title into the text "null" instead of
		// throwing.
		tv_confirm_to_do_what.setText("" + title);

	}

	/**
	 * Same dialog with a caller-supplied OK label, a box 150 dp-converted high with a width
	 * computed from the screen, and a grey rather than black tint.
	 */
	public AlertPopupWindow(Context context, String title, String content, String tvPopupwOkContent,
			View.OnClickListener okClickListener) {
		super();

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_popupwindow, null); // 加载布局
		TextView tvPopupwCancel = (TextView) view.findViewById(R.id.tvPopupwCancel);
		TextView tvPopupwOk = (TextView) view.findViewById(R.id.tvPopupwOk);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		TextView tv_confirm_to_do_what = (TextView) view.findViewById(R.id.tv_confirm_to_do_what);

		RelativeLayout root = (RelativeLayout) view.findViewById(R.id.content);

		setContentView(view); // 设置contentview
		setWidth(ViewGroup.LayoutParams.FILL_PARENT); // 设置宽高
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		setFocusable(true); // focusable 设置为true，焦点才能给popwindow界面
		ViewGroup.LayoutParams l = root.getLayoutParams();
		l.height = OdyUtil.dip2px(context, 150);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// The width is the display's pixel width less OdyUtil.dip2px(context, 100); for example, a
		// 1080 px display and a 300 px result give a 780 px box.
		l.width = wm.getDefaultDisplay().getWidth() - OdyUtil.dip2px(context, 100);
		root.setLayoutParams(l);
		ColorDrawable dw = new ColorDrawable(0x4d333333); // 设置弹出框背景色
		this.setBackgroundDrawable(dw);

		tvPopupwCancel.setOnClickListener(new View.OnClickListener() { // 设置取消按钮监听
					@Override
					public void onClick(View v) {
						dismiss(); // 销毁弹出框
					}
				});

		tvPopupwOk.setOnClickListener(new View.OnClickListener() { // 设置确定按钮
					@Override
					public void onClick(View v) {
						okClickListener.onClick(v);
						dismiss(); // 销毁弹出框
					}
				});
		// Unlike the first constructor, a null content leaves the layout untouched here, with no
		// re-centring.
		if (content != null || ("").equals(content)) {
			tv_content.setText(content);
			tv_content.setVisibility(View.VISIBLE);
		}
		tv_confirm_to_do_what.setText("" + title);
		// This replaces the layout's OK label with the caller's text, such as "呼叫" passed by
		// CallUtil.
		tvPopupwOk.setText(tvPopupwOkContent); // 设置确定按钮内容

	}
}
