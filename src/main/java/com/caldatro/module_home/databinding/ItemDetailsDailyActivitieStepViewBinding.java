/*
 * Binds the step item layout and exposes a title TextView, a value TextView and a
 * DailyActDetailsBarChart as final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so every inflation reaches
 * ViewDataBinding.inflateInternal with the step layout id. bind wraps a view from that layout that
 * was inflated elsewhere.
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

public abstract class ItemDetailsDailyActivitieStepViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final DailyActDetailsBarChart chart;

    public ItemDetailsDailyActivitieStepViewBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleText, TextView valueText,
            DailyActDetailsBarChart chart) {
        // The 0 means no observable local fields, so the base class allocates no listeners for
        // this binding.
        super((Object) _bindingComponent, _root, 0);
        // The three views are stored in the same order they are passed in: title, value, then
        // chart.
        this.titleText = titleText;
        this.valueText = valueText;
        this.chart = chart;
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields null unless a default has been installed, and the component
        // parameter accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view gets layout parameters from root but is
        // not added to it.
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_step_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_step_view, null, false, component);
    }

    public static ItemDetailsDailyActivitieStepViewBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from the step layout.
        return (ItemDetailsDailyActivitieStepViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_step_view);
    }
}
