/*
 * Finishes registration on the second screen: once the view accepts the passwords, it posts them
 * with the phone number the first screen saved under registerPhone. Success closes the screen;
 * error code "20" with a message instead logs in with that phone and the confirmed password. A
 * successful log-in stores the token, login state and phone, posts finish_login_activity on RxBus
 * and then calls changeLoginType, which sends the stored token. finishAfterLogin links the
 * register error to the log-in callback that closes the screen.
 */
package com.garbedor.pedestrian.account.Register2;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.event.RxBus;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.LoginBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

public class RegisterSecondPresenterImpl implements RegisterSecondPresenter
{
	private RegisterSecondView mRegisterSecondView;
	/** Set when the screen closes once the log-in has answered, not before. */
	private boolean finishAfterLogin;

	public RegisterSecondPresenterImpl(RegisterSecondView mRegisterSecondView)
	{
		this.mRegisterSecondView = mRegisterSecondView;
	}

	// 完成，提交密码注册
	@Override
	public void finishRegister(final String et_pad_first, final String et_psd_second)
	{
		boolean checkPsd = mRegisterSecondView.checkPsd();
		if (checkPsd)
		{
			// Falls back to null if the first screen never saved a phone.
			final String phone = PedestrianApplication.getValueByKey("registerPhone", null);
			RequestParams params = new RequestParams();
			params.put("mobile", phone);
			params.put("password", et_pad_first);
			// The log-in after error "20" reuses only this confirmation value, not the first
			// password.
			params.put("confirmPassword", et_psd_second);
			ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("memberRegisterForm"), params, BaseRequestBean.class, new RequestBackListener()
			{
				@Override
				public void onStart()
				{
					super.onStart();
					mRegisterSecondView.showProgressDialog();
				}

				@Override
				public void finish()
				{
					super.finish();
					mRegisterSecondView.hideProgressDialog();
				}

				@Override
				public void onSuccess(BaseRequestBean data)
				{
					super.onSuccess(data);
					mRegisterSecondView.showToast(data.message);
					mRegisterSecondView.finishActivity();
				}

				@Override
				public void onError(String code, String msg)
				{
					// Error code "20" with a message shows the message, logs in with the confirmed
					// password and closes the screen when the log-in has answered. Any other error
					// only shows a toast.
					if (code.equals("20") && msg != null)
					{
						mRegisterSecondView.showToast(msg);
						finishAfterLogin = true;
						login(phone, et_psd_second);
					} else
					{
						mRegisterSecondView.showToast(msg == null ? "注册异常" : msg);
					}
				}

			});

		}

	}

	public void login(final String phone, final String password)
	{
		RequestParams params = new RequestParams();
		params.put("username", phone);
		params.put("password", password);
		// 4 is also the user type that changeLoginType sends after a successful log-in.
		params.put("userPlatformId", 4);
		ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("loginForm"), params, LoginBean.class, new RequestBackListener()
		{
			@Override
			public void onStart()
			{
				super.onStart();
				mRegisterSecondView.showProgressDialog();
			}

			@Override
			public void finish()
			{
				super.finish();
				mRegisterSecondView.hideProgressDialog();
				// Closes the screen whether the log-in succeeded or failed, but only after a code
				// "20" register error set the flag; a direct call to login leaves the screen open.
				if (finishAfterLogin)
				{
					mRegisterSecondView.finishActivity();
				}
			}

			@Override
			public void onSuccess(BaseRequestBean data)
			{
				super.onSuccess(data);
				PedestrianApplication.putValueByKey("token", ((LoginBean)data).ut);
				PedestrianApplication.putValueByKey("login_state", true);
				PedestrianApplication.putValueByKey("loginPhone", phone);
				mRegisterSecondView.showToast(data.message);
				RxBus.get().post("finish_login_activity", String.valueOf(0));
				// The token must be stored before this call, because changeLoginType reads it back
				// from the store instead of taking it as an argument.
				changeLoginType(4, "");
			}

			@Override
			public void onError(String msg)
			{
				mRegisterSecondView.showToast(msg);
			}

		});
	}

	private void changeLoginType(int userType, String url)
	{

		RequestParams params = new RequestParams();
		params.put("userType", userType);
		params.put("url", url);
		params.put("ut", PedestrianApplication.getValueByKey("token", ""));
		ODYHttpClient.getInstance().getStep(PedestrianApplication.getUrl("changeUserType"), params, BaseRequestBean.class, new RequestBackListener()
		{
			@Override
			public void onSuccess(BaseRequestBean data)
			{
				super.onSuccess(data);
			}

			@Override
			public void onError(String msg)
			{
				super.onError(msg);
				// Reports through the application context rather than the view.
				OdyUtil.showToast(BaseApplication.getContext(), msg);
			}

			@Override
			public void finish()
			{
				super.finish();
			}
		});
	}
}
