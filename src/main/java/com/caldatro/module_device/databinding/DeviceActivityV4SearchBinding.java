/*
 * Declares typed handles for the device_activity_v4_search layout: two add buttons, a not-found
 * message and a title bar, each set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter ones fill in
 * DataBindingUtil's default component. bind wraps a view already inflated from the same layout.
 * The Impl class maps the view tree and hands these views in.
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

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityV4SearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddByScan;
    @NonNull
    public final TextView btnAddByType;
    @NonNull
    public final TextView tvDeviceNotFound;
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * The binding component sits between the text views and the title bar rather than first. Zero
     * local fields are declared because nothing is observed.
     */
    public DeviceActivityV4SearchBinding(View _root
        , TextView btnAddByScan, TextView btnAddByType, TextView tvDeviceNotFound,
        DataBindingComponent _bindingComponent, TitleBarLayout titleBar
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.btnAddByScan = btnAddByScan;
        this.btnAddByType = btnAddByType;
        this.tvDeviceNotFound = tvDeviceNotFound;
        this.titleBar = titleBar;
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the returned root is not
     * added to it.
     */
    @NonNull
    public static DeviceActivityV4SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityV4SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceActivityV4SearchBinding)ViewDataBinding.<DeviceActivityV4SearchBinding>inflateInternal(inflater, R.layout.device_activity_v4_search, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root carries no parent layout params until it is added somewhere.
     */
    @NonNull
    public static DeviceActivityV4SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityV4SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceActivityV4SearchBinding)ViewDataBinding.<DeviceActivityV4SearchBinding>inflateInternal(inflater, R.layout.device_activity_v4_search, null, false, bindingComponent);
    }
    public static DeviceActivityV4SearchBinding bind(@NonNull View view) {
        return (DeviceActivityV4SearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_v4_search);
    }
}
