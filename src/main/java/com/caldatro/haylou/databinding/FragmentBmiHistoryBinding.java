/*
 * Typed access to the fragment_bmi_history layout, whose one exposed view is a WeightChartView.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps an existing view. The library creates the concrete subclass, which hands the chart to this
 * constructor.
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

import com.caldatro.haylou.view.curve.WeightChartView;
import com.brarivia.hayloufun.R;

public abstract class FragmentBmiHistoryBinding extends ViewDataBinding {
    @NonNull
    public final WeightChartView bmiChart;

    public FragmentBmiHistoryBinding(DataBindingComponent _bindingComponent, View _root, WeightChartView bmiChart) {
        // Zero observed local fields, so field changes never trigger a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.bmiChart = bmiChart;
    }

    @NonNull
    public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated overloads pass DataBindingUtil's default component here.
        return ViewDataBinding.<FragmentBmiHistoryBinding>inflateInternal(inflater, R.layout.fragment_bmi_history,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Null parent and attachToRoot false mean the root comes back detached, without container
        // layout params.
        return ViewDataBinding.<FragmentBmiHistoryBinding>inflateInternal(inflater, R.layout.fragment_bmi_history, null, false, component);
    }

    public static FragmentBmiHistoryBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of a fragment_bmi_history layout.
        return (FragmentBmiHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bmi_history);
    }
}
