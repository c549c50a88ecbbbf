/*
 * Holds typed references to the views and included sub-bindings of the daily sleep details layout,
 * and creates one either by inflating R.layout.fragment_sleep_details_day or by binding a root
 * view that was already inflated. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload calls
 * inflateInternal with this layout id. The fields are final and filled only through the
 * constructor, so a subclass must locate every view before calling it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepDayDetailsChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSleepDetailsDayBinding extends ViewDataBinding {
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
  public final NestedScrollView scrollView;

  @NonNull
  public final SleepDayDetailsChart chart;

  @NonNull
  public final TextView sleepHour;

  @NonNull
  public final TextView sleepMin;

  /**
   * Fields are set once here from views the subclass has already located. Each include and view
   * parameter maps to the field of the same name.
   */
  public FragmentSleepDetailsDayBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding calendarTitle, ItemDetailsSleepScoreViewBinding sleepScore,
      ItemDetailsSleepOnlyNapViewBinding sleepOnlyNap, ItemDetailsBarLayoutBinding barLayout,
      AppCompatImageView statusIcon, ItemDetailsSleepMarkViewBinding sleepMark,
      ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNap, RelativeLayout container,
      NestedScrollView scrollView, SleepDayDetailsChart chart, TextView sleepHour,
      TextView sleepMin) {
    // The 6 reserves local field ids 0 to 5, which the subclass uses to track changes in its six
    // included bindings.
    super((Object) _bindingComponent, _root, 6);
    this.calendarTitle = calendarTitle;
    this.sleepScore = sleepScore;
    this.sleepOnlyNap = sleepOnlyNap;
    this.barLayout = barLayout;
    this.statusIcon = statusIcon;
    this.sleepMark = sleepMark;
    this.sleepMarkOnlyNap = sleepMarkOnlyNap;
    this.container = container;
    this.scrollView = scrollView;
    this.chart = chart;
    this.sleepHour = sleepHour;
    this.sleepMin = sleepMin;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Both three-argument inflate paths end here, with component passed straight
   * through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_ attributes are not turned into
   * parameters until the view is added somewhere.
   */
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_day, null, false, component);
  }

  /**
   * The view must be the root of fragment_sleep_details_day. The library's bind result is cast to
   * this type.
   */
  public static FragmentSleepDetailsDayBinding bind(@NonNull View view) {
    return (FragmentSleepDetailsDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_details_day);
  }
}
