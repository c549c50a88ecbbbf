/*
 * Declares the view handles for the heart-details year screen. It holds three included bindings
 * (top title, heart-rate total and bar layout) plus a frame, a total text view and a middle bar
 * chart. Every inflate and bind helper targets fragment_heart_details_year, and the overloads
 * without a component use DataBindingUtil's default component. The constructor takes the component
 * fourth, after the root and two plain views.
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

public abstract class FragmentHeartDetailsYearBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final FrameLayout llSleepTimeNight;

  @NonNull
  public final TextView tvTotalHrm;

  @NonNull
  public final YMWDDetailsMiddleBarChart middleBarChart;

  public FragmentHeartDetailsYearBinding(View _root, FrameLayout llSleepTimeNight, TextView tvTotalHrm,
      DataBindingComponent _bindingComponent, ItemDetailsBarLayoutBinding barLayoutBinding,
      ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      YMWDDetailsMiddleBarChart middleBarChart) {
    // Three local observable slots, one for each included binding held below.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.hrmTotalBinding = hrmTotalBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.llSleepTimeNight = llSleepTimeNight;
    this.tvTotalHrm = tvTotalHrm;
    this.middleBarChart = middleBarChart;
  }

  @NonNull
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent for layout parameters and an attach choice, still with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads hand the untyped component to inflateInternal together with this
    // layout id; the other overloads resolve to these.
    return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_heart_details_year, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_heart_details_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartDetailsYearBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, instead of
    // inflating a new one.
    return (FragmentHeartDetailsYearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_year);
  }
}
