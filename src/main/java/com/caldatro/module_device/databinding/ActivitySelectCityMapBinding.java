/*
 * Declares the typed view handles of the city map selection screen and the static entry points
 * that build them from the activity_select_city_map layout. Each inflate variant without a
 * component argument fetches the default component and forwards to the deprecated variant, which
 * inflates the layout and returns the matching binding. bind attaches to a view already inflated
 * from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySelectCityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCity;

  public ActivitySelectCityMapBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivLocation, LinearLayout llBtn, RelativeLayout rlMapView, TitleBarLayout titleBar,
      TextView tvCity) {
    // The final 0 is the number of observable fields this binding listens to; it has none.
    super((Object) _bindingComponent, _root, 0);
    this.ivLocation = ivLocation;
    this.llBtn = llBtn;
    this.rlMapView = rlMapView;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivitySelectCityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivitySelectCityMapBinding>inflateInternal(inflater, R.layout.activity_select_city_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and get no parent layout
    // params.
    return ViewDataBinding.<ActivitySelectCityMapBinding>inflateInternal(inflater, R.layout.activity_select_city_map, null, false, component);
  }

  public static ActivitySelectCityMapBinding bind(@NonNull View view) {
    // The layout id lets the base class choose which binding to create for view before the cast.
    return (ActivitySelectCityMapBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_city_map);
  }
}
