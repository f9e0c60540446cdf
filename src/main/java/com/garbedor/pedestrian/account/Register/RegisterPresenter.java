/*
 * Declares the first register screen's actions: check the phone, request and submit a code, stop
 * the countdown.
 */
package com.garbedor.pedestrian.account.Register;

public interface RegisterPresenter
{
	// 检测手机号是否被注册过
	public void checkPhoneIsRegistered(String phoneNumber);

	// 获取验证码
	public void getValidateCode(String phoneNumber);

	// 提交信息并检查验证是否成功
	public void toNext(final String phoneNumber, String validateCode);

	// 在不用该接口时，要关闭无限请求
	public void removeHd();
}
