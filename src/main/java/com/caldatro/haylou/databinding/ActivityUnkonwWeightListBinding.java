/*
 * Exposes R.layout.activity_unkonw_weight_list through inflate overloads that all end in
 * ViewDataBinding.inflateInternal. A bind method wraps a view already inflated from that layout,
 * and one final field holds the layout's RecyclerView. Subclasses supply that RecyclerView to the
 * constructor, which stores it after the parent constructor has run.
 */
package com.caldatro.haylou.databinding;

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

public abstract class ActivityUnkonwWeightListBinding extends ViewDataBinding {
    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnkonwWeightListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unkonw_weight_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the returned root is not in any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUnkonwWeightListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unkonw_weight_list, null, false, component);
    }
    public static ActivityUnkonwWeightListBinding bind(@NonNull View view) {
        return (ActivityUnkonwWeightListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unkonw_weight_list);
    }
    /**
     * Set once in the constructor. ActivityUnkonwWeightListBindingImpl passes the view found for
     * rv_unknow_weight_list.
     */
    @NonNull
    public final RecyclerView rvUnknowWeightList;
    public ActivityUnkonwWeightListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvUnknowWeightList) {
        // The cast to Object selects the parent constructor that takes a plain component object.
        // The 0 means no fields are observed.
        super((Object) _bindingComponent, _root, 0);
        this.rvUnknowWeightList = rvUnknowWeightList;
    }
}
