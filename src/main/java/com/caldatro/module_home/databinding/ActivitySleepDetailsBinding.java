/*
 * Holds the four views of the sleep-details screen as typed fields and offers inflate and bind
 * entry points for the activity_sleep_details layout. Every entry point ends in the library, which
 * returns the concrete binding that is cast to this type. The constructor just stores what the
 * subclass extracted.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySleepDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarLayout titleBar;
    /**
     * Filled from the view with id viewPager2.
     */
    @NonNull
    public final ViewPager2 viewPager;
    public ActivitySleepDetailsBinding(DataBindingComponent _bindingComponent, View _root
        ,RecyclerView recyclerView, TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager) {
        // Zero observed local fields, so this binding watches nothing for changes.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null and attachToRoot decides whether
        // the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast is valid because the layout id resolves to this type's subclass.
        return (ActivitySleepDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sleep_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attached form but with a null root and attachToRoot false.
        return (ActivitySleepDetailsBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sleep_details, null, false, component);
    }
    public static ActivitySleepDetailsBinding bind(@NonNull View view) {
        // Needs a view inflated from activity_sleep_details.
        return (ActivitySleepDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sleep_details);
    }
}
