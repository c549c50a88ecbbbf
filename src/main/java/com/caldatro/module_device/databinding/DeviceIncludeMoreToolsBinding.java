/*
 * Creates or attaches the binding for the device_include_more_tools layout and holds its single
 * RecyclerView. The two-argument inflate and the three-argument inflate fill in DataBindingUtil's
 * default component, then call the overloads that take a component, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an existing view instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceIncludeMoreToolsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so both inflate paths end at the same internal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false leaves the root detached and without parent layout
        // params. If the layout id does not map to this binding type, the cast throws
        // ClassCastException.
        return (DeviceIncludeMoreToolsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_more_tools, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The caller's parent supplies layout params; the root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeMoreToolsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_more_tools, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeMoreToolsBinding bind(@NonNull View view) {
        // Expects a view that is the root of this layout rather than inflating a fresh one.
        return (DeviceIncludeMoreToolsBinding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_more_tools);
    }

    // constructor
    public DeviceIncludeMoreToolsBinding(DataBindingComponent _bindingComponent,
            View _root,
            RecyclerView recyclerView) {
        // Passes zero observed local fields to the base class, so no observable object triggers a
        // rebind.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
