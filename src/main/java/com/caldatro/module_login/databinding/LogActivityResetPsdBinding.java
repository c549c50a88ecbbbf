/*
 * Gives callers typed references to the views of the log_activity_reset_psd layout, so they never
 * look the views up by id. An instance comes either from one of the inflate overloads, which build
 * a new view tree, or from bind, which wraps a tree that already exists. Both paths go through a
 * ViewDataBinding helper keyed on R.layout.log_activity_reset_psd and cast the result to this
 * type. The twelve view references are final and are set once in the constructor, so they stay
 * fixed for the life of the binding.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for Reset password page Layout
 */
public abstract class LogActivityResetPsdBinding extends ViewDataBinding {

    /**
     * The three edit fields (edtPsd, edtRePsd, edtSmsCode) are AppCompatEditText, so callers read
     * what the user typed through getText() on these references.
     */
    @NonNull
    public final AppCompatEditText edtPsd;

    @NonNull
    public final AppCompatEditText edtRePsd;

    @NonNull
    public final AppCompatEditText edtSmsCode;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShowPsd;

    @NonNull
    public final AppCompatImageView ivShowRePsd;

    @NonNull
    public final AppCompatImageView ivPsdTips1;

    @NonNull
    public final AppCompatImageView ivPsdTips2;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPasswordDifferentTips;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvComplete;

    /**
     * Uses the default DataBindingComponent. A non-null root supplies layout params, and
     * attachToRoot decides whether the new view is also added to that root.
     */
    @NonNull
    public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Entry point for callers that pass their own component; the overload above routes here with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding for the given layout id, so the result
        // is cast down to this type.
        return (LogActivityResetPsdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_reset_psd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The resulting root is detached, and the caller must add getRoot()
     * to a container or content view itself.
     */
    @NonNull
    public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The null root and false attachToRoot are passed explicitly, so this overload never
        // attaches the view anywhere.
        return (LogActivityResetPsdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_reset_psd, null, false, component);
    }

    /**
     * Stores each view found in the inflated tree in its final field. The argument order must
     * match the field list exactly, because views of the same type, such as the three edit texts,
     * would be swapped silently if reordered.
     */
    public LogActivityResetPsdBinding(DataBindingComponent _bindingComponent, View _root,
                                      AppCompatEditText edtPsd, AppCompatEditText edtRePsd, AppCompatEditText edtSmsCode,
                                      AppCompatImageView ivBack,
                                      AppCompatImageView ivShowPsd,
                                      AppCompatImageView ivShowRePsd,
                                      AppCompatImageView ivPsdTips1,
                                      AppCompatImageView ivPsdTips2,
                                      TextView tvLogin,
                                      TextView tvPasswordDifferentTips,
                                      TextView tvSendCode,
                                      TextView tvComplete) {
        // A local field count of 0 tells ViewDataBinding that this layout has no observable fields
        // to watch.
        super((Object) _bindingComponent, _root, 0);
        this.edtPsd = edtPsd;
        this.edtRePsd = edtRePsd;
        this.edtSmsCode = edtSmsCode;
        this.ivBack = ivBack;
        this.ivShowPsd = ivShowPsd;
        this.ivShowRePsd = ivShowRePsd;
        this.ivPsdTips1 = ivPsdTips1;
        this.ivPsdTips2 = ivPsdTips2;
        this.tvLogin = tvLogin;
        this.tvPasswordDifferentTips = tvPasswordDifferentTips;
        this.tvSendCode = tvSendCode;
        this.tvComplete = tvComplete;
    }

    /**
     * Wraps a view already inflated from log_activity_reset_psd, such as an activity's content
     * root, instead of inflating a new one.
     */
    public static LogActivityResetPsdBinding bind(@NonNull View view) {
        return (LogActivityResetPsdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.log_activity_reset_psd);
    }
}
