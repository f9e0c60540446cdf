package com.garbedor.pedestrian.main.myFragment.settings.aboutUs;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

/**
 * About us: a short page in a WebView. (No anonymous classes here: AboutUsBackClickListener is the
 * back listener's own file.)
 */
public class AboutUsActivity extends BaseActivity {

	RelativeLayout rl_big_back;
	WebView wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		rl_big_back.setOnClickListener(new AboutUsBackClickListener(this));
		wv.loadDataWithBaseURL(null, getString(R.string.mytab_about_html), "text/html", "utf-8", null);
	}
}
