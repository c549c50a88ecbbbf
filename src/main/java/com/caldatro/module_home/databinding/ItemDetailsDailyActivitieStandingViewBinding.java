/*
 * Wraps one inflated item layout and exposes two of its views, a value TextView and a
 * DailyActDetailsBarChart, as final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so every inflation ends in
 * ViewDataBinding.inflateInternal with the same layout id. bind wraps a view that has already been
 * inflated instead of inflating a new one.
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

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieStandingViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;
    @NonNull
    public final DailyActDetailsBarChart chart;

    public ItemDetailsDailyActivitieStandingViewBinding(DataBindingComponent _bindingComponent, View _root,
            TextView valueText, DailyActDetailsBarChart chart) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track, which
        // matches an implementation whose onFieldChange always returns false.
        super((Object) _bindingComponent, _root, 0);
        this.valueText = valueText;
        this.chart = chart;
    }

    @NonNull
    public static ItemDetailsDailyActivitieStandingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null until a default component has been set, and the
        // component parameter of the overload below is nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStandingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ItemDetailsDailyActivitieStandingViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_standing_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieStandingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStandingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag give a detached view whose root layout parameters
        // have nothing to resolve against.
        return ViewDataBinding.<ItemDetailsDailyActivitieStandingViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_standing_view, null, false, component);
    }

    public static ItemDetailsDailyActivitieStandingViewBinding bind(@NonNull View view) {
        // The cast depends on view having been inflated from this same layout.
        return (ItemDetailsDailyActivitieStandingViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_standing_view);
    }
}
