/*
 * Connects the password-change screen's layout to its nine widget fields. bind finds each view by
 * resource ID in the source and casts it to the matching field's type on the target. unbind sets
 * those fields back to null.
 */
package com.garbedor.pedestrian.main.myFragment.safeManagement.modifyPsd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class SafeModifyPsdActivity$$ViewBinder<T extends SafeModifyPsdActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an error naming the quoted field when the ID is
     * absent, so the layout must contain all nine IDs. castView applies the field's declared type
     * and reuses that label if the cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
        target.rl_big_back = finder.castView(view, R.id.rl_big_back, "field 'rl_big_back'");
        view = finder.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1'");
        target.iv_delete1 = finder.castView(view, R.id.iv_delete1, "field 'iv_delete1'");
        view = finder.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2'");
        target.iv_delete2 = finder.castView(view, R.id.iv_delete2, "field 'iv_delete2'");
        view = finder.findRequiredView(source, R.id.iv_delete3, "field 'iv_delete3'");
        target.iv_delete3 = finder.castView(view, R.id.iv_delete3, "field 'iv_delete3'");
        view = finder.findRequiredView(source, R.id.et_original_psd, "field 'et_original_psd'");
        target.et_original_psd = finder.castView(view, R.id.et_original_psd, "field 'et_original_psd'");
        view = finder.findRequiredView(source, R.id.et_new_psd, "field 'et_new_psd'");
        target.et_new_psd = finder.castView(view, R.id.et_new_psd, "field 'et_new_psd'");
        view = finder.findRequiredView(source, R.id.et_new_psd_again, "field 'et_new_psd_again'");
        target.et_new_psd_again = finder.castView(view, R.id.et_new_psd_again, "field 'et_new_psd_again'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'");
        target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
        view = finder.findRequiredView(source, R.id.tv_forget_psd, "field 'tv_forget_psd'");
        target.tv_forget_psd = finder.castView(view, R.id.tv_forget_psd, "field 'tv_forget_psd'");
    }

    /**
     * Clears every field filled in by bind, so the target no longer holds the views and the fields
     * read as null until the next bind.
     */
    @Override public void unbind(T target) {
        target.rl_big_back = null;
        target.iv_delete1 = null;
        target.iv_delete2 = null;
        target.iv_delete3 = null;
        target.et_original_psd = null;
        target.et_new_psd = null;
        target.et_new_psd_again = null;
        target.tv_confirm = null;
        target.tv_forget_psd = null;
    }
}
