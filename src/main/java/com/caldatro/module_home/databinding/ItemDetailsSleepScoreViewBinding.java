/*
 * Holds the views of item_details_sleep_score_view as final fields, plus the binding of the nested
 * nap view, and offers inflate and bind factories that go through ViewDataBinding. The class is
 * abstract: the data-binding runtime resolves the layout id to a concrete subclass, and that
 * subclass passes each view to the protected constructor. The overloads that take a component are
 * deprecated; the others fill in DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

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
import com.brarivia.hayloufun.R;
import com.caldatro.module_home.wight.SleepPieView;

/**
 * Binding for R.layout.item_details_sleep_score_view, in the shape of the generated bindings beside it.
 */
public abstract class ItemDetailsSleepScoreViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout child; the time row views below it are laid out by the layout file, not by
   * this class.
   */
  @NonNull
  public final ConstraintLayout clRemTime;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references in one call, so
   * code can show or hide a whole block through these four fields.
   */
  @NonNull
  public final Group groupEndTime;

  @NonNull
  public final Group groupRem;

  @NonNull
  public final Group groupSleepScore;

  @NonNull
  public final Group groupStartTime;

  /**
   * Image beside the score value; what it shows is set by the code that holds this binding.
   */
  @NonNull
  public final AppCompatImageView ivSleepScore;

  /**
   * The custom SleepPieView from module_home.wight; this binding only keeps a reference to it, and
   * its data is supplied elsewhere.
   */
  @NonNull
  public final SleepPieView sleepPieView;

  /**
   * Deep sleep has six TextViews: the label, Reference, State, TimeAvg, TitleAvg and Value. Light
   * sleep (from tvSleepLight) and REM (from tvSleepRem) repeat the same six suffixes.
   */
  @NonNull
  public final TextView tvSleepDeep;

  @NonNull
  public final TextView tvSleepDeepReference;

  @NonNull
  public final TextView tvSleepDeepState;

  @NonNull
  public final TextView tvSleepDeepTimeAvg;

  @NonNull
  public final TextView tvSleepDeepTitleAvg;

  @NonNull
  public final TextView tvSleepDeepValue;

  @NonNull
  public final TextView tvSleepEndTimeState;

  @NonNull
  public final TextView tvSleepEndTimeValue;

  @NonNull
  public final TextView tvSleepLight;

  @NonNull
  public final TextView tvSleepLightReference;

  @NonNull
  public final TextView tvSleepLightState;

  @NonNull
  public final TextView tvSleepLightTimeAvg;

  @NonNull
  public final TextView tvSleepLightTitleAvg;

  @NonNull
  public final TextView tvSleepLightValue;

  @NonNull
  public final TextView tvSleepRem;

  @NonNull
  public final TextView tvSleepRemReference;

  @NonNull
  public final TextView tvSleepRemState;

  @NonNull
  public final TextView tvSleepRemTimeAvg;

  @NonNull
  public final TextView tvSleepRemTitleAvg;

  @NonNull
  public final TextView tvSleepRemValue;

  /**
   * The score pair: a text field and a value field, next to ivSleepScore.
   */
  @NonNull
  public final TextView tvSleepScoreStr;

  @NonNull
  public final TextView tvSleepScoreValue;

  /**
   * Start and end times each have a State and a Value TextView, and groupStartTime and
   * groupEndTime can hide them.
   */
  @NonNull
  public final TextView tvSleepStartTimeState;

  @NonNull
  public final TextView tvSleepStartTimeValue;

  /**
   * Night sleep time is split into separate hour and minute TextViews, with a state and a title.
   */
  @NonNull
  public final TextView tvSleepTimeNightHour;

  @NonNull
  public final TextView tvSleepTimeNightMinute;

  @NonNull
  public final TextView tvSleepTimeNightState;

  @NonNull
  public final TextView tvSleepTimeNightTitle;

  /**
   * The wake set uses its own suffixes (State, Time, TimeAvg, TitleAvg) and, unlike the sleep
   * stages, has no Reference or Value.
   */
  @NonNull
  public final TextView tvSleepWake;

  @NonNull
  public final TextView tvSleepWakeState;

  @NonNull
  public final TextView tvSleepWakeTime;

  @NonNull
  public final TextView tvSleepWakeTimeAvg;

  @NonNull
  public final TextView tvSleepWakeTitleAvg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nap views sit in an included layout, so they are reached through this nested binding
   * rather than as direct fields.
   */
  @NonNull
  public final ItemDetailsSleepNapViewBinding napBinding;


  /**
   * Protected: it is called only by the subclass that the runtime creates, with the views found in
   * the inflated layout.
   */
  protected ItemDetailsSleepScoreViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clRemTime,
      Group groupEndTime,
      Group groupRem,
      Group groupSleepScore,
      Group groupStartTime,
      AppCompatImageView ivSleepScore,
      SleepPieView sleepPieView,
      TextView tvSleepDeep,
      TextView tvSleepDeepReference,
      TextView tvSleepDeepState,
      TextView tvSleepDeepTimeAvg,
      TextView tvSleepDeepTitleAvg,
      TextView tvSleepDeepValue,
      TextView tvSleepEndTimeState,
      TextView tvSleepEndTimeValue,
      TextView tvSleepLight,
      TextView tvSleepLightReference,
      TextView tvSleepLightState,
      TextView tvSleepLightTimeAvg,
      TextView tvSleepLightTitleAvg,
      TextView tvSleepLightValue,
      TextView tvSleepRem,
      TextView tvSleepRemReference,
      TextView tvSleepRemState,
      TextView tvSleepRemTimeAvg,
      TextView tvSleepRemTitleAvg,
      TextView tvSleepRemValue,
      TextView tvSleepScoreStr,
      TextView tvSleepScoreValue,
      TextView tvSleepStartTimeState,
      TextView tvSleepStartTimeValue,
      TextView tvSleepTimeNightHour,
      TextView tvSleepTimeNightMinute,
      TextView tvSleepTimeNightState,
      TextView tvSleepTimeNightTitle,
      TextView tvSleepWake,
      TextView tvSleepWakeState,
      TextView tvSleepWakeTime,
      TextView tvSleepWakeTimeAvg,
      TextView tvSleepWakeTitleAvg,
      TextView tvTitle,
      ItemDetailsSleepNapViewBinding napBinding) {
    // The int is the base class's local field count: one slot is reserved for an observed field,
    // whereas the step total binding passes 0.
    super((Object) _bindingComponent, _root, 1);
    this.clRemTime = clRemTime;
    this.groupEndTime = groupEndTime;
    this.groupRem = groupRem;
    this.groupSleepScore = groupSleepScore;
    this.groupStartTime = groupStartTime;
    this.ivSleepScore = ivSleepScore;
    this.sleepPieView = sleepPieView;
    this.tvSleepDeep = tvSleepDeep;
    this.tvSleepDeepReference = tvSleepDeepReference;
    this.tvSleepDeepState = tvSleepDeepState;
    this.tvSleepDeepTimeAvg = tvSleepDeepTimeAvg;
    this.tvSleepDeepTitleAvg = tvSleepDeepTitleAvg;
    this.tvSleepDeepValue = tvSleepDeepValue;
    this.tvSleepEndTimeState = tvSleepEndTimeState;
    this.tvSleepEndTimeValue = tvSleepEndTimeValue;
    this.tvSleepLight = tvSleepLight;
    this.tvSleepLightReference = tvSleepLightReference;
    this.tvSleepLightState = tvSleepLightState;
    this.tvSleepLightTimeAvg = tvSleepLightTimeAvg;
    this.tvSleepLightTitleAvg = tvSleepLightTitleAvg;
    this.tvSleepLightValue = tvSleepLightValue;
    this.tvSleepRem = tvSleepRem;
    this.tvSleepRemReference = tvSleepRemReference;
    this.tvSleepRemState = tvSleepRemState;
    this.tvSleepRemTimeAvg = tvSleepRemTimeAvg;
    this.tvSleepRemTitleAvg = tvSleepRemTitleAvg;
    this.tvSleepRemValue = tvSleepRemValue;
    this.tvSleepScoreStr = tvSleepScoreStr;
    this.tvSleepScoreValue = tvSleepScoreValue;
    this.tvSleepStartTimeState = tvSleepStartTimeState;
    this.tvSleepStartTimeValue = tvSleepStartTimeValue;
    this.tvSleepTimeNightHour = tvSleepTimeNightHour;
    this.tvSleepTimeNightMinute = tvSleepTimeNightMinute;
    this.tvSleepTimeNightState = tvSleepTimeNightState;
    this.tvSleepTimeNightTitle = tvSleepTimeNightTitle;
    this.tvSleepWake = tvSleepWake;
    this.tvSleepWakeState = tvSleepWakeState;
    this.tvSleepWakeTime = tvSleepWakeTime;
    this.tvSleepWakeTimeAvg = tvSleepWakeTimeAvg;
    this.tvSleepWakeTitleAvg = tvSleepWakeTitleAvg;
    this.tvTitle = tvTitle;
    this.napBinding = napBinding;
  }

  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime makes for this
    // layout id.
    return ViewDataBinding.<ItemDetailsSleepScoreViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_score_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container and no attach, so the root's layout params from XML are not applied.
    return ViewDataBinding.<ItemDetailsSleepScoreViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_score_view, null, false, component);
  }

  public static ItemDetailsSleepScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsSleepScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id; the result is cast to
    // this type.
    return (ItemDetailsSleepScoreViewBinding) bind(component, view, R.layout.item_details_sleep_score_view);
  }
}
