/*
 * Connects the second register screen's six widgets to a RegisterSecondActivity. bind finds each
 * view by resource id in the source, casts it and stores it in its field, and unbind resets the
 * same six fields to null. A missing id or a wrong widget type stops binding at that view, so bind
 * must succeed before the activity uses these fields.
 */
package com.garbedor.pedestrian.account.Register2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) 
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
		target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
		view = (View) finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
		target.iv_delete1 = (ImageView) finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
		view = (View) finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
		target.iv_delete2 = (ImageView) finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
		view = (View) finder.findRequiredView(source, R.id.et_pad_first, "field 'et_pad_first'");
		target.et_pad_first = (EditText) finder.castView(view, R.id.et_pad_first, "field 'et_pad_first'");
		// The second password input is bound to et_psd_second, the value
		// RegisterSecondPresenterImpl later uses to log in.
		view = (View) finder.findRequiredView(source, R.id.et_psd_second, "field 'et_psd_second'");
		target.et_psd_second = (EditText) finder.castView(view, R.id.et_psd_second, "field 'et_psd_second'");
		view = (View) finder.findRequiredView(source, R.id.tv_finish_register, "field 'tv_finish_register'");
		target.tv_finish_register = (TextView) finder.castView(view, R.id.tv_finish_register, "field 'tv_finish_register'");
	}

	@Override
	public void unbind(T target)
	{
		// Clears the same six fields bind sets.
		target.rl_big_back = null;
		target.iv_delete1 = null;
		target.iv_delete2 = null;
		target.et_pad_first = null;
		target.et_psd_second = null;
		target.tv_finish_register = null;
	}
}
