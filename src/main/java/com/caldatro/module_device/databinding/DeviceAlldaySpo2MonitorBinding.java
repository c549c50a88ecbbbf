/*
 * Declares typed view references for the all-day SpO2 monitor layout, along with the static ways
 * to get them. Every inflate overload inflates R.layout.device_allday_spo2_monitor. bind attaches
 * to a view that was already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, so every path
 * ends in ViewDataBinding. The concrete subclass fills the final fields once, in the constructor,
 * from the views it locates in the layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceAlldaySpo2MonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoMonitor;

  @NonNull
  public final TextView highWarnTextView;

  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  @NonNull
  public final ConstraintLayout spo2OvertopRemind;

  @NonNull
  public final TextView tvHightWarn;

  @NonNull
  public static DeviceAlldaySpo2MonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload equivalent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAlldaySpo2MonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAlldaySpo2MonitorBinding>inflateInternal(inflater, R.layout.device_allday_spo2_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAlldaySpo2MonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAlldaySpo2MonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAlldaySpo2MonitorBinding>inflateInternal(inflater, R.layout.device_allday_spo2_monitor, null, false, component);
  }

  public static DeviceAlldaySpo2MonitorBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (DeviceAlldaySpo2MonitorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_allday_spo2_monitor);
  }

  public DeviceAlldaySpo2MonitorBinding(DataBindingComponent _bindingComponent, View _root, CheckBox cbAutoMonitor,
      TextView highWarnTextView, View bleErrorView, DeviceIncludeTitleBinding titleBinding,
      ConstraintLayout overtopRemindLayout, TextView tvHightWarn) {
    // The argument 1 tells ViewDataBinding that this binding observes one local field, the
    // included title binding, which the subclass handles in onFieldChange as local id 0.
    super((Object) _bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.highWarnTextView = highWarnTextView;
    this.includeBleError = bleErrorView;
    this.titleBinding = titleBinding;
    this.spo2OvertopRemind = overtopRemindLayout;
    this.tvHightWarn = tvHightWarn;
  }
}
