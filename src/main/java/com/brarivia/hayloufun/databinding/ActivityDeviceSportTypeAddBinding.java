/*
 * Abstract data-binding class for the activity_device_sport_type_add layout, holding its
 * RecyclerView and TitleBarLayout. Its static factories either inflate the layout or bind an
 * existing view. Every factory ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, so callers get back the concrete subclass that the data-binding mapper creates for
 * that layout.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityDeviceSportTypeAddBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarLayout titleBar;

    public ActivityDeviceSportTypeAddBinding(DataBindingComponent _bindingComponent, View _root,
             RecyclerView recyclerView,
             TitleBarLayout titleBar) {
        // The 0 tells the superclass this binding observes no local fields, so no change listeners
        // are registered for it.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityDeviceSportTypeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the process-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceSportTypeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceSportTypeAddBinding>inflateInternal(inflater, R.layout.activity_device_sport_type_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSportTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceSportTypeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is not attached to any container.
        return ViewDataBinding.<ActivityDeviceSportTypeAddBinding>inflateInternal(inflater, R.layout.activity_device_sport_type_add, null, false, component);
    }

    public static ActivityDeviceSportTypeAddBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_device_sport_type_add layout for the
        // mapper to produce this binding type.
        return (ActivityDeviceSportTypeAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_device_sport_type_add);
    }
}
