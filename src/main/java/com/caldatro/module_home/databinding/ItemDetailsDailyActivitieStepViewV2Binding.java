/*
 * Binds the v2 step item layout and exposes two TextViews, valueView and targetView, and a
 * DailyActDetailsBarChart, barChart. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so all inflation goes through
 * ViewDataBinding.inflateInternal with the v2 step layout id. bind wraps a view from that layout
 * that already exists.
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

public abstract class ItemDetailsDailyActivitieStepViewV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView targetView;
    @NonNull
    public final DailyActDetailsBarChart barChart;

    public ItemDetailsDailyActivitieStepViewV2Binding(DataBindingComponent _bindingComponent, View _root,
            TextView titleText, TextView valueText,
            DailyActDetailsBarChart chart) {
        // A count of 0 observable local fields means the base class tracks nothing for this
        // binding.
        super((Object) _bindingComponent, _root, 0);
        // The argument named titleText is stored as valueView, and the one named valueText as
        // targetView, so the constructor's parameter names do not match the fields they fill.
        this.valueView = titleText;
        this.targetView = valueText;
        this.barChart = chart;
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set, which the component overload
        // accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStepViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_step_view_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStepViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_step_view_v2, null, false, component);
    }

    public static ItemDetailsDailyActivitieStepViewV2Binding bind(@NonNull View view) {
        // The cast depends on view having been inflated from the v2 step layout.
        return (ItemDetailsDailyActivitieStepViewV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_step_view_v2);
    }
}
