/*
 * Exposes the views of fragment_step_details_v2, which pairs a single included title binding with
 * a bar chart, an x-axis row, a chart title and a Compose host view. The inflate and bind helpers
 * delegate to ViewDataBinding with that layout id. The concrete subclass locates the views and
 * hands them to the constructor, whose argument order differs from the field order.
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

public abstract class FragmentStepDetailsV2Binding extends ViewDataBinding {
  /**
   * Row under the chart. The constructor stores its chartLayout argument here.
   */
  @NonNull
  public final LinearLayout chartBottomDayXAxis;

  @NonNull
  public final CommonBarChart chartView;

  /**
   * Host view for Compose content inside the otherwise view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView chartTitle;

  /**
   * The argument order is root, three views, the container, the component, the title binding and
   * then the chart, so callers must match this order rather than the field order.
   */
  public FragmentStepDetailsV2Binding(View _root, LinearLayout chartLayout, TextView chartTitle,
      ComposeView composeView, ConstraintLayout rootLayout, DataBindingComponent _bindingComponent,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, CommonBarChart chartView) {
    // One local observed field, for the single nested title binding.
    super((Object) _bindingComponent, _root, 1);
    this.chartBottomDayXAxis = chartLayout;
    this.chartView = chartView;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.rootLayout = rootLayout;
    this.chartTitle = chartTitle;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static FragmentStepDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_step_details_v2, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent container.
   */
  @NonNull
  public static FragmentStepDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_step_details_v2, null, false, component);
  }

  /**
   * Binds to an existing view carrying the v2 layout instead of inflating a new one.
   */
  public static FragmentStepDetailsV2Binding bind(@NonNull View view) {
    return (FragmentStepDetailsV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_details_v2);
  }
}
