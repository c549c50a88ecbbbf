/*
 * Exposes the views of the fragment_step_details_day layout as typed fields, so a fragment can
 * reach them without looking them up itself. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass walks the view tree and
 * feeds the views and nested bindings it finds into the constructor here. Three nested bindings
 * cover the title, the daily total and the bar area, while the chart and the step text are direct
 * views.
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

public abstract class FragmentStepDetailsDayBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsStepTotalDayViewBinding totalDayBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  /**
   * Container that the subclass passes in from its tagged-view slot 2, which also hosts the
   * included daily-total layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final YMWDDetailsBarChart barChart;

  @NonNull
  public final TextView stepValue;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvDetailCalorie;
  @NonNull
  public final TextView tvDetailStepCount;

  /**
   * Most views arrive already located by the caller. The last three text fields are instead found
   * by id on the root, and findViewById searches the whole subtree, including views inside the
   * included layouts.
   */
  public FragmentStepDetailsDayBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsStepTotalDayViewBinding totalDayBinding, ItemDetailsBarLayoutBinding barLayoutBinding,
      RelativeLayout rootLayout, YMWDDetailsBarChart barChart, TextView stepValue) {
    // The 3 is the number of local observed fields, matching the three nested bindings that the
    // subclass's onFieldChange handles.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalDayBinding = totalDayBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.barChart = barChart;
    this.stepValue = stepValue;
    this.tvTip = _root.findViewById(R.id.tvTip);
    this.tvDetailCalorie = _root.findViewById(R.id.tvDetailCalorie);
    this.tvDetailStepCount = _root.findViewById(R.id.tvDetailStepCount);
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot true the inflated
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_step_details_day, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout parameters of the top element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_step_details_day, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentStepDetailsDayBinding bind(@NonNull View view) {
    return (FragmentStepDetailsDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_details_day);
  }
}
