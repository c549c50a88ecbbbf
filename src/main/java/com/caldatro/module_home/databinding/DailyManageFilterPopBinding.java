/*
 * Abstract binding for the daily manage filter pop layout, whose only exposed view is a
 * RecyclerView. Instances come from the static inflate or bind methods, which resolve through
 * ViewDataBinding with R.layout.daily_manage_filter_pop. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.caldatro.module_home.databinding;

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

public abstract class DailyManageFilterPopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass passes the component, the root and the located RecyclerView in that order.
     */
    public DailyManageFilterPopBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // A local field count of 0 means no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true, the tree is added to root. A null root applies no container layout
     * params.
     */
    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component goes straight to inflateInternal with this layout's id.
     */
    @Deprecated
    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, R.layout.daily_manage_filter_pop, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree with the default component.
     */
    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the caller must place the returned root.
     */
    @Deprecated
    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, R.layout.daily_manage_filter_pop, null, false, component);
    }

    /**
     * The view must come from daily_manage_filter_pop, because the result is cast to this type.
     */
    public static DailyManageFilterPopBinding bind(@NonNull View view) {
        return (DailyManageFilterPopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.daily_manage_filter_pop);
    }
}
