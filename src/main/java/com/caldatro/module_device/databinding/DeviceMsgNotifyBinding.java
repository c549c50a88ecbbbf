/*
 * Declares the handle of the message notification screen, which exposes only the binding of an
 * included no-permission layout. The inflate overloads reach inflateInternal with
 * R.layout.device_msg_notify. The forms without a component use the default one, and the
 * inflater-only forms use no parent. bind wraps a view inflated from that layout. The constructor
 * keeps the child binding and reserves one observed field for it.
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

public abstract class DeviceMsgNotifyBinding extends ViewDataBinding {
    /**
     * This field is a nested binding of the no-permission layout, not a View.
     */
    @NonNull
    public final DeviceNoPermissionBinding includedNoPermission;

    @NonNull
    public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DeviceMsgNotifyBinding>inflateInternal(inflater, R.layout.device_msg_notify, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceMsgNotifyBinding>inflateInternal(inflater, R.layout.device_msg_notify, null, false, component);
    }

    public static DeviceMsgNotifyBinding bind(@NonNull View view) {
        return (DeviceMsgNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_msg_notify);
    }

    public DeviceMsgNotifyBinding(DataBindingComponent _bindingComponent, View _root,
            DeviceNoPermissionBinding includedNoPermission) {
        // The 1 reserves local field id 0, which the subclass uses to watch includedNoPermission.
        super((Object) _bindingComponent, _root, 1);
        this.includedNoPermission = includedNoPermission;
    }
}
