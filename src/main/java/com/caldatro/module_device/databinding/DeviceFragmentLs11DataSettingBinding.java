/*
 * Declares the abstract binding for the device_fragment_ls11_data_setting layout, exposing a
 * header container, a body container and a ViewPager2 as non-null fields. Each inflate overload
 * ends in inflateInternal with that layout id. The shorter forms fill in the default binding
 * component, and the forms without a parent inflate detached. bind wraps a view already inflated
 * from this layout, and a concrete subclass supplies the binding logic.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentLs11DataSettingBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayoutCompat dataSettingBody;

    @NonNull
    public final LinearLayoutCompat dataSettingHeader;

    @NonNull
    public final ViewPager2 dataSettingPager;

    public DeviceFragmentLs11DataSettingBinding(DataBindingComponent _bindingComponent, View _root, LinearLayoutCompat dataSettingHeader, LinearLayoutCompat dataSettingBody, ViewPager2 dataSettingPager) {
        // The 0 means no local fields are observed.
        super((Object) _bindingComponent, _root, 0);
        // The constructor order is header, body, pager, which differs from the field declaration
        // order, so callers must follow the parameter list.
        this.dataSettingHeader = dataSettingHeader;
        this.dataSettingBody = dataSettingBody;
        this.dataSettingPager = dataSettingPager;
    }

    @NonNull
    public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent, the attach flag and the ls11 layout id to the library inflater.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentLs11DataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_ls11_data_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back unattached and has no container
        // layout params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentLs11DataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_ls11_data_setting, null, false, component);
    }

    public static DeviceFragmentLs11DataSettingBinding bind(@NonNull View view) {
        // The view must be the root of a device_fragment_ls11_data_setting hierarchy for this cast
        // to succeed.
        return (DeviceFragmentLs11DataSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ls11_data_setting);
    }

}
