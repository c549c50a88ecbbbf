/*
 * Abstract data binding for stress_fragment_details_day that exposes four included sub-layouts as
 * their own bindings. It also exposes four directly bound views: a ConstraintLayout, two text
 * views and a YMWDDetailsStressChart. The constructor gives the base class a local field count of
 * 4, one for each included binding. Every inflate and bind path goes through ViewDataBinding with
 * this layout id, using DataBindingUtil's default component unless the caller passes one.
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

public abstract class StressFragmentDetailsDayBinding extends ViewDataBinding {
  /**
   * The first four fields are bindings of included layouts, so callers reach the children of those
   * layouts through these fields rather than through this class.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding includedTopTitle;

  @NonNull
  public final StressItemDetailsTotalDayViewBinding totalDayView;

  @NonNull
  public final StressItemRingBinding ringView;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayout;

  /**
   * These views carry their own ids in this layout, and the concrete class assigns them binding
   * slots 8 to 11.
   */
  @NonNull
  public final ConstraintLayout sleepTimeNight;

  @NonNull
  public final TextView avgSpo2;

  @NonNull
  public final TextView avgSpo2Unit;

  @NonNull
  public final YMWDDetailsStressChart spo2Chart;

  public StressFragmentDetailsDayBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding includedTopTitle, StressItemDetailsTotalDayViewBinding totalDayView,
      StressItemRingBinding ringView, ItemDetailsBarLayoutBinding barLayout,
      ConstraintLayout sleepTimeNight, TextView avgSpo2, TextView avgSpo2Unit,
      YMWDDetailsStressChart spo2Chart) {
    // The count of 4 sizes the base class's local field tracking. The concrete class numbers those
    // fields 0 to 3 in onFieldChange.
    super((Object) _bindingComponent, _root, 4);
    this.includedTopTitle = includedTopTitle;
    this.totalDayView = totalDayView;
    this.ringView = ringView;
    this.barLayout = barLayout;
    this.sleepTimeNight = sleepTimeNight;
    this.avgSpo2 = avgSpo2;
    this.avgSpo2Unit = avgSpo2Unit;
    this.spo2Chart = spo2Chart;
  }

  @NonNull
  public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through to the base class, which inflates
    // stress_fragment_details_day and creates its binding.
    return ViewDataBinding.<StressFragmentDetailsDayBinding>inflateInternal(inflater, R.layout.stress_fragment_details_day, parent, attachToParent, component);
  }

  @NonNull
  public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StressFragmentDetailsDayBinding>inflateInternal(inflater, R.layout.stress_fragment_details_day, null, false, component);
  }

  public static StressFragmentDetailsDayBinding bind(@NonNull View view) {
    return (StressFragmentDetailsDayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stress_fragment_details_day);
  }
}
