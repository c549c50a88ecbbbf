/*
 * Typed holder for the device_health_monitor layout. It exposes the text labels, the check boxes,
 * the include_ble_error view and the nested binding of the included title layout. The constructor
 * stores each view it is given and reserves one observable local field. The static factories
 * inflate or bind the layout through data binding, and the library builds the concrete subclass.
 * Callers read the views from the public final fields once a factory has returned.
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

import com.brarivia.hayloufun.R;

abstract public class DeviceHealthMonitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView allDayPressureMonitor;
    @NonNull
    public final TextView allDaySpo2Monitor;
    @NonNull
    public final CheckBox cbAllDayPressureMonitor;
    @NonNull
    public final CheckBox cbAllDaySpo2Monitor;
    @NonNull
    public final CheckBox cbHrAutoMonitor;
    @NonNull
    public final CheckBox cbNightMonitor;
    @NonNull
    public final CheckBox cbSleepRemMonitor;
    @NonNull
    public final TextView hrMonitorTitle;
    @NonNull
    public final View includeBleError;
    @NonNull
    public final TextView nightMonitor;
    @NonNull
    public final TextView sleepRemMonitor;
    /**
     * Nested binding for the included title layout. It is the one observable local field that the
     * constructor's count reserves.
     */
    @NonNull
    public final DeviceIncludeTitleBinding titleInclude;

    public DeviceHealthMonitorBinding(DataBindingComponent bindingComponent, View root
        , TextView allDayPressureMonitor, TextView allDaySpo2Monitor, CheckBox cbAllDayPressureMonitor
        , CheckBox cbAllDaySpo2Monitor, CheckBox cbHrAutoMonitor, CheckBox cbNightMonitor
        , CheckBox cbSleepRemMonitor, TextView hrMonitorTitle, View includeBleError
        , TextView nightMonitor, TextView sleepRemMonitor, DeviceIncludeTitleBinding titleInclude
) {
        // The 1 is the local field count. The subclass watches slot 0 of that count as
        // titleInclude.
        super((Object) bindingComponent, root, 1);
        this.allDayPressureMonitor = allDayPressureMonitor;
        this.allDaySpo2Monitor = allDaySpo2Monitor;
        this.cbAllDayPressureMonitor = cbAllDayPressureMonitor;
        this.cbAllDaySpo2Monitor = cbAllDaySpo2Monitor;
        this.cbHrAutoMonitor = cbHrAutoMonitor;
        this.cbNightMonitor = cbNightMonitor;
        this.cbSleepRemMonitor = cbSleepRemMonitor;
        this.hrMonitorTitle = hrMonitorTitle;
        this.includeBleError = includeBleError;
        this.nightMonitor = nightMonitor;
        this.sleepRemMonitor = sleepRemMonitor;
        this.titleInclude = titleInclude;
    }
    @NonNull
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one. The actual
        // inflation happens in the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its id and returns the binding the library built
        // for it. The cast succeeds only when that binding is of this type.
        return (DeviceHealthMonitorBinding)inflateInternal(inflater, R.layout.device_health_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached from any parent: the next overload passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root is neither attached nor given layout parameters from a
        // container, so the caller must add it to the view tree.
        return (DeviceHealthMonitorBinding)inflateInternal(inflater, R.layout.device_health_monitor, null, false, bindingComponent);
    }
    public static DeviceHealthMonitorBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build for the given view, and the view
        // is expected to come from device_health_monitor. The result is cast to this type.
        return (DeviceHealthMonitorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_health_monitor);
    }
}
