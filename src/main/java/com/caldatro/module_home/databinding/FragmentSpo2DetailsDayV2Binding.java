/*
 * Declares the typed view holder for fragment_spo2_details_day_v2. Its fields expose a
 * CommonBarChart, a ComposeView, the chart-title row with its average, title and status texts, a
 * ConstraintLayout, and two included bindings (the V2 top title and the SpO2 mark view). Every
 * inflate overload and bind hands this layout's resource id to ViewDataBinding.
 * FragmentSpo2DetailsDayV2BindingImpl passes the views to the constructor, and the final fields
 * never change after it.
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

import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSpo2DetailsDayV2Binding extends ViewDataBinding {
  /**
   * The bar chart from slot 5 (R.id.chartView), not the chartLayout view in slot 4.
   */
  @NonNull
  public final CommonBarChart barChart;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  /**
   * Row found under R.id.llChartTitle, slot 7.
   */
  @NonNull
  public final LinearLayout chartTitleLayout;

  /**
   * Slot 1, the ConstraintLayout that hosts both includes; the top-level view is a
   * NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemDetailsSpo2MarkViewBinding markViewBinding;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleStatusText;

  @NonNull
  public static FragmentSpo2DetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the tree joins root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_spo2_details_day_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpo2DetailsDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_spo2_details_day_v2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentSpo2DetailsDayV2Binding bind(@NonNull View view) {
    return (FragmentSpo2DetailsDayV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_spo2_details_day_v2);
  }

  public FragmentSpo2DetailsDayV2Binding(DataBindingComponent _bindingComponent, View _root,
      CommonBarChart barChart, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, LinearLayout chartTitleLayout,
      ConstraintLayout rootLayout, ItemDetailsSpo2MarkViewBinding markViewBinding, TextView avgText,
      TextView titleText, TextView titleStatusText) {
    // The 2 is one local observable field per included binding, so only local ids 0 and 1 reach
    // onFieldChange.
    super((Object) _bindingComponent, _root, 2);
    this.barChart = barChart;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.chartTitleLayout = chartTitleLayout;
    this.rootLayout = rootLayout;
    this.markViewBinding = markViewBinding;
    this.avgText = avgText;
    this.titleText = titleText;
    this.titleStatusText = titleStatusText;
  }
}
