/*
 * Gives typed access to the daily heart rate details layout: three included sub-bindings (top
 * title, heart rate total, bar layout), a frame root, a total text and a polyline chart. The
 * static inflate and bind factories all resolve to the same layout id through ViewDataBinding, so
 * the returned object is the generated subclass for that layout. Overloads without a component
 * parameter supply DataBindingUtil's default component.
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

import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Sub-binding of the included heart rate total layout, refreshed when this binding executes.
   */
  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding totalHrmViewBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView totalHrmText;

  /**
   * Custom polyline chart taken from the layout; nothing in this binding sets data on it.
   */
  @NonNull
  public final YMWDDetailsPolylineChart polylineChart;

  public FragmentHeartDetailsDayBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsHrmTotalYmwdViewBinding totalHrmViewBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, FrameLayout rootLayout, TextView totalHrmText,
      YMWDDetailsPolylineChart polylineChart) {
    // Three observed local fields are reserved, matching the three included sub-bindings whose
    // changes the subclass turns into dirty bits.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.totalHrmViewBinding = totalHrmViewBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.rootLayout = rootLayout;
    this.totalHrmText = totalHrmText;
    this.polylineChart = polylineChart;
  }

  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_heart_details_day, null, false, component);
  }

  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_heart_details_day, root, attachToRoot, component);
  }

  public static FragmentHeartDetailsDayBinding bind(@NonNull View view) {
    // Works only on a view whose tree came from this layout; the cast assumes the library found
    // the matching binding class.
    return (FragmentHeartDetailsDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_day);
  }
}
