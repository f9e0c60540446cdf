/*
 * Connects the phone-change screen's layout to its widget fields. bind looks up seven views in the
 * source by resource ID and casts each one to the type of the matching field on the target. unbind
 * clears those same seven fields.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPhone.modifyPhoneSecond;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SafeModifyPhoneSecondActivity$$ViewBinder<T extends SafeModifyPhoneSecondActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the quoted field if the ID is absent from the
     * layout, so every listed ID must exist. castView then casts the view to the field's declared
     * type and uses the same label if the cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
        view = finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
        target.iv_delete1 = finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
        view = finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
        target.iv_delete2 = finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'");
        target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
        target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
        view = finder.findRequiredView(source, R.id.et_input_validate_code, "field 'et_input_validate_code'");
        target.et_input_validate_code = finder.castView(view, R.id.et_input_validate_code, "field 'et_input_validate_code'");
        view = finder.findRequiredView(source, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
        target.tv_get_validate_code = finder.castView(view, R.id.tv_get_validate_code, "field 'tv_get_validate_code'");
    }

    /**
     * Nulls each field that bind set, so the target stops holding the views; the fields read as
     * null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.rl_big_back = null;
        target.iv_delete1 = null;
        target.iv_delete2 = null;
        target.tv_confirm = null;
        target.et_phone_number = null;
        target.et_input_validate_code = null;
        target.tv_get_validate_code = null;
    }
}
