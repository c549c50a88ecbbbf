/*
 * Abstract binding for one item row of the daily manage filter pop, exposing a single TextView.
 * Instances come from the static inflate or bind methods, which resolve through ViewDataBinding
 * with R.layout.daily_manage_filter_pop_item. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DailyManageFilterPopItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItem;

    /**
     * A subclass passes the component, the root and the located TextView in that order.
     */
    public DailyManageFilterPopItemBinding(DataBindingComponent _bindingComponent, View _root,
        TextView tvItem) {
        // Zero local fields means no observable properties are tracked for this row.
        super((Object) _bindingComponent, _root, 0);
        this.tvItem = tvItem;
    }

    /**
     * With attachToRoot true, the row is added to root. A null root means no container layout
     * params apply.
     */
    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is passed through to inflateInternal with this row layout's id.
     */
    @Deprecated
    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, R.layout.daily_manage_filter_pop_item, root, attachToRoot, component);
    }

    /**
     * Builds a detached row using the default component.
     */
    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A fixed null parent and no attachment leave the caller to add the row view.
     */
    @Deprecated
    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, R.layout.daily_manage_filter_pop_item, null, false, component);
    }

    /**
     * The view must come from daily_manage_filter_pop_item, or the cast to this type fails.
     */
    public static DailyManageFilterPopItemBinding bind(@NonNull View view) {
        return (DailyManageFilterPopItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.daily_manage_filter_pop_item);
    }
}
