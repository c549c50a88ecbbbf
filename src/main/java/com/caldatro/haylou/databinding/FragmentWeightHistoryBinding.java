/*
 * Typed access to the fragment_weight_history layout: a weight chart plus a target-weight row with
 * two text views. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and bind wraps an existing view. The library then creates the concrete subclass, which
 * passes the views into this constructor to fill the final fields.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.curve.WeightChartView;
import com.brarivia.hayloufun.R;

public abstract class FragmentWeightHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat clTargetWeight;

    @NonNull
    public final AppCompatTextView tvTargetValue;

    @NonNull
    public final WeightChartView weightChart;

    @NonNull
    public final AppCompatTextView tvTargetWeight;

    /**
     * Both text views share a type, so passing tvTargetValue where tvTargetWeight belongs would
     * compile. The order is tvTargetWeight, clTargetWeight, tvTargetValue, weightChart.
     */
    public FragmentWeightHistoryBinding(DataBindingComponent _bindingComponent, View _root,
                                        AppCompatTextView tvTargetWeight, LinearLayoutCompat clTargetWeight,
                                        AppCompatTextView tvTargetValue, WeightChartView weightChart) {
        // No observable local fields are tracked, which matches the subclass's onFieldChange
        // returning false.
        super((Object) _bindingComponent, _root, 0);
        this.tvTargetWeight = tvTargetWeight;
        this.clTargetWeight = clTargetWeight;
        this.tvTargetValue = tvTargetValue;
        this.weightChart = weightChart;
    }

    @NonNull
    public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightHistoryBinding>inflateInternal(inflater,
                R.layout.fragment_weight_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightHistoryBinding>inflateInternal(inflater, R.layout.fragment_weight_history, null, false, component);
    }

    public static FragmentWeightHistoryBinding bind(@NonNull View view) {
        // The view must be the root of fragment_weight_history for the cast to hold.
        return (FragmentWeightHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_history);
    }
}
