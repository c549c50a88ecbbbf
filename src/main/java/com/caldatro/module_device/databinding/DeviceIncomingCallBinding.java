/*
 * Typed data binding for the device_incoming_call layout. It holds a check box, a permission view
 * and a help text view, and offers static factories that inflate or bind that layout. Each inflate
 * overload without a component fills in the default binding component and delegates to the
 * deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal, while
 * bind resolves an existing view against the same layout id and casts the result.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;

public abstract class DeviceIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final NoPermissionView noPermission;

  @NonNull
  public final TextView helpText;

  public DeviceIncomingCallBinding(DataBindingComponent component, View view,
      CheckBox checkBox, NoPermissionView noPermission, TextView helpText) {
    // The zero tells ViewDataBinding that no observable fields are tracked, so no field listeners
    // are registered for this layout.
    super((Object) component, view, 0);
    this.checkBox = checkBox;
    this.noPermission = noPermission;
    this.helpText = helpText;
  }

  @NonNull
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, so a component installed
    // through setDefaultComponent reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is taken as Object.
  @NonNull
  @Deprecated
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceIncomingCallBinding>inflateInternal(inflater, R.layout.device_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is taken as Object.
  @NonNull
  @Deprecated
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<DeviceIncomingCallBinding>inflateInternal(inflater, R.layout.device_incoming_call, null, false, component);
  }

  public static DeviceIncomingCallBinding bind(@NonNull View view) {
    // The cast assumes the view came from device_incoming_call, since that layout id selects the
    // binding class.
    return (DeviceIncomingCallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.device_incoming_call);
  }
}
