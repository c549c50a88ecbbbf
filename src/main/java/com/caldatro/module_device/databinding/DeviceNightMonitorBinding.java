/*
 * Holds the handles for the device_night_monitor layout: a CheckBox, the root view of the
 * include_ble_error include, and the binding of the included title layout. It also provides
 * inflate and bind entry points, each of which resolves to that layout id.
 * DeviceNightMonitorBindingImpl fills the fields from its mapped view array.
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

public abstract class DeviceNightMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as View rather than as a binding, because the subclass finds it by id through
   * sViewsWithIds instead of listing it in sIncludes.
   */
  @NonNull
  public final View includeBleError;

  /**
   * The included title layout's binding, observed at local field 0. The subclass marks this
   * binding dirty when it changes.
   */
  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  public DeviceNightMonitorBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox,
      View bleErrorView, DeviceIncludeTitleBinding titleBinding) {
    // The count of 1 reserves the single observed field that titleBinding uses.
    super((Object) _bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.includeBleError = bleErrorView;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes straight to inflateInternal; the overload above it substitutes the default
    // component.
    return ViewDataBinding.<DeviceNightMonitorBinding>inflateInternal(inflater, R.layout.device_night_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<DeviceNightMonitorBinding>inflateInternal(inflater, R.layout.device_night_monitor, null, false, component);
  }

  public static DeviceNightMonitorBinding bind(@NonNull View view) {
    // view must be the root of a device_night_monitor layout for this cast to succeed.
    return (DeviceNightMonitorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_night_monitor);
  }
}
