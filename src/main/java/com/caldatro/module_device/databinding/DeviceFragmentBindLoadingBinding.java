/*
 * Binds the device_fragment_bind_loading layout, whose only exposed view is a
 * FullScreenLoadingView from lib_common. Static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil's default one.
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

import com.caldatro.lib_common.view.FullScreenLoadingView;
import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentBindLoadingBinding extends ViewDataBinding {
    @NonNull
    public final FullScreenLoadingView loadingView;

    public DeviceFragmentBindLoadingBinding(DataBindingComponent component, View view,
            FullScreenLoadingView loadingView) {
        // The 0 means no observable local fields are tracked.
        super((Object) component, view, 0);
        this.loadingView = loadingView;
    }

    @NonNull
    public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both inflate styles behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DeviceFragmentBindLoadingBinding>inflateInternal(inflater, R.layout.device_fragment_bind_loading, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the view detached for the caller to attach.
        return ViewDataBinding.<DeviceFragmentBindLoadingBinding>inflateInternal(inflater, R.layout.device_fragment_bind_loading, null, false, component);
    }

    public static DeviceFragmentBindLoadingBinding bind(@NonNull View view) {
        return (DeviceFragmentBindLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.device_fragment_bind_loading);
    }
}
