/*
 * Declares the typed handle for the geo map screen layout. Its eight final fields hold the views
 * that the binding subclass passes in, and the static inflate and bind methods create or attach a
 * binding for that one layout resource. The three-argument and one-argument inflate forms fetch
 * the default binding component and forward to the deprecated forms, which do the actual
 * inflation.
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

public abstract class DeviceActivityGeoMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateMap;

  @NonNull
  public final TextView btnMyMap;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final View viewBg;

  public DeviceActivityGeoMapBinding(DataBindingComponent component, View view,
      TextView btnCreateMap, TextView btnMyMap, ImageView ivLocation, LinearLayout llBtn,
      RelativeLayout rlMapView, TitleBarLayout titleBar, TextView tvRadius, View viewBg) {
    // Zero tells the base class to observe no fields, so no change listeners are registered.
    super((Object) component, view, 0);
    this.btnCreateMap = btnCreateMap;
    this.btnMyMap = btnMyMap;
    this.ivLocation = ivLocation;
    this.llBtn = llBtn;
    this.rlMapView = rlMapView;
    this.titleBar = titleBar;
    this.tvRadius = tvRadius;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DeviceActivityGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityGeoMapBinding>inflateInternal(inflater, R.layout.device_activity_geo_map, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityGeoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the root view without parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DeviceActivityGeoMapBinding>inflateInternal(inflater, R.layout.device_activity_geo_map, null, false, component);
  }

  public static DeviceActivityGeoMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the view came from device_activity_geo_map.
    return (DeviceActivityGeoMapBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_geo_map);
  }
}
