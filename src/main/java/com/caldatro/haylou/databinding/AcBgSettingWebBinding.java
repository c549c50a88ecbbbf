/*
 * Exposes five views of the ac_bg_setting_web layout as final fields: two AppCompatTextViews, a
 * ProgressBar, a TitleBarLayout and a FrameLayout. Callers obtain an instance through the static
 * methods, either by inflating R.layout.ac_bg_setting_web or by binding a view tree already
 * inflated from it. Each overload that lacks a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads are marked deprecated and
 * do the actual work through ViewDataBinding.inflateInternal.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class AcBgSettingWebBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnSetting;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvFinish;

    @NonNull
    public final FrameLayout webViewContainer;

    public AcBgSettingWebBinding(DataBindingComponent bindingComponent, View root,
            AppCompatTextView btnSetting, ProgressBar progressBar, TitleBarLayout titleBar,
            AppCompatTextView tvFinish, FrameLayout webViewContainer) {
        // Zero observable local fields are registered with the base class, so it never tracks
        // changes to observable data for this layout.
        super((Object) bindingComponent, root, 0);
        this.btnSetting = btnSetting;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvFinish = tvFinish;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the deprecated four-argument overload, adding the default component, so
        // parent and attach behave the same in both.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to viewGroup; when false, viewGroup only
        // provides its layout parameters.
        return ViewDataBinding.<AcBgSettingWebBinding>inflateInternal(inflater, R.layout.ac_bg_setting_web, viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attach false, the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<AcBgSettingWebBinding>inflateInternal(inflater, R.layout.ac_bg_setting_web, null, false, bindingComponent);
    }

    public static AcBgSettingWebBinding bind(@NonNull View view) {
        // The view passed in must belong to ac_bg_setting_web, since that layout id selects which
        // binding the base class creates; the result is then cast to this type.
        return (AcBgSettingWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_bg_setting_web);
    }
}
