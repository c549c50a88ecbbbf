/*
 * Gives typed access to the views of fragment_step_details_month. It has the same title and bar
 * nested bindings as the day screen but uses a different total layout,
 * item_details_step_total_ymw_view. The inflate and bind methods delegate to ViewDataBinding with
 * the month layout id, and the concrete subclass supplies the located views to the constructor.
 * Unlike the day binding, every field is passed in; none is looked up by id here.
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

public abstract class FragmentStepDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Nested binding for the total panel. Its type differs from the day screen's, so code written
   * against one binding does not compile against the other.
   */
  @NonNull
  public final ItemDetailsStepTotalYmwViewBinding totalYmwBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final YMWDDetailsBarChart barChart;

  @NonNull
  public final TextView stepValue;

  /**
   * Only stores the arguments. Every reference must already be resolved by the caller, which walks
   * the layout before calling this constructor.
   */
  public FragmentStepDetailsMonthBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsStepTotalYmwViewBinding totalYmwBinding, ItemDetailsBarLayoutBinding barLayoutBinding,
      RelativeLayout rootLayout, YMWDDetailsBarChart barChart, TextView stepValue) {
    // Declares three local observed fields, one for each nested binding that the subclass watches.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwBinding = totalYmwBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.barChart = barChart;
    this.stepValue = stepValue;
  }

  /**
   * Relies on DataBindingUtil's default component. The deprecated overload below takes an explicit
   * component instead.
   */
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_step_details_month, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is a detached view tree.
   */
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_step_details_month, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the month layout instead of inflating one.
   */
  public static FragmentStepDetailsMonthBinding bind(@NonNull View view) {
    return (FragmentStepDetailsMonthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_details_month);
  }
}
