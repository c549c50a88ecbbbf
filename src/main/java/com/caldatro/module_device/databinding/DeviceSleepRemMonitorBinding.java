/*
 * Exposes the auto-monitor CheckBox, the include_ble_error root view and a nested
 * DeviceIncludeTitleBinding for device_sleep_rem_monitor. It also offers static inflate and bind
 * entry points keyed to that layout id. The nested binding stands for an included layout, so the
 * included views are reached through deviceIncludeTitle rather than through fields here.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceSleepRemMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoMonitor;

  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceIncludeTitleBinding deviceIncludeTitle;

  public DeviceSleepRemMonitorBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox cbAutoMonitor, View includeBleError, DeviceIncludeTitleBinding deviceIncludeTitle) {
    // One local field is declared, and the subclass uses it to observe the nested title binding
    // for changes.
    super(_bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.includeBleError = includeBleError;
    this.deviceIncludeTitle = deviceIncludeTitle;
  }

  @NonNull
  public static DeviceSleepRemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload decides how root and
    // attachToRoot are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSleepRemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSleepRemMonitorBinding>inflateInternal(inflater, R.layout.device_sleep_rem_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSleepRemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSleepRemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSleepRemMonitorBinding>inflateInternal(inflater, R.layout.device_sleep_rem_monitor, null, false, component);
  }

  public static DeviceSleepRemMonitorBinding bind(@NonNull View view) {
    // The view must be this layout's root, and the nested title binding is made during the same
    // bind call.
    return (DeviceSleepRemMonitorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_sleep_rem_monitor);
  }
}
