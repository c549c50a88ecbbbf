/*
 * Gives typed fields for four views of the second distance layout: a value container, the title
 * value, the target and the chart. New copies are inflated through inflateInternal with that
 * layout's resource id, and the default component is filled in when none is given. bind attaches
 * to a view already inflated from the same layout.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieDistanceViewV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceValueLayout;

  @NonNull
  public final TextView distanceTitleValue;

  @NonNull
  public final TextView target;

  @NonNull
  public final DailyActDetailsBarChart chart;

  /**
   * Unlike the first distance layout, the value is reached through its container rather than
   * through separate value text fields.
   */
  public ItemDetailsDailyActivitieDistanceViewV2Binding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout distanceValueLayout, TextView distanceTitleValue,
      TextView target, DailyActDetailsBarChart chart) {
    // The trailing 0 declares no observable local fields, so the concrete class reacts to no field
    // changes.
    super((Object) _bindingComponent, _root, 0);
    this.distanceValueLayout = distanceValueLayout;
    this.distanceTitleValue = distanceTitleValue;
    this.target = target;
    this.chart = chart;
  }

  @NonNull
  public static ItemDetailsDailyActivitieDistanceViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDistanceViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the new views to root only when attachToRoot is true. A null root gives views
    // without parent layout params.
    return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_distance_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieDistanceViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDistanceViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view in a container
    // itself.
    return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_distance_view_v2, null, false, component);
  }

  public static ItemDetailsDailyActivitieDistanceViewV2Binding bind(@NonNull View view) {
    // The cast relies on the binder lookup keyed by this layout id, so the view must come from
    // this layout.
    return (ItemDetailsDailyActivitieDistanceViewV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_distance_view_v2);
  }
}
