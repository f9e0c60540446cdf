/*
 * Edits the nickname on its own screen. The name arriving in the "nickName" extra is prefilled
 * with the cursor at its end. Save trims the text, rejects an empty value with a toast and posts
 * the rest. Only after the server accepts it is the name set as the RESULT_OK result and the
 * screen closed. Back closes without a result, so the caller sees RESULT_CANCELED and keeps the
 * old name.
 */
package com.garbedor.pedestrian.main.myFragment.userInfo.modifyUserName;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

/**
 * Nickname: saved through modifyUserName, then handed back to the profile screen as "nickName".
 */
public class ModifyUserNameActivity extends BaseActivity implements View.OnClickListener {

	RelativeLayout rl_big_back;
	EditText et_input_name;
	TextView tv_save;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_user_name);
		String nickName = getIntent().getStringExtra("nickName");
		// A null or empty extra leaves the field blank.
		if (!OdyUtil.isEmpty(nickName)) {
			et_input_name.setText(nickName);
			// Places the cursor after the last character so typing continues the existing name.
			et_input_name.setSelection(nickName.length());
		}
		rl_big_back.setOnClickListener(this);
		tv_save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.rl_big_back:
				finish();
				break;
			case R.id.tv_save:
				// Trimmed before the check, so a name of only spaces counts as empty.
				save(et_input_name.getText().toString().trim());
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	private void save(final String nickName) {
		// An empty name stops here with a toast, and no request is sent.
		if (OdyUtil.isEmpty(nickName)) {
			showToast("请输入昵称");
			return;
		}
		RequestParams params = new RequestParams();
		params.put("nickName", nickName);
		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("modifyUserName"), params, BaseRequestBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				// The trimmed name is the one returned, matching what was sent to the server.
				setResult(RESULT_OK, new Intent().putExtra("nickName", nickName));
				ModifyUserNameActivity.this.finish();
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				// On error the screen stays open with the text intact, so the user can retry.
				showToast(msg);
			}
		});
	}
}
