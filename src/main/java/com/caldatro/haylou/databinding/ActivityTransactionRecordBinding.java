/*
 * Gives typed entry points for R.layout.activity_transaction_record. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. The class declares no view fields of its own.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityTransactionRecordBinding extends ViewDataBinding {
    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the deprecated
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the caller must place the returned root
        // in a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record, null, false, component);
    }
    public static ActivityTransactionRecordBinding bind(@NonNull View view) {
        // The cast to this type holds only for a view inflated from activity_transaction_record.
        return (ActivityTransactionRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_record);
    }
    public ActivityTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
