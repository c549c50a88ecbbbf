/*
 * Holds the views of the fragment_pai_details_v2 layout as final fields and creates the binding,
 * either by inflating that layout or by binding a view that already exists. The shorter inflate
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal with the layout id. Change tracking lives in FragmentPaiDetailsV2BindingImpl;
 * this class only keeps the references it is given.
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

public abstract class FragmentPaiDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonBarChart barChart;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleLayout;

  @NonNull
  public final LinearLayout llChartTitle;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView tvChartTitle;

  /**
   * Parameters come in a different order from the fields, with the root first and the component
   * sixth. The Impl passes them in this exact order, so any reordering has to be made in both
   * places.
   */
  public FragmentPaiDetailsV2Binding(View view, LinearLayout llChartTitle, TextView tvChartTitle,
      ComposeView composeView, ConstraintLayout chartLayout, DataBindingComponent component,
      ViewCalendarDetailsTopTitleV2Binding topTitleLayout, CommonBarChart barChart) {
    // One local field is observed for changes, the included title binding.
    super((Object) component, view, 1);
    this.barChart = barChart;
    this.composeView = composeView;
    this.topTitleLayout = topTitleLayout;
    this.llChartTitle = llChartTitle;
    this.chartLayout = chartLayout;
    this.tvChartTitle = tvChartTitle;
  }

  @NonNull
  public static FragmentPaiDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaiDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentPaiDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_pai_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaiDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaiDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentPaiDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_pai_details_v2, null, false, component);
  }

  public static FragmentPaiDetailsV2Binding bind(@NonNull View view) {
    // Finds the binding for an already inflated view by this layout id and casts it to this type.
    return (FragmentPaiDetailsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pai_details_v2);
  }
}
