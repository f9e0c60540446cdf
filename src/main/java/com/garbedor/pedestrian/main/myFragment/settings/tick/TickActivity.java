/*
 * Feedback screen: a text field with a live character counter and a contact-phone field. The phone
 * field is prefilled with the stored login phone. Submit passes the trimmed phone and text to the
 * presenter. The presenter can call back showMessage to toast thanks and finishActivity to close.
 */
package com.garbedor.pedestrian.main.myFragment.settings.tick;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;

/**
 * Feedback: a text of up to 200 characters and a contact phone, sent to saveSuggestion.
 */
public class TickActivity extends BaseActivity implements TickView, View.OnClickListener {

	ImageView tick_back;
	TextView tisk_edit_text;
	EditText tisk_edit;
	TextView tick_confirm;
	EditText mobile_edit;
	TextView tv_title;

	private TickPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tick);
		// Created before initListener so the submit click always has a presenter.
		mPresenter = new TickPresenterImpl(this);
		// The "" default leaves the field empty when no phone is stored; the user can still edit
		// it.
		mobile_edit.setText(PedestrianApplication.getValueByKey("loginPhone", ""));
		initListener();
	}

	@Override
	public void initListener() {
		tick_back.setOnClickListener(this);
		tick_confirm.setOnClickListener(this);
		tisk_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the current length over 200, so 37 characters reads "37/200". This watcher
				// only counts and sets no limit on the text.
				tisk_edit_text.setText(s.length() + "/200");
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Enter and exit wrap the switch, which has no early return, so both hooks run on every
		// click.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.tick_back:
				finish();
				break;
			case R.id.tick_confirm:
				// Both values are trimmed; checking for empty text or a bad phone is left to the
				// presenter.
				mPresenter.commitContent(mobile_edit.getText().toString().trim(), tisk_edit.getText().toString().trim());
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void showMessage() {
		showToast("提交成功，感谢您的反馈");
	}

	@Override
	public void finishActivity() {
		finish();
	}
}
