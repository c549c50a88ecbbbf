/*
 * Gives callers typed access to the six views of the log_activity_verification_code layout: a back
 * image, a CustomSeparatedEditText for code entry, and four text views. Callers either inflate a
 * fresh tree through one of the inflate overloads or wrap an existing root with bind. Every path
 * resolves through ViewDataBinding using R.layout.log_activity_verification_code and casts the
 * result to this type. The constructor sets the final fields once, so later code can rely on the
 * same view instances for the life of the binding.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

/**
 * Binding for Verification Code Layout
 */
public abstract class LogActivityVerificationCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Typed as the project's own CustomSeparatedEditText rather than a platform widget, so callers
     * get that class's API directly without a cast.
     */
    @NonNull
    public final CustomSeparatedEditText separatedEditText;

    @NonNull
    public final TextView tvTitleTips;

    /**
     * Declared next to tvTitleTips, and likewise filled from its own constructor argument; both
     * are separate final references.
     */
    @NonNull
    public final TextView tvTitleErrorTips;

    @NonNull
    public final TextView tvRegain;

    @NonNull
    public final TextView tvVerificationCode;

    /**
     * Uses the default DataBindingComponent. The root only provides layout params unless
     * attachToRoot is true, in which case the new view is also added to it.
     */
    @NonNull
    public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the non-deprecated overloads call through to this one.
     */
    @Deprecated
    @NonNull
    public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // The layout id fixes which tree is inflated; the cast narrows the general ViewDataBinding
        // result to this subtype.
        return (LogActivityVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_verification_code, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree with no parent, suitable for setContentView(binding.getRoot()).
     */
    @NonNull
    public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (LogActivityVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.log_activity_verification_code, null, false, component);
    }

    /**
     * Each argument goes straight into the final field of the same name. Callers must pass views
     * in this exact order, because the four TextView parameters cannot be told apart by type.
     */
    public LogActivityVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root,
                                              AppCompatImageView ivBack,
                                              CustomSeparatedEditText separatedEditText,
                                              TextView tvTitleTips,
                                              TextView tvTitleErrorTips,
                                              TextView tvRegain,
                                              TextView tvVerificationCode) {
        // The local field count is 0 because nothing in this layout is observed.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.separatedEditText = separatedEditText;
        this.tvTitleTips = tvTitleTips;
        this.tvTitleErrorTips = tvTitleErrorTips;
        this.tvRegain = tvRegain;
        this.tvVerificationCode = tvVerificationCode;
    }

    /**
     * Wraps an already inflated log_activity_verification_code root instead of inflating again.
     */
    public static LogActivityVerificationCodeBinding bind(@NonNull View view) {
        return (LogActivityVerificationCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.log_activity_verification_code);
    }
}
