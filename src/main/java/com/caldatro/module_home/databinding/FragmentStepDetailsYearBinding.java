/*
 * Typed holder for the yearly step-details screen, with the same six members as the weekly one:
 * three included sub-bindings plus a content layout, a bar chart and a step value text. The
 * inflate overloads build R.layout.fragment_step_details_year through the ViewDataBinding runtime,
 * and bind wraps a root that was inflated elsewhere.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.brarivia.hayloufun.R;

/**
 * Callers keep this abstract type, and the runtime provides the subclass that supplies the
 * resolved members.
 */
public abstract class FragmentStepDetailsYearBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsStepTotalYmwViewBinding stepTotalYmwViewBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final YMWDDetailsBarChart barChart;

  @NonNull
  public final TextView stepValueText;

  public FragmentStepDetailsYearBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsStepTotalYmwViewBinding stepTotalYmwViewBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout contentLayout,
      YMWDDetailsBarChart barChart, TextView stepValueText) {
    // Reserves three observable local field slots, one per included binding, indexed 0 to 2 in the
    // subclass's onFieldChange.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.stepTotalYmwViewBinding = stepTotalYmwViewBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.contentLayout = contentLayout;
    this.barChart = barChart;
    this.stepValueText = stepValueText;
  }

  @NonNull
  public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller attaches
    // the returned root.
    return ViewDataBinding.<FragmentStepDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_step_details_year, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentStepDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_step_details_year, null, false, component);
  }

  public static FragmentStepDetailsYearBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_step_details_year.
    return (FragmentStepDetailsYearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_details_year);
  }
}
