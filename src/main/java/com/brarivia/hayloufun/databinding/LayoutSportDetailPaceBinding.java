/*
 * Declares the view fields of the sport-detail pace layout and the static ways to obtain a binding
 * for layout_sport_detail_pace. The fields are a speed line chart inside a ConstraintLayout plus
 * the average and most speed value and text views. inflate and bind pass the layout ID to
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills the final fields
 * once through the constructor.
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

public abstract class LayoutSportDetailPaceBinding extends ViewDataBinding {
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

  public LayoutSportDetailPaceBinding(DataBindingComponent component, View view,
      ConstraintLayout linechartSpeed, SportLineChart speedLineChart, TextView averageSpeedText,
      NumberTextView averageSpeedValue, TextView tvAverageSpeedValueText,
      NumberTextView mostSpeedValue, TextView tvMostSpeedValueText) {
    // Zero local observable fields are registered, so no view here updates itself from observed
    // data.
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
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with DataBindingUtil's default component, which may
    // be null. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailPaceBinding>inflateInternal(inflater, R.layout.layout_sport_detail_pace, null, false, component);
  }

  @NonNull
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the new view is added to
    // root; when false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailPaceBinding>inflateInternal(inflater, R.layout.layout_sport_detail_pace, root, attachToRoot, component);
  }

  public static LayoutSportDetailPaceBinding bind(@NonNull View view) {
    // The view must have been inflated from layout_sport_detail_pace, because ViewDataBinding.bind
    // maps that layout ID to the concrete class before this cast.
    return (LayoutSportDetailPaceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sport_detail_pace);
  }
}
