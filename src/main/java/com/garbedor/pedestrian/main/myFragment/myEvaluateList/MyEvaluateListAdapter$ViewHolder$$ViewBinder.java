/*
 * Fills the eight view fields of an evaluation-list row holder from the row view and clears them
 * again in unbind. Every lookup uses findRequiredView, so the row layout must contain each of
 * these ids or binding fails with the quoted field name. castView checks each found view against
 * its field's type.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

public class MyEvaluateListAdapter$ViewHolder$$ViewBinder<T extends MyEvaluateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
        target.merchantName = finder.<TextView>castView(view, R.id.merchant_name, "field 'merchantName'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.<TextView>castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.role_list, "field 'roleList'");
        target.roleList = finder.<NoScrollListView>castView(view, R.id.role_list, "field 'roleList'");
        view = finder.findRequiredView(source, R.id.evaluate_line, "field 'evaluate_line'");
        // evaluate_line is declared as a plain View, so it is stored without a cast; the adapter
        // only shows or hides it.
        target.evaluate_line = view;
        view = finder.findRequiredView(source, R.id.total_score_title, "field 'total_score_title'");
        target.total_score_title = finder.<TextView>castView(view, R.id.total_score_title, "field 'total_score_title'");
        view = finder.findRequiredView(source, R.id.total_score, "field 'total_score'");
        target.total_score = finder.<TextView>castView(view, R.id.total_score, "field 'total_score'");
        view = finder.findRequiredView(source, R.id.total_comment, "field 'totalComment'");
        target.totalComment = finder.<TextView>castView(view, R.id.total_comment, "field 'totalComment'");
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.<ImageView>castView(view, R.id.edit, "field 'edit'");
    }

    /**
     * Afterwards the holder no longer references the row views and must be bound again before
     * getView can use it.
     */
    @Override public void unbind(T target) {
        target.merchantName = null;
        target.time = null;
        target.roleList = null;
        target.evaluate_line = null;
        target.total_score_title = null;
        target.total_score = null;
        target.totalComment = null;
        target.edit = null;
    }
}
