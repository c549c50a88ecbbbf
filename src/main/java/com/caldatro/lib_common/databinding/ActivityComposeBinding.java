/*
 * Data binding base class for the activity_compose layout, holding its ComposeView, TitleBarLayout
 * and title LinearLayout. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_compose layout id, and the non-deprecated overloads
 * supply DataBindingUtil's default component. ActivityComposeBindingImpl supplies the binding
 * logic.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final LinearLayout titleLayout;

    public ActivityComposeBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView, TitleBarLayout titleBarLayout, LinearLayout linearLayout) {
        // The third argument is the number of observable local fields to track; 0 matches the
        // Impl's onFieldChange, which always returns false.
        super((Object) dataBindingComponent, view, 0);
        this.composeView = composeView;
        this.titleBar = titleBarLayout;
        this.titleLayout = linearLayout;
    }

    @NonNull
    @Deprecated
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityComposeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compose, viewGroup, z, obj);
    }

    public static ActivityComposeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_compose layout so that its views can
        // be mapped into this binding.
        return (ActivityComposeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_compose);
    }

    @NonNull
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the two-argument overload, so the result has no parent and is not attached to
        // anything.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attachment is off, so the caller must add binding.getRoot() to a
        // view hierarchy.
        return (ActivityComposeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compose, null, false, obj);
    }
}
