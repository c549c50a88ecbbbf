/*
 * Gives typed access to the views of the fragment_max_met_details_month layout: two nested
 * bindings for the included top title and bar layout, a total text, a line chart and one more text
 * view. The static inflate and bind methods create instances, and the concrete subclass holds the
 * dirty-flag and rebinding logic that keeps the nested bindings current.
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

public abstract class FragmentMaxMetDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitle;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayout;

  @NonNull
  public final TextView tvTotalHrm;

  @NonNull
  public final YMWDDetailsLineChart middleBarChart;
  @NonNull
  public final TextView tvValue;

  /**
   * The nested bindings, the total text and the chart come from the caller, while tvValue is found
   * here by id in the root view, so it is whichever view in that hierarchy carries R.id.tvValue.
   */
  public FragmentMaxMetDetailsMonthBinding(DataBindingComponent component, View view,
      ViewCalendarDetailsTopTitleBinding topTitle, ItemDetailsBarLayoutBinding barLayout,
      TextView tvTotalHrm, YMWDDetailsLineChart middleBarChart) {
    // The 2 reserves two local field ids for observed objects; the subclass's onFieldChange maps
    // id 0 to barLayout and id 1 to topTitle.
    super(component, view, 2);
    this.topTitle = topTitle;
    this.barLayout = barLayout;
    this.tvTotalHrm = tvTotalHrm;
    this.middleBarChart = middleBarChart;
    this.tvValue = view.findViewById(R.id.tvValue);
  }

  /**
   * Uses DataBindingUtil's default component; the new root view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_month, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_month, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast holds only for a view built from
   * fragment_max_met_details_month.
   */
  public static FragmentMaxMetDetailsMonthBinding bind(@NonNull View view) {
    return (FragmentMaxMetDetailsMonthBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_max_met_details_month);
  }
}
