/*
 * Holds the views of the fragment_sleep_day_v2 layout as final fields and creates the binding,
 * either by inflating that layout or by binding a view that already exists. Three of the fields
 * are bindings of included layouts rather than views. The shorter inflate overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal with the layout id. Change tracking lives in FragmentSleepDayV2BindingImpl; this
 * class only keeps the references it is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.v2.view.WelteLinView;
import com.brarivia.hayloufun.R;

public abstract class FragmentSleepDayV2Binding extends ViewDataBinding {
  @NonNull
  public final WelteLinView welteLin;

  @NonNull
  public final ComposeView composeView;

  /**
   * This field and the two sleep mark fields below are bindings of included layouts, each observed
   * as one of the 3 local fields.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleLayout;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ItemDetailsSleepMarkViewBinding sleepMarkView;

  @NonNull
  public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepStartTime;

  @NonNull
  public final TextView tvSleepEndTime;

  /**
   * Each argument is stored in the field of the same name; none is checked for null here.
   */
  public FragmentSleepDayV2Binding(DataBindingComponent component, View view,
      WelteLinView welteLin, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleLayout, ConstraintLayout chartLayout,
      ItemDetailsSleepMarkViewBinding sleepMarkView,
      ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView, NestedScrollView scrollView,
      TextView tvSleepTime, TextView tvSleepStartTime, TextView tvSleepEndTime) {
    // The 3 is the count of local fields, one per included binding; the Impl numbers them 0
    // sleepMarkView, 1 sleepMarkOnlyNapView and 2 topTitleLayout.
    super((Object) component, view, 3);
    this.welteLin = welteLin;
    this.composeView = composeView;
    this.topTitleLayout = topTitleLayout;
    this.chartLayout = chartLayout;
    this.sleepMarkView = sleepMarkView;
    this.sleepMarkOnlyNapView = sleepMarkOnlyNapView;
    this.scrollView = scrollView;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepStartTime = tvSleepStartTime;
    this.tvSleepEndTime = tvSleepEndTime;
  }

  @NonNull
  public static FragmentSleepDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentSleepDayV2Binding>inflateInternal(inflater, R.layout.fragment_sleep_day_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSleepDayV2Binding>inflateInternal(inflater, R.layout.fragment_sleep_day_v2, null, false, component);
  }

  public static FragmentSleepDayV2Binding bind(@NonNull View view) {
    // Finds the binding for an already inflated view by this layout id and casts it to this type.
    return (FragmentSleepDayV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_day_v2);
  }
}
