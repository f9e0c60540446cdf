/*
 * Shows the diagnosis fee explanation by loading an HTML string resource into a WebView. The back
 * button uses BackClickListener.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.diagnoserServicePromise;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

/**
 * 诊断费说明 (the technician's service promise) in a WebView; the page is a string resource.
 */
public class DiagnoserServicePromiseActivity extends BaseActivity {
    WebView wv;
    RelativeLayout rl_big_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnoser_service_promise);
        rl_big_back.setOnClickListener(new BackClickListener(this));
        // There is no base URL and no history URL. The resource text is read as UTF-8 HTML.
        wv.loadDataWithBaseURL(null, getString(R.string.diagnoser_service_promise_html), "text/html", "utf-8", null);
    }
}
