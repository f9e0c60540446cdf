/*
 * Wires a CommentRoleAdapter row holder to its row view: bind looks up the four views by id and
 * casts each into the holder's matching field, and unbind clears them. The ids and field names
 * here must match the holder's @Bind annotations.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;

public class CommentRoleAdapter$ViewHolder$$ViewBinder<T extends CommentRoleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // row view, so item_comment_role must contain every id used here.
        view = finder.findRequiredView(source, R.id.role_lable, "field 'roleLable'");
        target.roleLable = finder.castView(view, R.id.role_lable, "field 'roleLable'");
        view = finder.findRequiredView(source, R.id.role_name, "field 'roleName'");
        target.roleName = finder.castView(view, R.id.role_name, "field 'roleName'");
        view = finder.findRequiredView(source, R.id.score, "field 'score'");
        target.score = finder.castView(view, R.id.score, "field 'score'");
        view = finder.findRequiredView(source, R.id.label_list, "field 'labelList'");
        target.labelList = finder.castView(view, R.id.label_list, "field 'labelList'");
    }

    @Override public void unbind(T target) {
        target.roleLable = null;
        target.roleName = null;
        target.score = null;
        target.labelList = null;
    }
}
