/*
 * Typed holder for the daily weight-details screen. It exposes a line chart, a ComposeView, an
 * included top title binding, the chart and BMI containers, several text views, a status dot view
 * and a BMI view. The inflate overloads build R.layout.fragment_weight_details_day_v2 through the
 * ViewDataBinding runtime, and bind wraps an existing root. After either one, callers read the
 * final fields directly.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.WeightBmiView;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

/**
 * Only topTitleV2Binding is a nested binding; every other field is a plain view reference.
 */
public abstract class FragmentWeightDetailsDayV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart lineChart;

  /**
   * Hosts Jetpack Compose UI inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleV2Binding;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final ConstraintLayout bmiLayout;

  @NonNull
  public final TextView targetWeightText;

  @NonNull
  public final TextView addWeightText;

  @NonNull
  public final TextView chartAvgText;

  @NonNull
  public final TextView tvTargetWeight;

  /**
   * Typed only as View, so callers can change generic properties such as background or visibility
   * but nothing type-specific.
   */
  @NonNull
  public final View bmiStatusDot;

  @NonNull
  public final WeightBmiView weightBmiView;

  public FragmentWeightDetailsDayV2Binding(DataBindingComponent _bindingComponent, View _root,
      CommonLineChart lineChart, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleV2Binding, LinearLayout chartLayout,
      ConstraintLayout bmiLayout, TextView targetWeightText, TextView addWeightText,
      TextView chartAvgText, TextView bmiTipsText, View bmiStatusDot,
      WeightBmiView weightBmiView) {
    // A single observable local field slot, used as id 0 by the one included title binding.
    super((Object) _bindingComponent, _root, 1);
    this.lineChart = lineChart;
    this.composeView = composeView;
    this.topTitleV2Binding = topTitleV2Binding;
    this.chartLayout = chartLayout;
    this.bmiLayout = bmiLayout;
    this.targetWeightText = targetWeightText;
    this.addWeightText = addWeightText;
    this.chartAvgText = chartAvgText;
    this.tvTargetWeight = bmiTipsText;
    this.bmiStatusDot = bmiStatusDot;
    this.weightBmiView = weightBmiView;
  }

  @NonNull
  public static FragmentWeightDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only lends layout parameters.
    return ViewDataBinding.<FragmentWeightDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_weight_details_day_v2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWeightDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root later.
    return ViewDataBinding.<FragmentWeightDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_weight_details_day_v2, null, false, component);
  }

  public static FragmentWeightDetailsDayV2Binding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_weight_details_day_v2.
    return (FragmentWeightDetailsDayV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_details_day_v2);
  }
}
