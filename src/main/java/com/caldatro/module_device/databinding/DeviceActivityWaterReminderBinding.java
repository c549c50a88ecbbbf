/*
 * Declares the binding type for the device_activity_water_reminder layout, which exposes no child
 * views. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the shorter ones use DataBindingUtil's default component. bind wraps a view already inflated
 * from the layout. The Impl class supplies the root mapping and the dirty-flag handling.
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

public abstract class DeviceActivityWaterReminderBinding extends ViewDataBinding {
    /**
     * The caller chooses the local field count; the Impl passes 0 because nothing is observed.
     */
    public DeviceActivityWaterReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the inflated root to the parent, while false only borrows the
     * parent's layout params.
     */
    @NonNull
    public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceActivityWaterReminderBinding)ViewDataBinding.<DeviceActivityWaterReminderBinding>inflateInternal(inflater, R.layout.device_activity_water_reminder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the root is never attached and receives no parent layout params.
     */
    @NonNull
    @Deprecated
    public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceActivityWaterReminderBinding)ViewDataBinding.<DeviceActivityWaterReminderBinding>inflateInternal(inflater, R.layout.device_activity_water_reminder, null, false, bindingComponent);
    }
    public static DeviceActivityWaterReminderBinding bind(@NonNull View view) {
        return (DeviceActivityWaterReminderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_water_reminder);
    }
}
