/*
 * Abstract data-binding class for the activity_consume_details layout, exposing its tab strip,
 * title bar and ViewPager2 as fields. Each static factory ends at ViewDataBinding.bind or
 * inflateInternal with that layout resource. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete Impl subclass does the view lookup.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityConsumeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final ViewPager2 viewPager2;

    public ActivityConsumeDetailsBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, TitleBarLayout titleBarLayout, ViewPager2 viewPager2) {
        // The 0 is the count of local observable fields, so this layout registers no field-change
        // listeners.
        super((Object) dataBindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.titleBar = titleBarLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Wraps a view that is already inflated; the cast assumes its root comes from
     * activity_consume_details.
     */
    public static ActivityConsumeDetailsBinding bind(@NonNull View view) {
        return (ActivityConsumeDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_consume_details);
    }

    @NonNull
    public static ActivityConsumeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag and is passed through unchanged; viewGroup supplies
        // layout params to the inflated root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsumeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return (ActivityConsumeDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_consume_details, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityConsumeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The Object argument is handed to inflateInternal as the binding component.
        return (ActivityConsumeDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_consume_details, viewGroup, z, obj);
    }
}
