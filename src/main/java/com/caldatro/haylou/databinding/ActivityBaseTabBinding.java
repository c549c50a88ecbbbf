/*
 * Exposes a TabLayout, a TitleBarLayout and a ViewPager2 from the activity_base_tab layout as
 * final fields. Instances come from the static methods: inflate creates views from
 * R.layout.activity_base_tab, and bind wraps an existing view tree from that layout. Every
 * overload without a component argument inserts DataBindingUtil.getDefaultComponent(). Work is
 * delegated to the deprecated overloads, which call ViewDataBinding.inflateInternal.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityBaseTabBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityBaseTabBinding(DataBindingComponent bindingComponent, View root,
            TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager) {
        // Declares zero observable local fields to the base class.
        super((Object) bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the root is added to viewGroup; if false, viewGroup only
        // lends its layout parameters.
        return ViewDataBinding.<ActivityBaseTabBinding>inflateInternal(inflater, R.layout.activity_base_tab, viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the two-argument form then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is returned detached and without parent layout parameters.
        return ViewDataBinding.<ActivityBaseTabBinding>inflateInternal(inflater, R.layout.activity_base_tab, null, false, bindingComponent);
    }

    public static ActivityBaseTabBinding bind(@NonNull View view) {
        // Needs a view inflated from activity_base_tab; the generic result is cast to this type.
        return (ActivityBaseTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_tab);
    }
}
