/*
 * Declares the typed handle for the my geo map layout, holding its tab strip, title bar and
 * ViewPager2 as final fields. Callers get an instance in one of two ways. They can inflate
 * device_activity_my_geo_map through the static inflate methods, where the non-deprecated ones
 * supply the default component and forward. Or they can bind a view that was already inflated from
 * that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityMyGeoMapBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public DeviceActivityMyGeoMapBinding(DataBindingComponent component, View view,
      TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager2) {
    // Zero observable fields, so the base class sets up no field listeners.
    super((Object) component, view, 0);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DeviceActivityMyGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityMyGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<DeviceActivityMyGeoMapBinding>inflateInternal(inflater, R.layout.device_activity_my_geo_map, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityMyGeoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityMyGeoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all here, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DeviceActivityMyGeoMapBinding>inflateInternal(inflater, R.layout.device_activity_my_geo_map, null, false, component);
  }

  public static DeviceActivityMyGeoMapBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (DeviceActivityMyGeoMapBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_my_geo_map);
  }
}
