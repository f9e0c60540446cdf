/*
 * Attaches ZiXunActivity's WebView, back row, title text, no-network layout and retry button to
 * its fields by resource id. bind fetches each required view from the source and casts it to the
 * field's type. unbind nulls the same five fields so the activity releases them.
 */
package com.garbedor.pedestrian.main.homeFragment.ziXun;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class ZiXunActivity$$ViewBinder<T extends ZiXunActivity> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.wv, "field 'mWv'");
		target.mWv = finder.castView(view, R.id.wv, "field 'mWv'");
		view = finder.findRequiredView(source, R.id.rl_big_back,
				"field 'rl_big_back'");
		target.rl_big_back = finder.castView(view, R.id.rl_big_back,
				"field 'rl_big_back'");
		view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
		target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
		view = finder.findRequiredView(source, R.id.layout_no_net,"field 'layout_no_net'");
		target.layout_no_net = finder.castView(view, R.id.layout_no_net,"field 'layout_no_net'");
		view = finder.findRequiredView(source, R.id.btn_request,"field 'btn_request'");
		target.btn_request = finder.castView(view, R.id.btn_request,"field 'btn_request'");
	}

	@Override
	public void unbind(T target) {
		// Clears every field that bind assigned, including the WebView.
		target.mWv = null;
		target.rl_big_back = null;
		target.titleTxt = null;
		target.layout_no_net = null;
		target.btn_request = null;
	}
}
