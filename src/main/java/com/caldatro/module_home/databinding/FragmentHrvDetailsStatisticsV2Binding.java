/*
 * Declares typed handles for the fragment_hrv_details_statistics_v2 layout: a line chart, a
 * Compose host, an included top title binding, a title container, the chart container, and average
 * and title texts. It also provides the static ways to create the binding. The inflate overloads
 * all end in inflateInternal with this layout id and a binding component, and bind wraps a root
 * that has already been inflated. A concrete subclass supplies invalidation and rebinding.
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

public abstract class FragmentHrvDetailsStatisticsV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart chartView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final LinearLayout chartTitleContainer;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView chartAvgView;

  @NonNull
  public final TextView chartTitleView;

  public FragmentHrvDetailsStatisticsV2Binding(DataBindingComponent bindingComponent, View root,
      CommonLineChart chartView, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, LinearLayout chartTitleContainer,
      ConstraintLayout chartLayout, TextView chartAvgView, TextView chartTitleView) {
    // The 1 tells the base there is one observed local field, the included top title child handled
    // as case 0 in the subclass.
    super((Object) bindingComponent, root, 1);
    this.chartView = chartView;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.chartTitleContainer = chartTitleContainer;
    this.chartLayout = chartLayout;
    this.chartAvgView = chartAvgView;
    this.chartTitleView = chartTitleView;
  }

  @NonNull
  public static FragmentHrvDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the new view to root, while false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrvDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_hrv_details_statistics_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHrvDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates the view detached through the null, false overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentHrvDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_hrv_details_statistics_v2, null, false, component);
  }

  public static FragmentHrvDetailsStatisticsV2Binding bind(@NonNull View view) {
    // view must be the root of fragment_hrv_details_statistics_v2 and have been inflated with data
    // binding; the result is cast to this type.
    return (FragmentHrvDetailsStatisticsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hrv_details_statistics_v2);
  }
}
