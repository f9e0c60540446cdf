/*
 * Drives the first register screen: it checks the phone number with the server, asks for a text
 * code, runs a one-second countdown on the code button, and submits the code before moving to the
 * second screen. checkPhoneIsRegistered and toNext first ask the view to check its input, and
 * every request shows the view's progress dialog while it runs. A successful phone check calls
 * getValidateCode, whose success starts the countdown in hd. The shared number field holds the
 * seconds left and also blocks new code requests while it is positive.
 */
package com.garbedor.pedestrian.account.Register;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.RequestParams;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.account.Register2.RegisterSecondActivity;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

public class RegisterPresenterImpl implements RegisterPresenter
{
	/**
	 * Seconds left on the code button: 0 before any code is sent and -1 once a countdown has run
	 * out, so only a positive value blocks getValidateCode.
	 */
	int number;

	boolean flage = true;

	private RegisterView mRegisterView = null;

	public RegisterPresenterImpl(RegisterView mRegisterView)
	{
		this.mRegisterView = mRegisterView;
	}

	@Override
	public void checkPhoneIsRegistered(final String phoneNumber)
	{
		boolean checkPhone = mRegisterView.checkPhone();
		if (checkPhone)
		{
			RequestParams params = new RequestParams();
			params.put("mobile", phoneNumber);
			ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("isRepeatPhoneForm"), params, BaseRequestBean.class, new RequestBackListener()
			{
				@Override
				public void onStart()
				{
					super.onStart();
					mRegisterView.showProgressDialog();
				}

				@Override
				public void finish()
				{
					super.finish();
					mRegisterView.hideProgressDialog();
				}

				@Override
				public void onSuccess(BaseRequestBean data)
				{
					// A successful answer to the repeat-phone check is what triggers the code
					// request, so a code is only sent after this check passes; an error only shows
					// a toast.
					getValidateCode(phoneNumber);
				}

				@Override
				public void onError(String msg)
				{
					mRegisterView.showToast(msg == null ? "发送失败" : msg);
				}
			});

		}
	}

	@Override
	public void removeHd()
	{
		hd.removeMessages(1);
	}

	// 获取验证码
	@Override
	public void getValidateCode(String phoneNumber)
	{
		// finish below re-enables the button after every code request, so during a countdown this
		// check is what turns a tap into disabling the button instead of a second request.
		if (number > 0)
		{
			mRegisterView.setValidateCodeClickable(false);
		} else
		{
			RequestParams params = new RequestParams();
			params.put("mobile", phoneNumber);
			ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("sendCaptchasForm"), params, BaseRequestBean.class, new RequestBackListener()
			{
				@Override
				public void onStart()
				{
					super.onStart();
					mRegisterView.showProgressDialog();
				}

				@Override
				public void onSuccess(BaseRequestBean data)
				{
					mRegisterView.showToast(data.message);
					number = 60;
					flage = true;
					mRegisterView.getValidateFocus();
					// Removing any queued tick first keeps a single chain of ticks; two chains
					// would each decrement number and halve the countdown.
					hd.removeMessages(1);
					hd.sendEmptyMessage(1);

				}

				@Override
				public void finish()
				{
					super.finish();
					mRegisterView.setValidateCodeClickable(true);
					mRegisterView.hideProgressDialog();
				}

				@Override
				public void onError(String msg)
				{
					mRegisterView.setValidateCodeClickable(true);
					mRegisterView.showToast(msg == null ? "发送失败" : msg);
				}

			});

		}

	}

	@Override
	public void toNext(final String phoneNumber, String validateCode)
	{
		boolean checkPhone = mRegisterView.checkPhone();
		if (checkPhone)
		{
			boolean checkValidatCode = mRegisterView.checkValidateCode();
			if (checkValidatCode)
			{
				// 验证验证码是否正确
				RequestParams params = new RequestParams();
				params.put("mobile", phoneNumber);
				params.put("captchas", validateCode);
				ODYHttpClient.getInstance().postByUrlencoded(PedestrianApplication.getUrl("checkCaptchasForm"), params, BaseRequestBean.class, new RequestBackListener()
				{
					@Override
					public void onStart()
					{
						super.onStart();
						mRegisterView.showProgressDialog();
					}

					@Override
					public void finish()
					{
						super.finish();
						mRegisterView.hideProgressDialog();
					}

					@Override
					public void onSuccess(BaseRequestBean data)
					{
						super.onSuccess(data);
						PedestrianApplication.putValueByKey("registerPhone", phoneNumber);
						mRegisterView.showToast(data.message);

						mRegisterView.toActivity(RegisterSecondActivity.class);
						// Ends the tick chain before closing, so no tick updates the closed
						// screen.
						hd.removeMessages(1);
						mRegisterView.finishActivity();
					}

					@Override
					public void onError(String msg)
					{
						mRegisterView.showToast(msg);
					}

				});
			}
		}

	}

	Handler hd = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					// From number 60 the ticks show 60S, 59S, down to 0S, the post-decrement
					// leaving number at -1; the next tick, about 61 seconds after the first,
					// restores the button text, makes it clickable and schedules nothing further.
					if (number < 0)
					{
						mRegisterView.setValidateText("获取验证码");
						mRegisterView.setValidateCodeClickable(true);
						hd.removeMessages(1);
					} else
					{
						mRegisterView.setValidateText(number-- + "S");
						hd.sendEmptyMessageDelayed(1, 1000);
					}
					break;
				default:
					break;
			}
		}

		;
	};

	class MyThread extends Thread
	{

		@Override
		public void run()
		{
			while (flage)
			{
				try
				{
					sleep(1000);
					hd.sendEmptyMessageDelayed(1, 1000);

				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}

		}

	}

}
