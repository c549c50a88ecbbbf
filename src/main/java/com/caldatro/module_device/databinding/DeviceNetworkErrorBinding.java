/*
 * Provides inflate and bind entry points for the device_network_error layout. It declares no view
 * fields and no variables, so its only job is to create or wrap that layout and join the data
 * binding rebind cycle.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceNetworkErrorBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing in this layout
   * is observed.
   */
  public DeviceNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed unchanged to inflateInternal; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<DeviceNetworkErrorBinding>inflateInternal(inflater, R.layout.device_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<DeviceNetworkErrorBinding>inflateInternal(inflater, R.layout.device_network_error, null, false, component);
  }

  public static DeviceNetworkErrorBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an inflated device_network_error layout.
    return (DeviceNetworkErrorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_network_error);
  }
}
