/*
 * Declares the data-binding type for the device_item_diy_widget_style layout; it exposes no view
 * fields, so callers reach children through getRoot. The inflate overloads all end in
 * inflateInternal with this layout id, the short forms adding the default component, and bind
 * resolves an inflated view through the same id.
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

public abstract class DeviceItemDiyWidgetStyleBinding extends ViewDataBinding {
  public DeviceItemDiyWidgetStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    // _localFieldCount is passed through unchanged, so the subclass decides how many observable
    // fields the library tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceItemDiyWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemDiyWidgetStyleBinding>inflateInternal(inflater, R.layout.device_item_diy_widget_style, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemDiyWidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no parent layout params and is not attached.
    return ViewDataBinding.<DeviceItemDiyWidgetStyleBinding>inflateInternal(inflater, R.layout.device_item_diy_widget_style, null, false, component);
  }

  public static DeviceItemDiyWidgetStyleBinding bind(@NonNull View view) {
    // The view must have been inflated from device_item_diy_widget_style for the cast to succeed.
    return (DeviceItemDiyWidgetStyleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_item_diy_widget_style);
  }
}
