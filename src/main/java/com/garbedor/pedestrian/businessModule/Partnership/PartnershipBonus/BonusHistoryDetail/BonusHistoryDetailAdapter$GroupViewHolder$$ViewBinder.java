/*
 * Binds the month header's time row, month label and total text into a
 * BonusHistoryDetailAdapter.GroupViewHolder. bind fills the three fields from the source view, and
 * unbind sets them back to null.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class BonusHistoryDetailAdapter$GroupViewHolder$$ViewBinder<T extends BonusHistoryDetailAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
        // castView converts the found view to the field's declared type, here a RelativeLayout, so
        // an id that points at a different widget type fails at bind time.
        target.rl_time = finder.castView(view, R.id.rl_time, "field 'rl_time'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
        target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
    }



    @Override
    public void unbind(T target) {
        target.rl_time = null;
        target.tv_time = null;
        target.tv_total_money = null;
    }
}
