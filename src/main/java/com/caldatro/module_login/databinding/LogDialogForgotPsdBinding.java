/*
 * Binds the log_dialog_forgot_psd layout and gives typed access to its three text views and one
 * divider view. Callers inflate the layout with one of the inflate overloads or wrap an existing
 * root with bind. Both go through ViewDataBinding with R.layout.log_dialog_forgot_psd and cast the
 * result to this type. The final fields are filled once by the constructor and keep the same view
 * instances afterwards.
 */
package com.caldatro.module_login.databinding;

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

/**
 * Binding for Forgot password dialog layout
 */
public abstract class LogDialogForgotPsdBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFindByEmail;

    @NonNull
    public final TextView tvFindByPhone;

    @NonNull
    public final TextView tvCancel;

    /**
     * Typed as plain View rather than TextView, since only generic View calls are made available
     * on it.
     */
    @NonNull
    public final View vLine2;

    /**
     * Uses the default DataBindingComponent. For a dialog, root is often null, in which case
     * attachToRoot has no effect.
     */
    @NonNull
    public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // The layout id ties this inflation to log_dialog_forgot_psd, and the cast returns the
        // typed binding.
        return (LogDialogForgotPsdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_dialog_forgot_psd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which fits passing getRoot() to a dialog as its content view.
     */
    @NonNull
    public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (LogDialogForgotPsdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_dialog_forgot_psd, null, false, component);
    }

    /**
     * The three TextView arguments share a type, so their order must follow the parameter list or
     * the fields will point at the wrong views.
     */
    public LogDialogForgotPsdBinding(DataBindingComponent _bindingComponent, View _root,
                                     TextView tvFindByEmail,
                                     TextView tvFindByPhone,
                                     TextView tvCancel,
                                     View vLine1) {
        // A field count of 0 means this binding observes nothing.
        super((Object) _bindingComponent, _root, 0);
        this.tvFindByEmail = tvFindByEmail;
        this.tvFindByPhone = tvFindByPhone;
        this.tvCancel = tvCancel;
        this.vLine2 = vLine1;
    }

    /**
     * Attaches to an already inflated log_dialog_forgot_psd root rather than building a new one.
     */
    public static LogDialogForgotPsdBinding bind(@NonNull View view) {
        return (LogDialogForgotPsdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.log_dialog_forgot_psd);
    }

}
