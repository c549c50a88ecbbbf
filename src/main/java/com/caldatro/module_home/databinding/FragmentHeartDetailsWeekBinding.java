/*
 * Declares the view handles for the heart-details week screen. It holds three included bindings
 * (top title, heart-rate total and bar layout) plus a frame, a total text view and a middle bar
 * chart. Every inflate and bind helper targets fragment_heart_details_week, and the overloads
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

public abstract class FragmentHeartDetailsWeekBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding;

  @NonNull
  public final FrameLayout llSleepTimeNight;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final TextView tvTotalHrm;

  @NonNull
  public final YMWDDetailsMiddleBarChart middleBarChart;

  public FragmentHeartDetailsWeekBinding(View _root, FrameLayout llSleepTimeNight, TextView tvTotalHrm,
      DataBindingComponent _bindingComponent, ItemDetailsBarLayoutBinding barLayoutBinding,
      ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      YMWDDetailsMiddleBarChart middleBarChart) {
    // Three local observable slots, one per included binding; the implementation maps 0 to the bar
    // layout, 1 to the top title and 2 to the heart-rate total.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.hrmTotalBinding = hrmTotalBinding;
    this.llSleepTimeNight = llSleepTimeNight;
    this.barLayoutBinding = barLayoutBinding;
    this.tvTotalHrm = tvTotalHrm;
    this.middleBarChart = middleBarChart;
  }

  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout parameters and choose whether to attach, still with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads pass the untyped component to inflateInternal together with this
    // layout id; the other overloads end up here.
    return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_heart_details_week, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_heart_details_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartDetailsWeekBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, rather than
    // inflating a new one.
    return (FragmentHeartDetailsWeekBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_week);
  }
}
