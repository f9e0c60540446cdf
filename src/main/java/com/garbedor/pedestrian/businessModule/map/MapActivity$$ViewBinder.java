/*
 * Binds MapActivity's view fields to the layout with ButterKnife, and unbind clears them again.
 * bind looks up each id under source, casts the view to its field's type and stores it on the
 * target. It also gives four of those views (route, call, ivBack, root) a debounced listener that
 * forwards to the activity's single onClick. bind must run after the layout exists, because every
 * lookup is required.
 */
package com.garbedor.pedestrian.businessModule.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.R;

public class MapActivity$$ViewBinder<T extends com.garbedor.pedestrian.businessModule.map.MapActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time with the quoted description if an id is absent from the
   * layout. castView fails if the view's class does not match the field's declared type, so a
   * layout or field-type change surfaces here rather than at first use.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.route, "field 'route' and method 'onClick'");
    target.route = finder.castView(view, R.id.route, "field 'route'");
    // ButterKnife's DebouncingOnClickListener blocks further clicks on every debounced view until
    // a reset it posts has run. This keeps a double tap from calling onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All four clickable views call the same onClick and pass the clicked view. The activity
          // can only tell them apart through that view argument.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.label1, "field 'label1'");
    target.label1 = finder.castView(view, R.id.label1, "field 'label1'");
    view = finder.findRequiredView(source, R.id.num1, "field 'num1'");
    target.num1 = finder.castView(view, R.id.num1, "field 'num1'");
    view = finder.findRequiredView(source, R.id.label2, "field 'label2'");
    target.label2 = finder.castView(view, R.id.label2, "field 'label2'");
    view = finder.findRequiredView(source, R.id.num2, "field 'num2'");
    target.num2 = finder.castView(view, R.id.num2, "field 'num2'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.merchant_info, "field 'merchantInfo'");
    target.merchantInfo = finder.castView(view, R.id.merchant_info, "field 'merchantInfo'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The root container also gets a click listener, so taps on the root that no child handles
    // reach onClick too.
    view = finder.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map_name, "field 'map_name'");
    target.map_name = finder.castView(view, R.id.map_name, "field 'map_name'");
  }

  /**
   * Every field set in bind is set to null here, so any code that reads these fields after unbind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.route = null;
    target.img = null;
    target.label1 = null;
    target.num1 = null;
    target.label2 = null;
    target.num2 = null;
    target.address = null;
    target.score = null;
    target.distance = null;
    target.call = null;
    target.merchantInfo = null;
    target.ivBack = null;
    target.root = null;
    target.map_name = null;
  }
}
