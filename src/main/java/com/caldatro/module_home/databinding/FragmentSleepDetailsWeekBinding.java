/*
 * Exposes typed references to the views and nested bindings of the fragment_sleep_details_week
 * layout, so a screen can reach them without looking up ids. The static inflate overloads inflate
 * that layout and return the binding. Overloads without a component argument supply
 * DataBindingUtil's default component, then call the two-step forms. bind attaches to a root view
 * that is already inflated. The constructor only stores the references it is given; finding them
 * in the view tree is done by FragmentSleepDetailsWeekBindingImpl, which passes them up in the
 * parameter order declared here.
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

public abstract class FragmentSleepDetailsWeekBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding;

  @NonNull
  public final ItemDetailsSleepScoreViewBinding sleepScoreBinding;

  @NonNull
  public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final TextView sleepMinText;

  @NonNull
  public final ItemDetailsSleepMarkViewBinding sleepMarkBinding;

  @NonNull
  public final AppCompatImageView sleepStatusIcon;

  @NonNull
  public final SleepYMWDetailsChart sleepWeekDetailsChart;

  @NonNull
  public final TextView sleepHourText;

  /**
   * Arguments arrive in this parameter order, which differs from the field order above; a caller
   * must match parameters by type, not by field position.
   */
  public FragmentSleepDetailsWeekBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsSleepScoreViewBinding sleepScoreBinding,
      ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, AppCompatImageView sleepStatusIcon,
      ItemDetailsSleepMarkViewBinding sleepMarkBinding,
      ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding,
      RelativeLayout detailsLayout, SleepYMWDetailsChart sleepWeekDetailsChart, TextView sleepHourText,
      TextView sleepMinText) {
    // The count 6 sizes the base class's table of observed fields; it matches the six local field
    // ids, 0 to 5, that FragmentSleepDetailsWeekBindingImpl.onFieldChange handles.
    super((Object) _bindingComponent, _root, 6);
    this.topTitleBinding = topTitleBinding;
    this.sleepScoreBinding = sleepScoreBinding;
    this.sleepOnlyNapBinding = sleepOnlyNapBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.sleepStatusIcon = sleepStatusIcon;
    this.sleepMarkBinding = sleepMarkBinding;
    this.sleepMarkOnlyNapBinding = sleepMarkOnlyNapBinding;
    this.detailsLayout = detailsLayout;
    this.sleepWeekDetailsChart = sleepWeekDetailsChart;
    this.sleepHourText = sleepHourText;
    this.sleepMinText = sleepMinText;
  }

  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_sleep_details_week through DataBindingUtil. When
    // attachToRoot is false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentSleepDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent and no parent-derived layout
    // parameters; the caller must add it somewhere itself.
    return ViewDataBinding.<FragmentSleepDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_sleep_details_week, null, false, component);
  }

  public static FragmentSleepDetailsWeekBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_sleep_details_week; the result
    // of ViewDataBinding.bind is cast to this type.
    return (FragmentSleepDetailsWeekBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_details_week);
  }
}
