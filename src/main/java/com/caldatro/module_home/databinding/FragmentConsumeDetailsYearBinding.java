/*
 * Holds typed references to the views and included sub-bindings of the yearly consumption details
 * layout, and offers static factories that either inflate that layout or attach to a view tree
 * already built from it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id, and the library hands back the concrete subclass. The non-deprecated overloads
 * just fill in DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class FragmentConsumeDetailsYearBinding extends ViewDataBinding {
  /**
   * Sub-binding of the included top title layout; its bindings are executed through this binding
   * rather than on their own.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final YMWDDetailsBarChart barChart;

  @NonNull
  public final TextView valueText;

  public FragmentConsumeDetailsYearBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout rootLayout,
      YMWDDetailsBarChart barChart, TextView valueText) {
    // The 3 reserves three observed local fields in the base class, one per included sub-binding,
    // which the subclass's onFieldChange handles as ids 0 to 2.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwViewBinding = totalYmwViewBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.barChart = barChart;
    this.valueText = valueText;
  }

  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumeDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_consume_details_year, null, false, component);
  }

  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root is used only to
    // build the layout params of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumeDetailsYearBinding>inflateInternal(inflater, R.layout.fragment_consume_details_year, root, attachToRoot, component);
  }

  public static FragmentConsumeDetailsYearBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this same layout, because the cast relies
    // on the library returning this layout's binding class.
    return (FragmentConsumeDetailsYearBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_consume_details_year);
  }
}
