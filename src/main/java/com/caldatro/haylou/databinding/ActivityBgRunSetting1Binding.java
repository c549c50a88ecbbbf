/*
 * Holds a RecyclerView and a TextView from the activity_bg_run_setting_1 layout as final fields.
 * The static methods create an instance either by inflating R.layout.activity_bg_run_setting_1 or
 * by binding a view tree that was already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated component-taking forms, which
 * reach ViewDataBinding.inflateInternal.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivityBgRunSetting1Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final TextView tvPhoneModel;

    public ActivityBgRunSetting1Binding(DataBindingComponent bindingComponent, View root,
            RecyclerView rvSetting, TextView tvPhoneModel) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.rvSetting = rvSetting;
        this.tvPhoneModel = tvPhoneModel;
    }

    @NonNull
    public static ActivityBgRunSetting1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component and passes the parent and attach flag through unchanged.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBgRunSetting1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // viewGroup becomes the parent only when attachToParent is true; otherwise it supplies
        // only layout parameters.
        return ViewDataBinding.<ActivityBgRunSetting1Binding>inflateInternal(inflater, R.layout.activity_bg_run_setting_1, viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static ActivityBgRunSetting1Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBgRunSetting1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The returned root has no parent, so the caller must attach it.
        return ViewDataBinding.<ActivityBgRunSetting1Binding>inflateInternal(inflater, R.layout.activity_bg_run_setting_1, null, false, bindingComponent);
    }

    public static ActivityBgRunSetting1Binding bind(@NonNull View view) {
        // The view must be from activity_bg_run_setting_1; the base binding is cast to this type.
        return (ActivityBgRunSetting1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bg_run_setting_1);
    }
}
