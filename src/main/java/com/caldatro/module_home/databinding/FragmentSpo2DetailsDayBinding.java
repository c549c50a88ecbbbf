/*
 * Declares the typed view holder for the fragment_spo2_details_day layout. Its fields expose three
 * included bindings (top title, daily SpO2 total and bar layout), a ConstraintLayout, the average
 * SpO2 text and the YMWDDetailsSpo2Chart. The static inflate and bind methods all pass this
 * layout's resource id to ViewDataBinding. FragmentSpo2DetailsDayBindingImpl supplies the views
 * through the constructor, after which the fields are fixed.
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

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSpo2DetailsDayBinding extends ViewDataBinding {
  /**
   * A different type from ViewCalendarDetailsTopTitleV2Binding, which the V2 fragments use.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsSpo2TotalDayViewBinding totalDayBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  /**
   * This ConstraintLayout is the slot that hosts the daily-total include, not the top-level view;
   * the root is a NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView avgSpo2Text;

  @NonNull
  public final YMWDDetailsSpo2Chart spo2Chart;

  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. attachToRoot decides whether the new tree is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, R.layout.fragment_spo2_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, R.layout.fragment_spo2_details_day, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static FragmentSpo2DetailsDayBinding bind(@NonNull View view) {
    return (FragmentSpo2DetailsDayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_spo2_details_day);
  }

  public FragmentSpo2DetailsDayBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsSpo2TotalDayViewBinding totalDayBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, ConstraintLayout rootLayout,
      TextView avgSpo2Text, YMWDDetailsSpo2Chart spo2Chart) {
    // The 3 is the number of local observable fields, one per included binding, matching the three
    // ids the subclass's onFieldChange handles.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalDayBinding = totalDayBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.avgSpo2Text = avgSpo2Text;
    this.spo2Chart = spo2Chart;
  }
}
