/*
 * Declares the typed view holder for the weight statistics fragment layout. The holder exposes the
 * chart, the Compose host, the title row and the included top-title binding as final fields.
 * Callers get an instance from one of the static inflate overloads, or from bind on an already
 * inflated view. Both routes resolve against the same layout resource and hand construction to the
 * data binding runtime.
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

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

/**
 * Abstract holder whose fields are all set once in the constructor. Change tracking for the
 * included title binding is done by the subclass.
 */
public abstract class FragmentWeightDetailsStatisticsV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart chartView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nested binding for the included top-title layout rather than a plain view, so its own rebinds
   * have to be driven alongside this one.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding includedTopTitle;

  @NonNull
  public final LinearLayout llChartTitle;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView tvChartAvg;

  @NonNull
  public final TextView tvChartTitle;

  public FragmentWeightDetailsStatisticsV2Binding(DataBindingComponent _bindingComponent, View _root,
      CommonLineChart chartView, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding includedTopTitle, LinearLayout llChartTitle,
      ConstraintLayout chartLayout, TextView tvChartAvg, TextView tvChartTitle) {
    // The third argument is the count of observed local fields: one, the included title binding,
    // which the subclass watches as field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.chartView = chartView;
    this.composeView = composeView;
    this.includedTopTitle = includedTopTitle;
    this.llChartTitle = llChartTitle;
    this.chartLayout = chartLayout;
    this.tvChartAvg = tvChartAvg;
    this.tvChartTitle = tvChartTitle;
  }

  @NonNull
  public static FragmentWeightDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching only when attachToRoot is true, and
    // returns the binding for its root.
    return ViewDataBinding.<FragmentWeightDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_weight_details_statistics_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that routes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentWeightDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_weight_details_statistics_v2, null, false, component);
  }

  public static FragmentWeightDetailsStatisticsV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this same layout. The cast assumes the runtime returns
    // this binding type for that layout id.
    return (FragmentWeightDetailsStatisticsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_details_statistics_v2);
  }
}
