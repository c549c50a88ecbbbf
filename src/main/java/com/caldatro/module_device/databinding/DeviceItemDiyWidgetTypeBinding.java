/*
 * Declares the data-binding type for the device_item_diy_widget_type layout without any view
 * fields. Each inflate overload reaches inflateInternal with this layout id, the shorter ones
 * first supplying the library's default component, and bind looks up the binding for an existing
 * view by the same id.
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

public abstract class DeviceItemDiyWidgetTypeBinding extends ViewDataBinding {
  public DeviceItemDiyWidgetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceItemDiyWidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyWidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemDiyWidgetTypeBinding>inflateInternal(inflater, R.layout.device_item_diy_widget_type, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemDiyWidgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyWidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<DeviceItemDiyWidgetTypeBinding>inflateInternal(inflater, R.layout.device_item_diy_widget_type, null, false, component);
  }

  public static DeviceItemDiyWidgetTypeBinding bind(@NonNull View view) {
    // The cast relies on the view having come from device_item_diy_widget_type.
    return (DeviceItemDiyWidgetTypeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_item_diy_widget_type);
  }
}
