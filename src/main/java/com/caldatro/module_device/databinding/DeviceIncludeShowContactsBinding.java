/*
 * Creates or attaches the binding for the device_include_show_contacts layout, exposing only its
 * LinearLayoutCompat root. The overloads without a component supply DataBindingUtil's default,
 * then call ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was
 * already inflated from the same layout.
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

import com.brarivia.hayloufun.R;

/**
 * rootLayout is the only view kept as a field, so other views are reached through it.
 */
public abstract class DeviceIncludeShowContactsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, giving one path into inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching; the cast throws ClassCastException unless the layout id maps
        // to this binding type.
        return (DeviceIncludeShowContactsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_show_contacts, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent and attach flag through, so the root is added to parent only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeShowContactsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_show_contacts, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeShowContactsBinding bind(@NonNull View view) {
        // Binds to a view inflated earlier from this layout rather than creating one.
        return (DeviceIncludeShowContactsBinding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_show_contacts);
    }

    // constructor
    public DeviceIncludeShowContactsBinding(DataBindingComponent _bindingComponent,
            View _root,
            LinearLayoutCompat rootLayout) {
        // Registers zero observed local fields, so no data object change triggers a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
