/*
 * Provides static factories that inflate dialog_time_picker or bind an existing view through
 * ViewDataBinding and cast the result, and declares no view fields, so callers reach the views
 * only through the root.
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

public abstract class DialogTimePickerBinding extends ViewDataBinding {


    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return (DialogTimePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_picker,
                null, false, component);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Fills in the default component, which is null unless the app set one with
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object component) {
        return (DialogTimePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_picker, parent,
                attachToParent, component);
    }

    public static DialogTimePickerBinding bind(@NonNull View view) {
        return (DialogTimePickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_time_picker);
    }

    public DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The implementation passes 0 here because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
