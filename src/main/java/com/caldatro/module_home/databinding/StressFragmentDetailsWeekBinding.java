/*
 * Binds the stress_fragment_details_week layout and exposes its plain views, a chart and four
 * nested bindings for included layouts as final, non-null fields. Callers get an instance in one
 * of two ways: they inflate the layout through an inflate overload, or they attach to an already
 * inflated view with bind. Both routes go through the data binding library, which looks up the
 * layout id and returns the matching concrete binding.
 */
package com.caldatro.module_home.databinding;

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

import com.caldatro.module_home.stress.view.YMWDDetailsStressChart;
import com.brarivia.hayloufun.R;

public abstract class StressFragmentDetailsWeekBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding calendarTopTitle;

  @NonNull
  public final StressItemDetailsTotalDayViewBinding totalDayView;

  @NonNull
  public final StressItemRingBinding ringView;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvScopeSpo2;

  @NonNull
  public final TextView tvScopeSpo2Unit;

  @NonNull
  public final YMWDDetailsStressChart spo2Chart;

  @NonNull
  public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the library's default component, so the layout
    // id is named in one place only.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false and a non-null
    // parent, the parent only supplies layout parameters.
    return ViewDataBinding.<StressFragmentDetailsWeekBinding>inflateInternal(inflater, R.layout.stress_fragment_details_week, parent, attachToParent, component);
  }

  @NonNull
  public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated unattached and without layout
    // parameters from any container.
    return ViewDataBinding.<StressFragmentDetailsWeekBinding>inflateInternal(inflater, R.layout.stress_fragment_details_week, null, false, component);
  }

  public static StressFragmentDetailsWeekBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the cast relies on the library mapping
    // this layout id to this type.
    return (StressFragmentDetailsWeekBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stress_fragment_details_week);
  }

  public StressFragmentDetailsWeekBinding(DataBindingComponent component, View view,
      ViewCalendarDetailsTopTitleBinding calendarTopTitle,
      StressItemDetailsTotalDayViewBinding totalDayView, StressItemRingBinding ringView,
      ItemDetailsBarLayoutBinding barLayout, ConstraintLayout rootLayout, TextView tvScopeSpo2,
      TextView tvScopeSpo2Unit, YMWDDetailsStressChart spo2Chart) {
    // The 4 tells the base class how many local observed fields to track; the subclass tracks one
    // for each of the four included bindings.
    super((Object) component, view, 4);
    this.calendarTopTitle = calendarTopTitle;
    this.totalDayView = totalDayView;
    this.ringView = ringView;
    this.barLayout = barLayout;
    this.rootLayout = rootLayout;
    this.tvScopeSpo2 = tvScopeSpo2;
    this.tvScopeSpo2Unit = tvScopeSpo2Unit;
    this.spo2Chart = spo2Chart;
  }
}
