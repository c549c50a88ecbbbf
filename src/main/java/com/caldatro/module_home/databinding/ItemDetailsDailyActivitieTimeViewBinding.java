/*
 * Binds the time item layout and exposes four views as final fields: a ConstraintLayout named
 * layoutRoot, a title TextView, a value TextView and a DailyActDetailsBarChart. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * so every path inflates through ViewDataBinding.inflateInternal with the time layout id. bind
 * wraps a view from that layout that was inflated elsewhere.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieTimeViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final DailyActDetailsBarChart chart;

    public ItemDetailsDailyActivitieTimeViewBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout layoutRoot, TextView titleText,
            TextView valueText, DailyActDetailsBarChart chart) {
        // A count of 0 observable local fields means the base class registers no field listeners
        // here.
        super((Object) _bindingComponent, _root, 0);
        // layoutRoot is kept separately from the root passed to super, so the two can refer to
        // different views.
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.valueText = valueText;
        this.chart = chart;
    }

    @NonNull
    public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null until a default component is installed, and the
        // component parameter accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view gets its layout parameters from root but stays
        // detached from it.
        return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_time_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a root view that the caller must add to a container.
        return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_time_view, null, false, component);
    }

    public static ItemDetailsDailyActivitieTimeViewBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from the time layout.
        return (ItemDetailsDailyActivitieTimeViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_time_view);
    }
}
