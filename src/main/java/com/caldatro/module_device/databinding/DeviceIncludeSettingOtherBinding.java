/*
 * Creates or attaches the binding for the device_include_setting_other layout and keeps its six
 * LineDividerTextView rows: sport heart rate setting, device setting, lab, factory reset, firmware
 * upgrade and about. The inflate overloads without a component add DataBindingUtil's default and
 * pass to ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * All six rows arrive through the constructor.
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
import com.brarivia.lib_base.ui.view.LineDividerTextView;

public abstract class DeviceIncludeSettingOtherBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LineDividerTextView deviceSportHrSetting;
    /**
     * Each row field is final and assigned once from its matching constructor argument.
     */
    @NonNull
    public final LineDividerTextView deviceSetting;
    @NonNull
    public final LineDividerTextView deviceLab;
    @NonNull
    public final LineDividerTextView factoryReset;
    @NonNull
    public final LineDividerTextView firmwareUpgrade;
    @NonNull
    public final LineDividerTextView aboutDevice;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and forwards, so callers without a component reach
        // inflateInternal the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attach false. The cast throws
        // ClassCastException if the layout id produces another binding type.
        return (DeviceIncludeSettingOtherBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_setting_other, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; the root is added to the parent only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeSettingOtherBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_setting_other, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeSettingOtherBinding bind(@NonNull View view) {
        // The view passed in must already be the root of this layout.
        return (DeviceIncludeSettingOtherBinding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_setting_other);
    }

    // constructor
    public DeviceIncludeSettingOtherBinding(DataBindingComponent _bindingComponent,
            View _root,
            LineDividerTextView deviceSportHrSetting,
            LineDividerTextView deviceSetting,
            LineDividerTextView deviceLab,
            LineDividerTextView factoryReset,
            LineDividerTextView firmwareUpgrade,
            LineDividerTextView aboutDevice) {
        // Zero observed local fields are registered, so only invalidateAll can mark this binding
        // dirty.
        super((Object) _bindingComponent, _root, 0);
        // The assignments follow the parameter order, so the subclass must pass the views in the
        // same order.
        this.deviceSportHrSetting = deviceSportHrSetting;
        this.deviceSetting = deviceSetting;
        this.deviceLab = deviceLab;
        this.factoryReset = factoryReset;
        this.firmwareUpgrade = firmwareUpgrade;
        this.aboutDevice = aboutDevice;
    }

}
