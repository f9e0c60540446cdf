/*
 * Connects the first register screen's widgets to the fields of a RegisterActivity. bind looks up
 * ten views by resource id in the given source, casts each to its widget type and stores it in the
 * matching field, and unbind sets the same ten fields back to null. Each lookup and cast passes a
 * field description that names the field in any failure, so a layout that lacks one of these ids,
 * or holds it as another widget type, stops binding at that view. bind must succeed before the
 * activity reads any of these fields, and after unbind they hold null again.
 */
package com.garbedor.pedestrian.account.Register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) 
	{
		// One local is reused for every lookup, and each field is set right after its own lookup,
		// so the order of the pairs decides which missing or mistyped view is reported first.
		View view;
		view = (View) finder.findRequiredView(source, R.id.rl_whole_register1, "field 'rl_whole_register1'");
		target.rl_whole_register1 = (RelativeLayout) finder.castView(view, R.id.rl_whole_register1, "field 'rl_whole_register1'");
		view = (View) finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
		target.rl_big_back = (RelativeLayout) finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
		view = (View) finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
		target.iv_delete1 = (ImageView) finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
		view = (View) finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
		target.iv_delete2 = (ImageView) finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
		view = (View) finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
		target.et_phone_number = (EditText) finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
		view = (View) finder.findRequiredView(source, R.id.et_input_validate_code, "field 'et_input_validate_code'");
		target.et_input_validate_code = (EditText) finder.castView(view, R.id.et_input_validate_code,"field 'et_input_validate_code'");
		view = (View) finder.findRequiredView(source, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
		target.tv_get_validate_code = (TextView) finder.castView(view, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
		view = (View) finder.findRequiredView(source, R.id.tv_contact_service, "field 'tv_contact_service'");
		target.tv_contact_service = (TextView) finder.castView(view, R.id.tv_contact_service, "field 'tv_contact_service'");
		view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
		target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
		view = (View) finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tv_register_agreement'");
		target.tv_register_agreement = (TextView) finder.castView(view, R.id.tv_register_agreement, "field 'tv_register_agreement'");
	}

	@Override
	public void unbind(T target)
	{
		// Clears exactly the ten fields bind sets, so the activity holds none of these views once
		// it is unbound.
		target.rl_whole_register1 = null;
		target.rl_big_back = null;
		target.iv_delete1 = null;
		target.iv_delete2 = null;
		target.et_phone_number = null;
		target.et_input_validate_code = null;
		target.tv_get_validate_code = null;
		target.tv_contact_service = null;
		target.tv_next = null;
		target.tv_register_agreement = null;
	}
}
