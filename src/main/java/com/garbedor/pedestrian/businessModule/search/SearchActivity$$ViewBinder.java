/*
 * Binds nine views of a search screen's layout to fields of the given activity and later clears
 * them. bind looks each view up by resource id in the source, casts it to the field's declared
 * type and stores it; unbind sets the same nine fields back to null. bind must run before the
 * activity touches these fields, and after unbind they must not be used.
 */
package com.garbedor.pedestrian.businessModule.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbedor.library.widget.FlowLayout;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the id is missing or the view has the wrong type, ButterKnife
   * throws an exception that quotes the field description passed alongside.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_hot_words, "field 'll_hot_words'");
    target.ll_hot_words = finder.castView(view, R.id.ll_hot_words, "field 'll_hot_words'");
    view = finder.findRequiredView(source, R.id.flowRadioGroup, "field 'flowRadioGroup'");
    target.flowRadioGroup = finder.castView(view, R.id.flowRadioGroup, "field 'flowRadioGroup'");
    view = finder.findRequiredView(source, R.id.listViewHistory, "field 'mHistoryListView'");
    target.mHistoryListView = finder.castView(view, R.id.listViewHistory, "field 'mHistoryListView'");
    view = finder.findRequiredView(source, R.id.search_keywords, "field 'mSearchTxt'");
    target.mSearchTxt = finder.castView(view, R.id.search_keywords, "field 'mSearchTxt'");
    view = finder.findRequiredView(source, R.id.closebutton, "field 'closebutton'");
    target.closebutton = finder.castView(view, R.id.closebutton, "field 'closebutton'");
    view = finder.findRequiredView(source, R.id.remove_layout, "field 'mRemoveAll'");
    // No cast here, since this field holds a plain View.
    target.mRemoveAll = view;
    view = finder.findRequiredView(source, R.id.check_layout, "field 'mCheckLayout'");
    target.mCheckLayout = finder.castView(view, R.id.check_layout, "field 'mCheckLayout'");
    view = finder.findRequiredView(source, R.id.type_mendian, "field 'mMdSearch'");
    target.mMdSearch = finder.castView(view, R.id.type_mendian, "field 'mMdSearch'");
    view = finder.findRequiredView(source, R.id.type_zhenduanshi, "field 'mZdsSearch'");
    target.mZdsSearch = finder.castView(view, R.id.type_zhenduanshi, "field 'mZdsSearch'");
  }

  /**
   * Releases the view references so the activity stops holding them; the list mirrors bind one for
   * one.
   */
  @Override public void unbind(T target) {
    target.ll_hot_words = null;
    target.flowRadioGroup = null;
    target.mHistoryListView = null;
    target.mSearchTxt = null;
    target.closebutton = null;
    target.mRemoveAll = null;
    target.mCheckLayout = null;
    target.mMdSearch = null;
    target.mZdsSearch = null;
  }
}
