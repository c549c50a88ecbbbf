/*
 * Holds the views of device_all_day_pressure_monitor, so screens reach them as fields instead of
 * looking them up. Callers get an instance through inflate, which builds the view tree, or through
 * bind, which wraps a view already inflated from this layout. Both resolve the concrete binding
 * through Data Binding's layout mapping. The constructor sets the fields once, and they never
 * change.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for R.layout.device_all_day_pressure_monitor, in the shape of the generated bindings beside it.
 */
public abstract class DeviceAllDayPressureMonitorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAutoMonitor;

  @NonNull
  public final android.widget.CheckBox cbWarnMonitor;

  /**
   * The included BLE error block is exposed as a plain View, unlike the title include, which comes
   * with its own binding.
   */
  @NonNull
  public final android.view.View includeBleError;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout spo2OvertopRemind;

  @NonNull
  public final android.widget.TextView tvHighSide;

  @NonNull
  public final android.widget.TextView tvMedium;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvRelax;


  protected DeviceAllDayPressureMonitorBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.CheckBox cbAutoMonitor,
      android.widget.CheckBox cbWarnMonitor,
      android.view.View includeBleError,
      com.caldatro.module_device.databinding.DeviceIncludeTitleBinding includeTitle,
      androidx.constraintlayout.widget.ConstraintLayout spo2OvertopRemind,
      android.widget.TextView tvHighSide,
      android.widget.TextView tvMedium,
      android.widget.TextView tvNormal,
      android.widget.TextView tvRelax) {
    // The 1 reserves one tracked local field for change observation in the Data Binding runtime.
    super((Object) _bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.cbWarnMonitor = cbWarnMonitor;
    this.includeBleError = includeBleError;
    this.includeTitle = includeTitle;
    this.spo2OvertopRemind = spo2OvertopRemind;
    this.tvHighSide = tvHighSide;
    this.tvMedium = tvMedium;
    this.tvNormal = tvNormal;
    this.tvRelax = tvRelax;
  }

  @NonNull
  public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DeviceAllDayPressureMonitorBinding>inflateInternal(inflater, R.layout.device_all_day_pressure_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters from the XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceAllDayPressureMonitorBinding>inflateInternal(inflater, R.layout.device_all_day_pressure_monitor, null, false, component);
  }

  public static DeviceAllDayPressureMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAllDayPressureMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from device_all_day_pressure_monitor.
    return (DeviceAllDayPressureMonitorBinding) bind(component, view, R.layout.device_all_day_pressure_monitor);
  }
}
