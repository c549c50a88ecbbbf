/*
 * Binds the v2 standing item layout and exposes its value TextView as valueView and its
 * DailyActDetailsBarChart as barChart. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so inflation always goes
 * through ViewDataBinding.inflateInternal with the v2 layout id. bind wraps a view from that
 * layout that already exists.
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

public abstract class ItemDetailsDailyActivitieStandingViewV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView valueView;
    @NonNull
    public final DailyActDetailsBarChart barChart;

    public ItemDetailsDailyActivitieStandingViewV2Binding(DataBindingComponent _bindingComponent, View _root,
            TextView valueText, DailyActDetailsBarChart chart) {
        // A count of 0 observable local fields means the base class sets up no field listeners for
        // this binding.
        super((Object) _bindingComponent, _root, 0);
        // The valueText argument is stored as valueView and the chart argument as barChart, so
        // callers of the constructor use the old parameter names.
        this.valueView = valueText;
        this.barChart = chart;
    }

    @NonNull
    public static ItemDetailsDailyActivitieStandingViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none has been set, and the four-argument overload
        // accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStandingViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to resolve layout parameters and the new view
        // stays detached.
        return ViewDataBinding.<ItemDetailsDailyActivitieStandingViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_standing_view_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieStandingViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieStandingViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the returned root view is detached and its layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<ItemDetailsDailyActivitieStandingViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_standing_view_v2, null, false, component);
    }

    public static ItemDetailsDailyActivitieStandingViewV2Binding bind(@NonNull View view) {
        // The cast holds only for a view inflated from the v2 layout.
        return (ItemDetailsDailyActivitieStandingViewV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_standing_view_v2);
    }
}
