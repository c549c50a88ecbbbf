/*
 * Factories for the device_prisavan_diy_dial layout. The one- and three-argument inflate calls
 * supply the default binding component and pass to the deprecated overloads. Those overloads call
 * inflateInternal with this layout's id and cast the result to this type, and bind does the same
 * for a view tree that already exists.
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

/**
 * Holder for device_prisavan_diy_dial with no view fields. The caller decides the local field count.
 */
abstract public class DevicePrisavanDiyDialBinding extends ViewDataBinding {
    public DevicePrisavanDiyDialBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DevicePrisavanDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DevicePrisavanDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that the library built for this layout id is of
        // this type.
        return (DevicePrisavanDiyDialBinding)inflateInternal(inflater, R.layout.device_prisavan_diy_dial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DevicePrisavanDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: passes to the overload that inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DevicePrisavanDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is returned unattached, and the caller must add it to
        // a view group.
        return (DevicePrisavanDiyDialBinding)inflateInternal(inflater, R.layout.device_prisavan_diy_dial, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated device_prisavan_diy_dial layout.
     */
    public static DevicePrisavanDiyDialBinding bind(@NonNull View view) {
        return (DevicePrisavanDiyDialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_prisavan_diy_dial);
    }
}
