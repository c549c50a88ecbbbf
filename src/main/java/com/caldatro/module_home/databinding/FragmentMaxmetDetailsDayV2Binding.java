/*
 * Holds direct references to the day view of the maxmet details layout: a MetDayView, a
 * ComposeView that hosts Compose content inside this View layout, a constraint container and three
 * text views. The static inflate overloads and bind are the ways to get an instance, each returned
 * typed as this class, and each obtains it through ViewDataBinding for
 * fragment_maxmet_details_day_v2.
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

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.brarivia.hayloufun.R;

/**
 * Typed holder for fragment_maxmet_details_day_v2. topTitle and footer are nested bindings of
 * included layouts, and footer's type comes from the com.caldatro.haylou binding package. The
 * remaining fields are views found by id.
 */
public abstract class FragmentMaxmetDetailsDayV2Binding extends ViewDataBinding {
  @NonNull
  public final MetDayView metDayView;

  /**
   * A ComposeView shows nothing until the caller sets Compose content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitle;

  @NonNull
  public final ViewEpocFooterItemBinding footer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCardioCapacityLevel;

  @NonNull
  public final TextView tvCardioCapacityLevelMsg;

  @NonNull
  public final TextView tvThird;

  /**
   * Arguments are positional. tvFirst becomes tvCardioCapacityLevel and tvSecond becomes
   * tvCardioCapacityLevelMsg, so swapping them at the call site would swap the two labels.
   */
  public FragmentMaxmetDetailsDayV2Binding(DataBindingComponent component, View view,
      MetDayView metDayView, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitle, ViewEpocFooterItemBinding footer,
      ConstraintLayout container, TextView tvFirst, TextView tvSecond, TextView tvThird) {
    // Reserves two local field ids for change observation. Every field is final and assigned once
    // from the arguments.
    super(component, view, 2);
    this.metDayView = metDayView;
    this.composeView = composeView;
    this.topTitle = topTitle;
    this.footer = footer;
    this.container = container;
    this.tvCardioCapacityLevel = tvFirst;
    this.tvCardioCapacityLevelMsg = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Uses DataBindingUtil's default component; the view is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentMaxmetDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxmetDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxmetDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_maxmet_details_day_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentMaxmetDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxmetDetailsDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxmetDetailsDayV2Binding>inflateInternal(inflater, R.layout.fragment_maxmet_details_day_v2, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast fails unless the view comes from
   * fragment_maxmet_details_day_v2.
   */
  public static FragmentMaxmetDetailsDayV2Binding bind(@NonNull View view) {
    return (FragmentMaxmetDetailsDayV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maxmet_details_day_v2);
  }
}
