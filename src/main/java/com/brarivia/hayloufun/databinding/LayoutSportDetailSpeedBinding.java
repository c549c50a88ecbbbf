/*
 * Declares the view fields of the sport-detail speed layout, with the same names and types as the
 * pace binding, and the static entry points that produce a binding for layout_sport_detail_speed.
 * Callers use inflate for a fresh view tree or bind for one already inflated. Either way
 * ViewDataBinding builds the concrete subclass, whose constructor hands every view to this one to
 * store in final fields.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.hayloufun.sport.v2.view.SportLineChart;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class LayoutSportDetailSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linechartSpeed;

  @NonNull
  public final SportLineChart speedLineChart;

  @NonNull
  public final TextView averageSpeedText;

  @NonNull
  public final NumberTextView averageSpeedValue;

  @NonNull
  public final TextView tvAverageSpeedValueText;

  @NonNull
  public final NumberTextView mostSpeedValue;

  @NonNull
  public final TextView tvMostSpeedValueText;

  public LayoutSportDetailSpeedBinding(DataBindingComponent component, View view,
      ConstraintLayout linechartSpeed, SportLineChart speedLineChart, TextView averageSpeedText,
      NumberTextView averageSpeedValue, TextView tvAverageSpeedValueText,
      NumberTextView mostSpeedValue, TextView tvMostSpeedValueText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track for this layout.
    super((Object) component, view, 0);
    this.linechartSpeed = linechartSpeed;
    this.speedLineChart = speedLineChart;
    this.averageSpeedText = averageSpeedText;
    this.averageSpeedValue = averageSpeedValue;
    this.tvAverageSpeedValueText = tvAverageSpeedValueText;
    this.mostSpeedValue = mostSpeedValue;
    this.tvMostSpeedValueText = tvMostSpeedValueText;
  }

  @NonNull
  public static LayoutSportDetailSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailSpeedBinding>inflateInternal(inflater, R.layout.layout_sport_detail_speed, null, false, component);
  }

  @NonNull
  public static LayoutSportDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. A non-null
    // root still supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailSpeedBinding>inflateInternal(inflater, R.layout.layout_sport_detail_speed, root, attachToRoot, component);
  }

  public static LayoutSportDetailSpeedBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_sport_detail_speed. The layout ID lets
    // ViewDataBinding.bind pick the concrete class, and the cast narrows the result.
    return (LayoutSportDetailSpeedBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sport_detail_speed);
  }
}
