/*
 * Declares the abstract binding for the device_fragment_lang_setting layout, exposing its confirm
 * text view as a non-null field. All inflate overloads finish in inflateInternal with that layout
 * id. Overloads without a component use the default binding component, and overloads without a
 * parent inflate detached. bind wraps an already inflated view of the same layout, and a concrete
 * subclass supplies the binding logic.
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

public abstract class DeviceFragmentLangSettingBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvSettingConfirm;

    public DeviceFragmentLangSettingBinding(DataBindingComponent _bindingComponent, View _root, TextView tvSettingConfirm) {
        // The 0 declares no observed local fields.
        super((Object) _bindingComponent, _root, 0);
        this.tvSettingConfirm = tvSettingConfirm;
    }

    @NonNull
    public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag straight through with the lang setting layout id.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentLangSettingBinding>inflateInternal(inflater, R.layout.device_fragment_lang_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentLangSettingBinding>inflateInternal(inflater, R.layout.device_fragment_lang_setting, null, false, component);
    }

    public static DeviceFragmentLangSettingBinding bind(@NonNull View view) {
        // The view must be the root of a device_fragment_lang_setting hierarchy for the result to
        // be this type.
        return (DeviceFragmentLangSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_lang_setting);
    }

}
