/*
 * Typed holder for the device_hr_auto_monitor layout. It exposes a check box, two ConstraintLayout
 * rows with their label and value text views, the include_ble_error view and the nested title
 * binding. The constructor stores the views and reserves one observable local field. The static
 * factories inflate or bind the layout through data binding, and the library builds the concrete
 * subclass.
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

abstract public class DeviceHrAutoMonitorBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAutoMonitor;
    @NonNull
    public final ConstraintLayout hrOvertopRemind;
    @NonNull
    public final TextView hrHighWarnLabel;
    @NonNull
    public final TextView hrLowWarnLabel;
    @NonNull
    public final ConstraintLayout hrToolowRemind;
    @NonNull
    public final View includeBleError;
    @NonNull
    public final DeviceIncludeTitleBinding titleInclude;
    @NonNull
    public final TextView highWarnValue;
    @NonNull
    public final TextView lowWarnValue;

    /**
     * The parameters come in a different order from the field declarations: hrOvertopRemind
     * follows the two labels here. Callers must use this order, not the field order.
     */
    public DeviceHrAutoMonitorBinding(DataBindingComponent bindingComponent, View root
        , CheckBox cbAutoMonitor, TextView hrHighWarnLabel, TextView hrLowWarnLabel
        , ConstraintLayout hrOvertopRemind, ConstraintLayout hrToolowRemind, View includeBleError
        , DeviceIncludeTitleBinding titleInclude, TextView highWarnValue, TextView lowWarnValue
) {
        // One local field is reserved: the title include, which the subclass watches as slot 0.
        super((Object) bindingComponent, root, 1);
        this.cbAutoMonitor = cbAutoMonitor;
        this.hrHighWarnLabel = hrHighWarnLabel;
        this.hrLowWarnLabel = hrLowWarnLabel;
        this.hrOvertopRemind = hrOvertopRemind;
        this.hrToolowRemind = hrToolowRemind;
        this.includeBleError = includeBleError;
        this.titleInclude = titleInclude;
        this.highWarnValue = highWarnValue;
        this.lowWarnValue = lowWarnValue;
    }
    @NonNull
    public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component and passes to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding that inflateInternal built for this layout id is
        // of this type.
        return (DeviceHrAutoMonitorBinding)inflateInternal(inflater, R.layout.device_hr_auto_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the next overload passes a null root and attachToRoot false, so the
        // caller must add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceHrAutoMonitorBinding)inflateInternal(inflater, R.layout.device_hr_auto_monitor, null, false, bindingComponent);
    }
    public static DeviceHrAutoMonitorBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (DeviceHrAutoMonitorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_hr_auto_monitor);
    }
}
