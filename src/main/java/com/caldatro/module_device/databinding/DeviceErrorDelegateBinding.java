package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which obtain the concrete
 * binding for device_error_delegate through the data binding library.
 */
public abstract class DeviceErrorDelegateBinding extends ViewDataBinding {
  public DeviceErrorDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil; only the deprecated overloads
    // take one explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceErrorDelegateBinding>inflateInternal(inflater, R.layout.device_error_delegate, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceErrorDelegateBinding>inflateInternal(inflater, R.layout.device_error_delegate, null, false, component);
  }

  public static DeviceErrorDelegateBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build; view must be the root of
    // device_error_delegate.
    return (DeviceErrorDelegateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_error_delegate);
  }
}
