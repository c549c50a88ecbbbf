/*
 * Holds typed references to the views and included sub-bindings of the monthly sleep details
 * layout, and creates one either by inflating R.layout.fragment_sleep_details_month or by binding
 * a root view that was already inflated. It has the same shape as the day binding, except that its
 * chart is a SleepYMWDetailsChart and it has no scroll view field. Each overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload, which
 * calls inflateInternal. All fields are final and set only through the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepYMWDetailsChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSleepDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding calendarTitle;

  @NonNull
  public final ItemDetailsSleepScoreViewBinding sleepScore;

  @NonNull
  public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNap;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ItemDetailsSleepMarkViewBinding sleepMark;

  @NonNull
  public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNap;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SleepYMWDetailsChart chart;

  @NonNull
  public final TextView sleepHour;

  @NonNull
  public final TextView sleepMin;

  /**
   * Fields are set once from views the subclass has located. Each parameter maps to the field of
   * the same name.
   */
  public FragmentSleepDetailsMonthBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding calendarTitle,
      ItemDetailsSleepScoreViewBinding sleepScore, ItemDetailsSleepOnlyNapViewBinding sleepOnlyNap,
      ItemDetailsBarLayoutBinding barLayout, AppCompatImageView statusIcon,
      ItemDetailsSleepMarkViewBinding sleepMark,
      ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNap, RelativeLayout container,
      SleepYMWDetailsChart chart, TextView sleepHour, TextView sleepMin) {
    // The 6 reserves local field ids 0 to 5 for tracking changes in the six included bindings.
    super((Object) _bindingComponent, _root, 6);
    this.calendarTitle = calendarTitle;
    this.sleepScore = sleepScore;
    this.sleepOnlyNap = sleepOnlyNap;
    this.barLayout = barLayout;
    this.statusIcon = statusIcon;
    this.sleepMark = sleepMark;
    this.sleepMarkOnlyNap = sleepMarkOnlyNap;
    this.container = container;
    this.chart = chart;
    this.sleepHour = sleepHour;
    this.sleepMin = sleepMin;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Both three-argument paths end here, with component passed straight through
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_month, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_ attributes are not turned into
   * parameters.
   */
  @NonNull
  public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_month, null, false, component);
  }

  /**
   * The view must be the root of fragment_sleep_details_month. The library's bind result is cast
   * to this type.
   */
  public static FragmentSleepDetailsMonthBinding bind(@NonNull View view) {
    return (FragmentSleepDetailsMonthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_details_month);
  }
}
