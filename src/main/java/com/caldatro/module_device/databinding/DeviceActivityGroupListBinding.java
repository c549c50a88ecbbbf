/*
 * Declares the typed handle for the device group list layout, exposing its title bar, recycler
 * list and full-screen loading view as final fields set once by the constructor. The static
 * inflate methods create the views from device_activity_group_list, and bind attaches to views
 * that were already inflated. The non-deprecated inflate methods look up the default component and
 * forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.FullScreenLoadingView;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceGroupRv;

  @NonNull
  public final FullScreenLoadingView deviceRefreshView;

  @NonNull
  public final TitleBarLayout titleBar;

  public DeviceActivityGroupListBinding(DataBindingComponent component, View view,
      RecyclerView deviceGroupRv, FullScreenLoadingView deviceRefreshView,
      TitleBarLayout titleBar) {
    // Passing 0 registers no observable fields with the base class.
    super((Object) component, view, 0);
    this.deviceGroupRv = deviceGroupRv;
    this.deviceRefreshView = deviceRefreshView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether root becomes the parent or only supplies layout
    // parameters.
    return ViewDataBinding.<DeviceActivityGroupListBinding>inflateInternal(inflater, R.layout.device_activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Suits callers that attach the returned root view themselves, since nothing is added to a
    // parent here.
    return ViewDataBinding.<DeviceActivityGroupListBinding>inflateInternal(inflater, R.layout.device_activity_group_list, null, false, component);
  }

  public static DeviceActivityGroupListBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (DeviceActivityGroupListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_group_list);
  }
}
