/*
 * Creates or attaches the binding for the device_include_no_contacts layout, exposing only its
 * LinearLayoutCompat root. The inflate overloads without a component add DataBindingUtil's default
 * and fall through to ViewDataBinding.inflateInternal with this layout id. bind instead wraps a
 * view that was already inflated from the same layout.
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
 * The only view field is rootLayout; it is final and set once in the constructor.
 */
public abstract class DeviceIncludeNoContactsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and forwards, keeping a single route to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching. The cast fails with ClassCastException
        // unless the layout id resolves to this binding type.
        return (DeviceIncludeNoContactsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_no_contacts, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards the caller's parent and attach flag together with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeNoContactsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_no_contacts, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeNoContactsBinding bind(@NonNull View view) {
        // The given view must be the root inflated from this layout.
        return (DeviceIncludeNoContactsBinding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_no_contacts);
    }

    // constructor
    public DeviceIncludeNoContactsBinding(DataBindingComponent _bindingComponent,
            View _root,
            LinearLayoutCompat rootLayout) {
        // Zero observed local fields means field changes never schedule a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
