/*
 * Typed entry point for the dialog_version_update layout that exposes no view fields of its own.
 * The inflate overloads all route to ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps an existing view of it, leaving the library to build the concrete subclass.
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

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
    public DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The caller decides how many observable local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update,
                root, attachToRoot, component);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root detached, without layout params
        // from any container.
        return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
    }

    public static DialogVersionUpdateBinding bind(@NonNull View view) {
        // The cast holds only if the view is the root of a dialog_version_update layout.
        return (DialogVersionUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_version_update);
    }
}
