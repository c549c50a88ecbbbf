/*
 * Gives typed access to the views of the fragment_max_met_details_week layout: nested bindings for
 * the included top title and bar layout, a total text and line chart passed in by the caller, and
 * six further text views that the constructor looks up by id. The static inflate and bind methods
 * create instances. The concrete subclass keeps a dirty mask and forwards invalidation, lifecycle
 * and execution to the two nested bindings.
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

public abstract class FragmentMaxMetDetailsWeekBinding extends ViewDataBinding {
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
   * The six extra text views are not constructor parameters. Each is resolved with findViewById on
   * the root view, so it is whichever view in that hierarchy carries the matching id.
   */
  public FragmentMaxMetDetailsWeekBinding(DataBindingComponent component, View view,
      ViewCalendarDetailsTopTitleBinding topTitle,
      ItemDetailsBarLayoutBinding barLayout, TextView tvTotalHrm,
      YMWDDetailsLineChart middleBarChart) {
    // Two local field ids are reserved; the subclass maps 0 to barLayout and 1 to topTitle.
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
   * Supplies DataBindingUtil's default component. Pass attachToRoot false when the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by resource id and builds the matching binding. The
   * component argument is typed Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_week, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root tag's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_week, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from fragment_max_met_details_week.
   */
  public static FragmentMaxMetDetailsWeekBinding bind(@NonNull View view) {
    return (FragmentMaxMetDetailsWeekBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_max_met_details_week);
  }
}
