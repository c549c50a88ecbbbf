/*
 * Declares typed handles for the fragment_hrv_details_day_v2 layout: a line chart, a Compose host,
 * an included top title binding, the chart container and its title text, plus the static ways to
 * create the binding. Each inflate overload ends in inflateInternal with that layout id and a
 * binding component, which is the DataBindingUtil default when none is passed. bind attaches to an
 * already inflated root. The concrete subclass supplies the rebind logic.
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

public abstract class FragmentHrvDetailsDayV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart chartView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView chartTitleView;

  public FragmentHrvDetailsDayV2Binding(DataBindingComponent bindingComponent, View root,
      CommonLineChart chartView, ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleBinding,
      ConstraintLayout chartLayout, TextView chartTitleView) {
    // The 1 is the count of locally observed fields. It matches the single included child that the
    // subclass tracks in onFieldChange.
    super((Object) bindingComponent, root, 1);
    this.chartView = chartView;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.chartLayout = chartLayout;
    this.chartTitleView = chartTitleView;
  }

  @NonNull
  public static FragmentHrvDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater rules, so
    // true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrvDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_hrv_details_day_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHrvDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, so its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentHrvDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_hrv_details_day_v2, null, false, component);
  }

  public static FragmentHrvDetailsDayV2Binding bind(@NonNull View view) {
    // view must be the root inflated from fragment_hrv_details_day_v2; the result is cast to this
    // type.
    return (FragmentHrvDetailsDayV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hrv_details_day_v2);
  }
}
