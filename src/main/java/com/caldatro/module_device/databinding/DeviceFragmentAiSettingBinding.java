/*
 * Gives typed access to the device_fragment_ai_setting layout through a single TextView field.
 * Callers either inflate the layout with one of the static inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal with that layout id, or wrap an already inflated view with bind.
 * Every path uses DataBindingUtil's default component unless one is passed in explicitly.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentAiSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public DeviceFragmentAiSettingBinding(DataBindingComponent component, View view, TextView textView) {
        // The 0 passed up is the count of observable local fields, so this binding tracks no field
        // changes.
        super((Object) component, view, 0);
        this.textView = textView;
    }

    @NonNull
    public static DeviceFragmentAiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any component set with
        // DataBindingUtil.setDefaultComponent also applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentAiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentAiSettingBinding>inflateInternal(inflater, R.layout.device_fragment_ai_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and defers to the two-argument form, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentAiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentAiSettingBinding>inflateInternal(inflater, R.layout.device_fragment_ai_setting, null, false, component);
    }

    public static DeviceFragmentAiSettingBinding bind(@NonNull View view) {
        return (DeviceFragmentAiSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.device_fragment_ai_setting);
    }
}
