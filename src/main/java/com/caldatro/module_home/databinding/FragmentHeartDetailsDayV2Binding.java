/*
 * Gives typed access to the second version of the daily heart rate layout: a line chart, a
 * ComposeView, a chart title, a constraint root and a single included top title. The static
 * inflate and bind factories resolve to that layout id through ViewDataBinding and return its
 * generated subclass. Overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentHeartDetailsDayV2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLineChart lineChart;

  /**
   * Compose host from the layout; content is set on it by whoever holds this binding.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Sub-binding of the second-version top title include, the only included layout here.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView chartTitle;

  public FragmentHeartDetailsDayV2Binding(DataBindingComponent _bindingComponent, View _root,
      CommonLineChart lineChart, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, ConstraintLayout rootLayout,
      TextView chartTitle) {
    // Only one observed local field is reserved, for the one included sub-binding.
    super((Object) _bindingComponent, _root, 1);
    this.lineChart = lineChart;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.rootLayout = rootLayout;
    this.chartTitle = chartTitle;
  }

  @NonNull
  public static FragmentHeartDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_heart_details_day_v2, null, false, component);
  }

  @NonNull
  public static FragmentHeartDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_heart_details_day_v2, root, attachToRoot, component);
  }

  public static FragmentHeartDetailsDayV2Binding bind(@NonNull View view) {
    // Expects a view tree inflated from the second-version daily layout; the cast depends on the
    // library returning that layout's binding.
    return (FragmentHeartDetailsDayV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_day_v2);
  }
}
