/*
 * Declares the second register screen's single action: submitting both password fields.
 */
package com.garbedor.pedestrian.account.Register2;

public interface RegisterSecondPresenter
{
	public void finishRegister(final String et_pad_first, final String et_psd_second);
}
