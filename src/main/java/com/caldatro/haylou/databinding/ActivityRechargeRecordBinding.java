/*
 * Exposes the recharge-record layout's RecyclerView as a final field and creates bindings either
 * by inflating R.layout.activity_recharge_record or by binding an existing view. Overloads without
 * a component fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * call inflateInternal and cast the result. The constructor stores the list view after registering
 * zero observed local fields with the superclass.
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

public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding type that belongs to the layout
        // id given here.
        return (ActivityRechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent supplied, the two-argument overload inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
    }

    public static ActivityRechargeRecordBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return (ActivityRechargeRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_record);
    }

    public ActivityRechargeRecordBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 means no local observable fields, so no change listeners are registered.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
