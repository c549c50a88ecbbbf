/*
 * Declares typed view handles for the period setting layout on top of the data binding runtime.
 * The static inflate and bind methods give this layout's resource id to ViewDataBinding, which
 * creates the generated subclass. That subclass locates the views and hands them to the
 * constructor. No fields are observed, so once it is built the binding only holds view references.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * 经期设置
 */
public abstract class ActivityWomanHealthPeriodSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPredictionMenstruation;

  @NonNull
  public final RelativeLayout rlIntelligentPrediction;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AppCompatTextView tvIntelligentPrediction;

  @NonNull
  public final TextView tvMenstrualLengthBg;

  @NonNull
  public final TextView tvMenstrualPeriodBg;

  @NonNull
  public final TextView tvMenstrualTimeValue;

  /**
   * Each v*Bg view and its matching tv*Bg text view are separate fields, and the subclass fills
   * them from neighbouring slots of its binding array.
   */
  @NonNull
  public final View vMenstrualLengthBg;

  @NonNull
  public final View vMenstrualPeriodBg;

  @NonNull
  public final View vMenstrualTimeBg;

  /**
   * Stores every argument unchanged; the subclass casts each one to its declared type before this
   * call.
   */
  public ActivityWomanHealthPeriodSettingBinding(DataBindingComponent component, View view,
      AppCompatCheckBox cbPredictionMenstruation,
      RelativeLayout rlIntelligentPrediction, TitleBarLayout titleBar, TextView tvComplete,
      AppCompatTextView tvIntelligentPrediction, TextView tvMenstrualLengthBg,
      TextView tvMenstrualPeriodBg, TextView tvMenstrualTimeValue, View vMenstrualLengthBg,
      View vMenstrualPeriodBg, View vMenstrualTimeBg) {
    // Zero local fields, so nothing in this binding is observed and no field change triggers a
    // rebind.
    super((Object) component, view, 0);
    this.cbPredictionMenstruation = cbPredictionMenstruation;
    this.rlIntelligentPrediction = rlIntelligentPrediction;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvIntelligentPrediction = tvIntelligentPrediction;
    this.tvMenstrualLengthBg = tvMenstrualLengthBg;
    this.tvMenstrualPeriodBg = tvMenstrualPeriodBg;
    this.tvMenstrualTimeValue = tvMenstrualTimeValue;
    this.vMenstrualLengthBg = vMenstrualLengthBg;
    this.vMenstrualPeriodBg = vMenstrualPeriodBg;
    this.vMenstrualTimeBg = vMenstrualTimeBg;
  }

  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime inflates this layout id and creates its generated subclass; the null parent
    // means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, R.layout.activity_woman_health_period_setting, null, false, component);
  }

  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent gives layout params to the root, and attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, R.layout.activity_woman_health_period_setting, parent, attachToParent, component);
  }

  public static ActivityWomanHealthPeriodSettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the runtime returns this layout's
    // subclass.
    return (ActivityWomanHealthPeriodSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_period_setting);
  }
}
