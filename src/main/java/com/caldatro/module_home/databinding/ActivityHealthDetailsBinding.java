/*
 * Exposes typed references to the tab frame, tab strip, title bar and pager of the
 * activity_health_details layout, plus static ways to obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, adding the default binding component when
 * none is given, while bind wraps a view tree that already exists. The constructor only keeps the
 * views it is handed, so finding them in the tree falls to the concrete subclass.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityHealthDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout tabFrameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final ViewPager2 viewPager2;

    public ActivityHealthDetailsBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout tabFrameLayout, TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager2) {
        // The 0 is the count of observed local fields, so the base class sets up no observers for
        // this layout.
        super((Object) bindingComponent, root, 0);
        this.tabFrameLayout = tabFrameLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with whatever component DataBindingUtil currently
        // holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHealthDetailsBinding>inflateInternal(inflater, R.layout.activity_health_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is not attached anywhere, because the overload below passes a null
        // parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHealthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHealthDetailsBinding>inflateInternal(inflater, R.layout.activity_health_details, null, false, component);
    }

    public static ActivityHealthDetailsBinding bind(@NonNull View view) {
        // Meant for a view inflated from activity_health_details; the result is cast to this type.
        return (ActivityHealthDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_health_details);
    }
}
