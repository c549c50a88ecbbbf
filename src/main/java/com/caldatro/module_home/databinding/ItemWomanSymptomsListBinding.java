/*
 * Gives typed access to the data-binding layout item_woman_symptoms_list. Every inflate overload
 * and bind go through the ViewDataBinding base class with this layout id. The base class builds
 * the concrete binding and returns it as this abstract type. Overloads that take no component
 * argument pass DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemWomanSymptomsListBinding extends ViewDataBinding {
    /**
     * Passes the binding component, the inflated root and the number of observed local fields
     * straight to the base class, which the concrete subclass supplies.
     */
    public ItemWomanSymptomsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static @NonNull ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, R.layout.item_woman_symptoms_list, root, attachToRoot, component);
    }

    public static @NonNull ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, R.layout.item_woman_symptoms_list, null, false, component);
    }

    /**
     * Uses the default component and this layout's id to look up the binding for a view that has
     * already been inflated.
     */
    public static ItemWomanSymptomsListBinding bind(@NonNull View view) {
        return (ItemWomanSymptomsListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_woman_symptoms_list);
    }
}
