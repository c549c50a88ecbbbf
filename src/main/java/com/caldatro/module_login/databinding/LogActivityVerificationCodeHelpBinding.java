/*
 * Binds the log_activity_verification_code_help layout and exposes a single view reference,
 * tvContent. Callers inflate the layout through the inflate overloads or attach to an existing
 * root with bind. In both cases a ViewDataBinding helper keyed on
 * R.layout.log_activity_verification_code_help does the work, and the result is cast to this type.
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
 * Binding for VerificationCode help Layout
 */
public abstract class LogActivityVerificationCodeHelpBinding extends ViewDataBinding {

    /**
     * The only view exposed on this type. Other views in the layout are reached through getRoot()
     * and findViewById.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Uses the default DataBindingComponent. attachToRoot matters only when root is non-null.
     */
    @NonNull
    public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with a caller-supplied component; the three-argument overload above delegates here.
     */
    @Deprecated
    @NonNull
    public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // The cast is what turns the library's general binding into this typed one.
        return (LogActivityVerificationCodeHelpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_verification_code_help, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return (LogActivityVerificationCodeHelpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_verification_code_help, null, false, component);
    }

    /**
     * A local field count of 0 means no observable fields are tracked; tvContent is kept as given.
     */
    public LogActivityVerificationCodeHelpBinding(DataBindingComponent _bindingComponent, View _root,
                                              TextView tvContent) {
        super((Object) _bindingComponent, _root, 0);
        this.tvContent = tvContent;
    }

    /**
     * Wraps a root that was already inflated from log_activity_verification_code_help.
     */
    public static LogActivityVerificationCodeHelpBinding bind(@NonNull View view) {
        return (LogActivityVerificationCodeHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.log_activity_verification_code_help);
    }
}
