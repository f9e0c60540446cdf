/*
 * Fills the four row widgets of a partner list item (logo, name, state and bonus text) into a
 * MyPartnerListAdapter.ViewHolder from the inflated row view, and nulls them again on unbind.
 */
package com.garbedor.pedestrian.main.myFragment.myPartner;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;

public class MyPartnerListAdapter$ViewHolder$$ViewBinder<T extends MyPartnerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_item_logo, "field 'iv_item_logo'");
        target.iv_item_logo = finder.castView(view, R.id.iv_item_logo, "field 'iv_item_logo'");
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
        target.tv_item_name = finder.castView(view, R.id.tv_item_name, "field 'tv_item_name'");
        view = finder.findRequiredView(source, R.id.tv_item_state, "field 'tv_item_state'");
        target.tv_item_state = finder.castView(view, R.id.tv_item_state, "field 'tv_item_state'");
        view = finder.findRequiredView(source, R.id.tv_item_bonus, "field 'tv_item_bonus'");
        target.tv_item_bonus = finder.castView(view, R.id.tv_item_bonus, "field 'tv_item_bonus'");
    }

    @Override
    public void unbind(T target) {
        target.iv_item_logo = null;
        target.tv_item_name = null;
        target.tv_item_state = null;
        target.tv_item_bonus = null;
    }
}
