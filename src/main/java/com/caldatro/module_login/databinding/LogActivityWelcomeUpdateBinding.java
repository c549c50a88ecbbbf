/*
 * Binds the log_activity_welcome_update layout and exposes one view, tvAppName. A caller either
 * inflates the layout with one of the inflate overloads or wraps an existing root with bind. Both
 * paths go through ViewDataBinding with R.layout.log_activity_welcome_update and cast the result
 * to this type.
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
 * Binding for Welcome Update Layout
 */
public abstract class LogActivityWelcomeUpdateBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so it points at the same TextView for the
     * life of the binding.
     */
    @NonNull
    public final TextView tvAppName;

    /**
     * Delegates with the default DataBindingComponent. A non-null root gives layout params, and
     * attachToRoot decides whether the view is also added.
     */
    @NonNull
    public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // Narrows the library's general binding to this type for the welcome layout.
        return (LogActivityWelcomeUpdateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_welcome_update, root, attachToRoot, component);
    }

    /**
     * Inflates detached (null root, attachToRoot false), leaving placement of getRoot() to the
     * caller.
     */
    @NonNull
    public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (LogActivityWelcomeUpdateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_welcome_update, null, false, component);
    }

    /**
     * Passing a local field count of 0 means nothing in the layout is observed.
     */
    public LogActivityWelcomeUpdateBinding(DataBindingComponent _bindingComponent, View _root,
                                              TextView tvAppName) {
        super((Object) _bindingComponent, _root, 0);
        this.tvAppName = tvAppName;
    }

    /**
     * Used when the welcome layout is already inflated and only the typed references are wanted.
     */
    public static LogActivityWelcomeUpdateBinding bind(@NonNull View view) {
        return (LogActivityWelcomeUpdateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.log_activity_welcome_update);
    }

}
