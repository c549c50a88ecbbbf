/*
 * Gives typed access to four views of the sport heart-rate monitor layout: the auto-monitor check
 * box, the hrOvertopLayout container, the title bar and the heightWarnText text view. It also
 * creates bindings for the device_activity_sport_hr_monitor layout. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that inflate
 * through ViewDataBinding.inflateInternal. bind instead wraps a view that was already inflated
 * from this layout.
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

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivitySportHrMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoMonitorBox;

  @NonNull
  public final ConstraintLayout hrOvertopLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView heightWarnText;

  /**
   * The component comes first and the root view second, followed by the four views in the order
   * the fields are assigned.
   */
  public DeviceActivitySportHrMonitorBinding(DataBindingComponent component, View view,
      CheckBox autoMonitorBox, ConstraintLayout hrOvertopLayout,
      TitleBarLayout titleBar, TextView heightWarnText) {
    // Zero observable fields, so this binding registers no change listeners with the base class.
    super((Object) component, view, 0);
    this.autoMonitorBox = autoMonitorBox;
    this.hrOvertopLayout = hrOvertopLayout;
    this.titleBar = titleBar;
    this.heightWarnText = heightWarnText;
  }

  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree stays
    // unattached.
    return ViewDataBinding.<DeviceActivitySportHrMonitorBinding>inflateInternal(inflater, R.layout.device_activity_sport_hr_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.<DeviceActivitySportHrMonitorBinding>inflateInternal(inflater, R.layout.device_activity_sport_hr_monitor, null, false, component);
  }

  public static DeviceActivitySportHrMonitorBinding bind(@NonNull View view) {
    // Valid only for the root of an inflated device_activity_sport_hr_monitor layout, whose id
    // selects the binding that is cast here.
    return (DeviceActivitySportHrMonitorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_sport_hr_monitor);
  }
}
