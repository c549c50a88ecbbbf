/*
 * Holds the phone-verification layout's two code fields, phone field, code image and get-code text
 * as final view references, and creates instances through inflate or bind. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to inflateInternal and casts the result. bind
 * attaches a binding to a view hierarchy that already exists instead of inflating a new one.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final EditText edCode1;
    @NonNull
    public final EditText edCode2;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal builds a binding for
        // R.layout.activity_phone_verification, which is the layout id passed here.
        return (ActivityPhoneVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the two-argument overload inflates with a null root and
        // attachToRoot false, leaving the views detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhoneVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
    }

    public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
        // Reuses an inflated view tree of this layout rather than creating one, again with the
        // default component.
        return (ActivityPhoneVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_verification);
    }

    public ActivityPhoneVerificationBinding(DataBindingComponent bindingComponent, View root, EditText edCode1, EditText edCode2, EditText edPhone, ImageView ivCode, TextView tvGetCode) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which fits
        // onFieldChange always returning false.
        super((Object) bindingComponent, root, 0);
        this.edCode1 = edCode1;
        this.edCode2 = edCode2;
        this.edPhone = edPhone;
        this.ivCode = ivCode;
        this.tvGetCode = tvGetCode;
    }
}
