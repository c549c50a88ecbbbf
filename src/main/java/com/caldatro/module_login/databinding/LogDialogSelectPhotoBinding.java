/*
 * Binds the log_dialog_select_photo layout without exposing any view fields, so callers reach its
 * views through getRoot(). The inflate overloads build a new tree and bind wraps an existing one.
 * All of them resolve through ViewDataBinding with R.layout.log_dialog_select_photo and cast the
 * result to this type.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for Select photo dialog layout
 */
public abstract class LogDialogSelectPhotoBinding extends ViewDataBinding {

    /**
     * Delegates with the default DataBindingComponent. A non-null root supplies layout params, and
     * attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static LogDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // The cast narrows the general result to this type; no typed views come with it.
        return (LogDialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_dialog_select_photo, root, attachToRoot, component);
    }

    /**
     * Inflates detached, leaving the caller to place getRoot() in a dialog or container.
     */
    @NonNull
    public static LogDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (LogDialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_dialog_select_photo, null, false, component);
    }

    /**
     * Wraps an already inflated log_dialog_select_photo root.
     */
    public static LogDialogSelectPhotoBinding bind(@NonNull View view) {
        return (LogDialogSelectPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.log_dialog_select_photo);
    }

    /**
     * Unlike the other bindings, this constructor takes the component as Object and lets the
     * caller choose the local field count, passing both straight to ViewDataBinding.
     */
    public LogDialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
