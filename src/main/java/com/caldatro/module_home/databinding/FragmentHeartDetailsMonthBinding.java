/*
 * Gives typed access to the monthly heart rate details layout: top title, heart rate total and bar
 * layout sub-bindings, a frame root, a total text and a middle bar chart. The static inflate and
 * bind factories resolve to that layout id through ViewDataBinding and return the generated
 * subclass. Its constructor takes its arguments in a different order from the sibling binding
 * classes, so callers must match this signature exactly.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentHeartDetailsMonthBinding extends ViewDataBinding {
  /**
   * Sub-binding of the included top title layout, run when this binding executes.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding totalHrmViewBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView totalHrmText;

  /**
   * Custom bar chart from the layout; this class only keeps the reference.
   */
  @NonNull
  public final YMWDDetailsMiddleBarChart barChart;

  /**
   * Arguments come in this order: root, frame, total text, component, then the three sub-bindings
   * (bar, total, title) and the chart; swapping two arguments of the same type would still
   * compile.
   */
  public FragmentHeartDetailsMonthBinding(View _root, FrameLayout rootLayout, TextView totalHrmText,
      DataBindingComponent _bindingComponent, ItemDetailsBarLayoutBinding barLayoutBinding,
      ItemDetailsHrmTotalYmwdViewBinding totalHrmViewBinding,
      ViewCalendarDetailsTopTitleBinding topTitleBinding, YMWDDetailsMiddleBarChart barChart) {
    // Three observed local fields are reserved, one for each included sub-binding.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalHrmViewBinding = totalHrmViewBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.totalHrmText = totalHrmText;
    this.barChart = barChart;
  }

  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_heart_details_month, null, false, component);
  }

  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_heart_details_month, root, attachToRoot, component);
  }

  public static FragmentHeartDetailsMonthBinding bind(@NonNull View view) {
    // The view must come from the monthly heart rate layout, since the cast assumes the library
    // returned that layout's binding.
    return (FragmentHeartDetailsMonthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_month);
  }
}
