/*
 * Abstract binding for the woman health welcome layout, holding the title bar and one content
 * TextView as final fields. The constructor takes the root and tvContent before the component.
 * Callers obtain instances through the static inflate or bind methods, which all resolve through
 * ViewDataBinding with R.layout.activity_woman_health_welcome. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWomanHealthWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvContent;

    /**
     * Any subclass must call this with the root first and the component third. The parent still
     * receives the component first.
     */
    public ActivityWomanHealthWelcomeBinding(View _root, TextView tvContent,
        DataBindingComponent _bindingComponent, TitleBarLayout titleBar) {
        // With 0 local fields, nothing is observed, so field changes never reach this binding.
        super((Object) _bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.tvContent = tvContent;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. A null root means no
     * container layout params.
     */
    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component goes to inflateInternal alongside this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, R.layout.activity_woman_health_welcome, root, attachToRoot, component);
    }

    /**
     * Inflates a detached tree using the default component.
     */
    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is fixed to null and the tree is not attached, so the caller places the root.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, R.layout.activity_woman_health_welcome, null, false, component);
    }

    /**
     * The view must be inflated from activity_woman_health_welcome, or the cast fails.
     */
    public static ActivityWomanHealthWelcomeBinding bind(@NonNull View view) {
        return (ActivityWomanHealthWelcomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_welcome);
    }
}
