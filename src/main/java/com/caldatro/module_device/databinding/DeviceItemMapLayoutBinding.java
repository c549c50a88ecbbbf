/*
 * Declares the data-binding type for the device_item_map_layout layout, holding no view fields of
 * its own. The inflate overloads all reach inflateInternal with this layout id, the shorter ones
 * adding the default component, and bind resolves a binding for an existing view from the same id.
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

public abstract class DeviceItemMapLayoutBinding extends ViewDataBinding {
  public DeviceItemMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    // The local field count is passed through so the subclass sets how many observable fields the
    // library watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemMapLayoutBinding>inflateInternal(inflater, R.layout.device_item_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DeviceItemMapLayoutBinding>inflateInternal(inflater, R.layout.device_item_map_layout, null, false, component);
  }

  public static DeviceItemMapLayoutBinding bind(@NonNull View view) {
    // The view must come from device_item_map_layout for this cast to hold.
    return (DeviceItemMapLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_item_map_layout);
  }
}
