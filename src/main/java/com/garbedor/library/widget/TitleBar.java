package com.garbedor.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.R;

/**
 * Title bar with three alternative left areas, a centre title and a right icon. The show methods
 * only ever set parts VISIBLE and never hide one, so calling two different left variants leaves
 * both shown.
 */
public class TitleBar extends RelativeLayout {

	private TextView left_str_str;// 左文字
	private ImageView left_imageview_iv;// 左Image
	private TextView leftIvStr_str;// 左图片 文字右
	private ImageView leftIvStr_iv;// 左图片 文字右
	private ImageView right_icon;// 右图片
	private TextView tvCenterTitle;// 中间文字

	private RelativeLayout leftLayoutTextView;
	private RelativeLayout leftLayoutImageViewAndTextView;
	private RelativeLayout leftLayoutImageView;

	private LayoutInflater layoutInflater;
	private View contentView;

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public TitleBar(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Inflating with this view as root attaches the layout here, so contentView is this TitleBar;
	 * every id below must exist in view_titlebar or the casts and calls fail.
	 */
	public void initView(Context context) {
		layoutInflater = LayoutInflater.from(context);
		contentView = layoutInflater.inflate(R.layout.view_titlebar, this);

		// 左图标 文字右
		leftLayoutImageViewAndTextView = (RelativeLayout) contentView.findViewById(R.id.layout_left_icon_str);
		// Looked up inside its own container, so the id only has to be unique within that
		// container.
		leftIvStr_iv = (ImageView) leftLayoutImageViewAndTextView.findViewById(R.id.left_icon);
		leftIvStr_str = (TextView) leftLayoutImageViewAndTextView.findViewById(R.id.left_iv_str_str);
		// 左文字
		leftLayoutTextView = (RelativeLayout) contentView.findViewById(R.id.layout_left_str);
		left_str_str = (TextView) leftLayoutTextView.findViewById(R.id.left_str_str);
		// 左图标
		leftLayoutImageView = (RelativeLayout) contentView.findViewById(R.id.layout_left_image);
		left_imageview_iv = (ImageView) leftLayoutImageView.findViewById(R.id.left_imageview_iv);

		// 中间文字
		tvCenterTitle = (TextView) contentView.findViewById(R.id.t_centerstr);

		// 右图标
		right_icon = (ImageView) contentView.findViewById(R.id.right_icon);
	}

	/**
	 * 设置中间文字
	 * 
	 * @param title
	 * @param color
	 * @param size
	 */
	public void showTitle(String title, int color, float size) {
		// setTextSize(float) reads size as sp, not pixels; color is a packed ARGB int, not a
		// resource id.
		tvCenterTitle.setTextSize(size);
		tvCenterTitle.setVisibility(View.VISIBLE);
		tvCenterTitle.setTextColor(color);
		tvCenterTitle.setText(title);
	}

	/**
	 * 显示左图片 文字右
	 * 
	 * @param leftDrawable
	 * @param leftStr
	 * @param left_color
	 * @param left_size
	 * @param title
	 * @param title_color
	 * @param title_size
	 * @param leftBackOnClickListener
	 *            监听
	 */
	public void showLeftImageStrAndTitle(Drawable leftDrawable, String leftStr, int left_color, float left_size, String title,
			int title_color, float title_size, OnClickListener leftBackOnClickListener) {
		// The listener goes on the whole container, so taps on either the icon or the text trigger
		// it.
		leftLayoutImageViewAndTextView.setVisibility(View.VISIBLE);
		showTitle(title, title_color, title_size);
		leftIvStr_iv.setImageDrawable(leftDrawable);
		leftIvStr_str.setText(leftStr);
		leftIvStr_str.setTextColor(left_color);
		leftIvStr_str.setTextSize(left_size);
		leftLayoutImageViewAndTextView.setOnClickListener(leftBackOnClickListener);
	}

	/**
	 * 显示左图标 和中间文字
	 * 
	 * @param leftDrawable
	 * @param title
	 * @param title_color
	 * @param title_size
	 * @param leftBackOnClickListener
	 *            监听
	 */
	public void showLeftImageAndTitle(Drawable leftDrawable, String title, int title_color, float title_size,
			OnClickListener leftBackOnClickListener) {
		// Only the icon-only left area is made visible here; the other left areas keep their
		// current visibility.
		leftLayoutImageView.setVisibility(View.VISIBLE);
		showTitle(title, title_color, title_size);
		left_imageview_iv.setImageDrawable(leftDrawable);
		leftLayoutImageView.setOnClickListener(leftBackOnClickListener);
	}

	/**
	 * 显示标题和右侧的图标
	 * 
	 * @param title
	 * @param color
	 * @param size
	 * @param rightImageView
	 * @param rightImageOnClick
	 *            右侧按键监听
	 */
	public void showTitleAndRightImage(String title, int color, float size, Drawable rightImageView,
			OnClickListener rightImageOnClick) {
		// The right listener is set on the icon itself, so only taps within its bounds reach it.
		showTitle(title, color, size);
		right_icon.setVisibility(View.VISIBLE);
		right_icon.setOnClickListener(rightImageOnClick);
		right_icon.setImageDrawable(rightImageView);
	}

	/**
	 * 显示左图标 中间标题 右图标
	 * 
	 * @param leftDrawable
	 * @param title
	 * @param title_color
	 * @param title_size
	 * @param leftBackOnClickListener
	 * @param rightDrawable
	 * @param rightImageOnClickListener
	 */
	public void showLeftImageAndTitleAndRightImage(Drawable leftDrawable, String title, int title_color, float title_size,
			OnClickListener leftBackOnClickListener, Drawable rightDrawable, OnClickListener rightImageOnClickListener) {
		// Reuses the icon-only left variant; only the right icon is added on top.
		showLeftImageAndTitle(leftDrawable, title, title_color, title_size, leftBackOnClickListener);
		right_icon.setVisibility(View.VISIBLE);
		right_icon.setOnClickListener(rightImageOnClickListener);
		right_icon.setImageDrawable(rightDrawable);
	}

	/**
	 * 显示左图标 标题 右图标
	 * 
	 * @param leftDrawable
	 * @param leftStr
	 * @param left_color
	 * @param left_size
	 * @param title
	 * @param title_color
	 * @param title_size
	 * @param leftBackOnClickListener
	 *            左侧返回按键监听
	 * @param rightImageView
	 *            右侧图片背景
	 * @param rightImageOnClick
	 *            右侧按键监听
	 */
	public void showLeftImageStrAndTitleAndRightImageView(Drawable leftDrawable, String leftStr, int left_color, float left_size,
			String title, int title_color, float title_size, OnClickListener leftBackOnClickListener, Drawable rightImageView,
			OnClickListener rightImageOnClick) {
		// 左侧图片 文字
		showLeftImageStrAndTitle(leftDrawable, leftStr, left_color, left_size, title, title_color, title_size,
				leftBackOnClickListener);
		// Made visible before its image is set; a null drawable leaves a visible but empty
		// clickable area.
		right_icon.setVisibility(View.VISIBLE);
		// 右侧图标
		right_icon.setOnClickListener(rightImageOnClick);
		right_icon.setImageDrawable(rightImageView);
	}

}
