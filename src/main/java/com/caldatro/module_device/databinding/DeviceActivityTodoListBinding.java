/*
 * Gives static entry points that inflate or bind the device_activity_todo_list layout and return
 * its binding, which declares no view fields of its own.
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

public abstract class DeviceActivityTodoListBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged, so the caller decides how many observed fields
   * the binding has.
   */
  public DeviceActivityTodoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id through inflateInternal, passing root and attachToRoot unchanged.
    return ViewDataBinding.<DeviceActivityTodoListBinding>inflateInternal(inflater, R.layout.device_activity_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the new tree unattached to any parent.
    return ViewDataBinding.<DeviceActivityTodoListBinding>inflateInternal(inflater, R.layout.device_activity_todo_list, null, false, component);
  }

  public static DeviceActivityTodoListBinding bind(@NonNull View view) {
    // Wraps an existing tree from this layout using the default component. The cast assumes the
    // binding for this layout id is of this type.
    return (DeviceActivityTodoListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_todo_list);
  }
}
