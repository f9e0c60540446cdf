/*
 * Binds a child row's views into a BonusHistoryDetailAdapter.ChildViewHolder and releases them
 * later. bind looks up each id in the source and stores it in the matching holder field. unbind
 * clears the same three fields.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.pedestrian.R;

public class BonusHistoryDetailAdapter$ChildViewHolder$$ViewBinder<T extends BonusHistoryDetailAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {  
    @Override  
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {  
        // findRequiredView is used for every field, so a row layout missing any of these ids fails
        // here instead of leaving a null field.
        View view;    view = finder.findRequiredView(source, R.id.tv_bonus_day, "field 'tv_bonus_day'");
        target.tv_bonus_day = finder.castView(view, R.id.tv_bonus_day, "field 'tv_bonus_day'");
        view = finder.findRequiredView(source, R.id.tv_bonus_money, "field 'tv_bonus_money'");
        target.tv_bonus_money = finder.castView(view, R.id.tv_bonus_money, "field 'tv_bonus_money'");
        target.v_divide_line = finder.findRequiredView(source, R.id.v_divide_line, "field 'v_divide_line'");
    }  



    @Override  
    public void unbind(T target) {
    target.tv_bonus_day = null;  
    target.tv_bonus_money = null;
        target.v_divide_line = null;
}
}
