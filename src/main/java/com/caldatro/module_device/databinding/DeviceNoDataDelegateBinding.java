/*
 * Offers inflate and bind entry points for the device_no_data_delegate layout. It has no view
 * fields or variables, so it only creates or wraps the layout and takes part in the rebind cycle.
 * The subclass maps the views and tracks the dirty state.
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

public abstract class DeviceNoDataDelegateBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing here is
   * observed.
   */
  public DeviceNoDataDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal unchanged; the non-deprecated overloads use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DeviceNoDataDelegateBinding>inflateInternal(inflater, R.layout.device_no_data_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<DeviceNoDataDelegateBinding>inflateInternal(inflater, R.layout.device_no_data_delegate, null, false, component);
  }

  public static DeviceNoDataDelegateBinding bind(@NonNull View view) {
    // view must be the root of an inflated device_no_data_delegate layout for the cast to hold.
    return (DeviceNoDataDelegateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_no_data_delegate);
  }
}
