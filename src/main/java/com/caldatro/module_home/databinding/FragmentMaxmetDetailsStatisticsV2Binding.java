/*
 * Holds the views of the fragment_maxmet_details_statistics_v2 layout as final fields and creates
 * the binding, either by inflating that layout or by binding a view that already exists. The
 * shorter inflate overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal with the layout id. Change tracking lives in
 * FragmentMaxmetDetailsStatisticsV2BindingImpl; this class only keeps the references it is given.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentMaxmetDetailsStatisticsV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart lineChart;

  @NonNull
  public final ComposeView composeView;

  /**
   * Binding of an included layout rather than a plain view; the Impl watches it as local field 0.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleLayout;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView tvChartTitle;

  public FragmentMaxmetDetailsStatisticsV2Binding(DataBindingComponent component, View view,
      CommonLineChart lineChart, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleLayout, ConstraintLayout chartLayout,
      TextView tvChartTitle) {
    // The 1 is the count of local fields observed for changes, the single one being the included
    // title binding.
    super((Object) component, view, 1);
    this.lineChart = lineChart;
    this.composeView = composeView;
    this.topTitleLayout = topTitleLayout;
    this.chartLayout = chartLayout;
    this.tvChartTitle = tvChartTitle;
  }

  @NonNull
  public static FragmentMaxmetDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxmetDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMaxmetDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_maxmet_details_statistics_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaxmetDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxmetDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentMaxmetDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_maxmet_details_statistics_v2, null, false, component);
  }

  public static FragmentMaxmetDetailsStatisticsV2Binding bind(@NonNull View view) {
    // Finds the binding for an already inflated view by this layout id and casts it to this type.
    return (FragmentMaxmetDetailsStatisticsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maxmet_details_statistics_v2);
  }
}
