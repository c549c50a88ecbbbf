/*
 * Declares the view fields of the sport-detail heart layout and the static entry points that
 * create a binding for it. Callers get an instance through inflate or bind, which pass the layout
 * ID to ViewDataBinding. ViewDataBinding then builds the concrete subclass, and that subclass's
 * constructor fills these final fields once. The constructor registers zero observed fields, so
 * the instance mainly gives typed access to views such as the heart line chart, the pie chart and
 * the per-zone percent values.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.hayloufun.sport.v2.view.SportLineChart;
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class LayoutSportDetailHeartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linechartHeart;

  @NonNull
  public final Group groupHeartPercent;

  @NonNull
  public final AppCompatImageView imgNoticeInfo;

  @NonNull
  public final SportHeartPieChartView percentView;

  @NonNull
  public final SportLineChart heartLineChart;

  @NonNull
  public final NumberTextView anaerobicPercentValue;

  @NonNull
  public final NumberTextView averageHeartValue;

  @NonNull
  public final TextView chartXEnd;

  @NonNull
  public final NumberTextView decompressionPercentValue;

  @NonNull
  public final NumberTextView fatBurningPercentValue;

  @NonNull
  public final NumberTextView limitPercentValue;

  @NonNull
  public final NumberTextView lungPercentValue;

  @NonNull
  public final NumberTextView mostHeartValue;

  @NonNull
  public final NumberTextView restPercentValue;

  public LayoutSportDetailHeartBinding(DataBindingComponent component, View view,
      ConstraintLayout linechartHeart, Group groupHeartPercent, AppCompatImageView imgNoticeInfo,
      SportHeartPieChartView percentView, SportLineChart heartLineChart,
      NumberTextView anaerobicPercentValue, NumberTextView averageHeartValue, TextView chartXEnd,
      NumberTextView decompressionPercentValue, NumberTextView fatBurningPercentValue,
      NumberTextView limitPercentValue, NumberTextView lungPercentValue,
      NumberTextView mostHeartValue, NumberTextView restPercentValue) {
    // The trailing 0 is the number of observable local fields tracked, which matches the
    // subclass's onFieldChange returning false.
    super((Object) component, view, 0);
    this.linechartHeart = linechartHeart;
    this.groupHeartPercent = groupHeartPercent;
    this.imgNoticeInfo = imgNoticeInfo;
    this.percentView = percentView;
    this.heartLineChart = heartLineChart;
    this.anaerobicPercentValue = anaerobicPercentValue;
    this.averageHeartValue = averageHeartValue;
    this.chartXEnd = chartXEnd;
    this.decompressionPercentValue = decompressionPercentValue;
    this.fatBurningPercentValue = fatBurningPercentValue;
    this.limitPercentValue = limitPercentValue;
    this.lungPercentValue = lungPercentValue;
    this.mostHeartValue = mostHeartValue;
    this.restPercentValue = restPercentValue;
  }

  @NonNull
  public static LayoutSportDetailHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null. No parent is
    // given, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root is detached, and the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<LayoutSportDetailHeartBinding>inflateInternal(inflater, R.layout.layout_sport_detail_heart, null, false, component);
  }

  @NonNull
  public static LayoutSportDetailHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component. When attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailHeartBinding>inflateInternal(inflater, R.layout.layout_sport_detail_heart, root, attachToRoot, component);
  }

  public static LayoutSportDetailHeartBinding bind(@NonNull View view) {
    // Binds to an already inflated view. ViewDataBinding.bind resolves layout_sport_detail_heart
    // to the concrete binding class, and the cast narrows the result to this type.
    return (LayoutSportDetailHeartBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sport_detail_heart);
  }
}
