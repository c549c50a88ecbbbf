/*
 * Creates or attaches the binding for the device_include_title layout, whose single view field is
 * a TitleBarLayout. The overloads without a component use DataBindingUtil's default and reach
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that already exists.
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

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceIncludeTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and forwards to the overload that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attaching, and the cast throws ClassCastException if the
        // layout id yields a different binding type.
        return (DeviceIncludeTitleBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_title, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The caller's parent and attach flag are kept; attachToParent true adds the root to
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeTitleBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_title, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeTitleBinding bind(@NonNull View view) {
        // The view must be the root of this title layout.
        return (DeviceIncludeTitleBinding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_title);
    }

    // constructor
    public DeviceIncludeTitleBinding(DataBindingComponent _bindingComponent,
            View _root,
            TitleBarLayout titleBar) {
        // Zero observed local fields, so the title bar is never rebound from observed data.
        super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }

}
