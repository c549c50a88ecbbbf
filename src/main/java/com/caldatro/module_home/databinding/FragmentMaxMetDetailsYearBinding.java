/*
 * Gives typed access to the views of the fragment_max_met_details_year layout: the included top
 * title and bar layout as nested bindings, a total text and line chart supplied by the caller, and
 * six text views resolved by id. The static inflate overloads and bind build instances through
 * ViewDataBinding. The concrete subclass handles dirty tracking and forwards rebinding to the
 * nested bindings.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsLineChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentMaxMetDetailsYearBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitle;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayout;

  @NonNull
  public final TextView tvTotalHrm;

  @NonNull
  public final YMWDDetailsLineChart middleBarChart;
  @NonNull
  public final TextView tvAvgMax;
  @NonNull
  public final TextView tvMinMet;
  @NonNull
  public final TextView tvMaxMet;
  @NonNull
  public final TextView tvAvgMax2;
  @NonNull
  public final TextView tvMaxValue;
  @NonNull
  public final TextView tvMaxDate;

  /**
   * Only the nested bindings, tvTotalHrm and the chart are passed in. The six remaining text views
   * are fetched from the root view by id after the superclass is set up.
   */
  public FragmentMaxMetDetailsYearBinding(DataBindingComponent component, View view,
      ViewCalendarDetailsTopTitleBinding topTitle,
      ItemDetailsBarLayoutBinding barLayout, TextView tvTotalHrm,
      YMWDDetailsLineChart middleBarChart) {
    // Two local field ids are reserved for observing the nested bindings, numbered 0 and 1 in the
    // subclass.
    super(component, view, 2);
    this.topTitle = topTitle;
    this.barLayout = barLayout;
    this.tvTotalHrm = tvTotalHrm;
    this.middleBarChart = middleBarChart;
    this.tvAvgMax = view.findViewById(R.id.tvAvgMax);
    this.tvMinMet = view.findViewById(R.id.tvMinMet);
    this.tvMaxMet = view.findViewById(R.id.tvMaxMet);
    this.tvAvgMax2 = view.findViewById(R.id.tvAvgMax2);
    this.tvMaxValue = view.findViewById(R.id.tvMaxValue);
    this.tvMaxDate = view.findViewById(R.id.tvMaxDate);
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_max_met_details_year and creates its binding. root is used as the parent,
   * and the view is attached to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_year, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the returned root must be attached by the caller.
   */
  @NonNull
  public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_year, null, false, component);
  }

  /**
   * Wraps an already inflated view. It is valid only for a view from
   * fragment_max_met_details_year, or the cast fails.
   */
  public static FragmentMaxMetDetailsYearBinding bind(@NonNull View view) {
    return (FragmentMaxMetDetailsYearBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_max_met_details_year);
  }
}
