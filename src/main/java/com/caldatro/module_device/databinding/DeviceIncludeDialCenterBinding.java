/*
 * Typed holder for the device_include_dial_center layout, exposing its root ConstraintLayout, a
 * label and a RecyclerView. The constructor records the three views with no observable local
 * fields. The static factories inflate or bind the layout through data binding, and the library
 * builds the concrete subclass.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

abstract public class DeviceIncludeDialCenterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dialCenterLabel;
    @NonNull
    public final RecyclerView dialRecyclerView;

    public DeviceIncludeDialCenterBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout, TextView dialCenterLabel, RecyclerView dialRecyclerView
) {
        // The local field count is 0: nothing in this layout is observed, so no field change can
        // reach this binding.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dialCenterLabel = dialCenterLabel;
        this.dialRecyclerView = dialRecyclerView;
    }
    @NonNull
    public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and passes to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and the cast assumes the library
        // produced this type.
        return (DeviceIncludeDialCenterBinding)inflateInternal(inflater, R.layout.device_include_dial_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the next overload passes null and false, so the caller must
        // attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceIncludeDialCenterBinding)inflateInternal(inflater, R.layout.device_include_dial_center, null, false, bindingComponent);
    }
    public static DeviceIncludeDialCenterBinding bind(@NonNull View view) {
        // The view should come from device_include_dial_center. The layout id selects the binding
        // that is built and then cast.
        return (DeviceIncludeDialCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_include_dial_center);
    }
}
