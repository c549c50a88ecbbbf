/*
 * Declares the handle of the no-permission screen, whose only exposed view is a NoPermissionView.
 * The inflate overloads all reach inflateInternal with R.layout.device_merge_no_permission. The
 * forms without a component use the default one, and the inflater-only forms inflate with no
 * parent and attachToRoot false. bind wraps a view that is already inflated from that layout. The
 * constructor stores the view it is given and registers no observed fields.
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

import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;

public abstract class DeviceMergeNoPermissionBinding extends ViewDataBinding {
    @NonNull
    public final NoPermissionView noPermissionView;

    @NonNull
    public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component is passed straight to inflateInternal, while the other overloads
        // supply the default component.
        return ViewDataBinding.<DeviceMergeNoPermissionBinding>inflateInternal(inflater, R.layout.device_merge_no_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceMergeNoPermissionBinding>inflateInternal(inflater, R.layout.device_merge_no_permission, null, false, component);
    }

    public static DeviceMergeNoPermissionBinding bind(@NonNull View view) {
        // The view must come from device_merge_no_permission for the cast to this type to hold.
        return (DeviceMergeNoPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_merge_no_permission);
    }

    public DeviceMergeNoPermissionBinding(DataBindingComponent _bindingComponent, View _root,
            NoPermissionView noPermissionView) {
        // The 0 means no local observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.noPermissionView = noPermissionView;
    }
}
