/*
 * Typed handle for the bind layout, with no view fields; its static methods create or attach a
 * binding for device_activity_bind. The shorter inflate overloads delegate to the longer ones with
 * DataBindingUtil's default component. Every path reaches inflateInternal or bind with that layout
 * id.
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

public abstract class DeviceActivityBindBinding extends ViewDataBinding {
  public DeviceActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count unchanged; the implementation uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new views are added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<DeviceActivityBindBinding>inflateInternal(inflater, R.layout.device_activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DeviceActivityBindBinding>inflateInternal(inflater, R.layout.device_activity_bind, null, false, component);
  }

  public static DeviceActivityBindBinding bind(@NonNull View view) {
    // Binds an existing hierarchy. The cast holds only for views from device_activity_bind.
    return (DeviceActivityBindBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_bind);
  }
}
