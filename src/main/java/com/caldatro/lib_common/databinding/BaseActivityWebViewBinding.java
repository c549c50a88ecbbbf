/*
 * Data binding base class for the base_activity_web_view layout, holding its root LinearLayout,
 * ProgressBar, TitleBarLayout and the FrameLayout that holds web content. The static factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the base_activity_web_view
 * layout id. The non-deprecated overloads fill in DataBindingUtil's default component, and
 * BaseActivityWebViewBindingImpl supplies the binding logic.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class BaseActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final FrameLayout webViewContainer;

    public BaseActivityWebViewBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ProgressBar progressBar, TitleBarLayout titleBarLayout, FrameLayout frameLayout) {
        // Passes 0 observable local fields, which agrees with the Impl's onFieldChange returning
        // false.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleBar = titleBarLayout;
        this.webViewContainer = frameLayout;
    }

    @NonNull
    @Deprecated
    public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the new root is attached to viewGroup, and obj is passed on as the
        // binding component.
        return (BaseActivityWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_activity_web_view, viewGroup, z, obj);
    }

    public static BaseActivityWebViewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated base_activity_web_view layout so that its
        // children can be mapped into this binding.
        return (BaseActivityWebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_activity_web_view);
    }

    @NonNull
    public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the deprecated two-argument overload, so the root is created with no parent
        // and left unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attachment is off, so the caller must add binding.getRoot() to a
        // hierarchy itself.
        return (BaseActivityWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_activity_web_view, null, false, obj);
    }

    @NonNull
    public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
