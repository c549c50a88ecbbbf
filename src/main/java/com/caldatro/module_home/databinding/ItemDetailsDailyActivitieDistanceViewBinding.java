/*
 * Gives typed fields for five views of the distance item layout, along with ways to create them:
 * inflate a new copy of that layout, or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the same layout resource, and the default component is
 * filled in when the caller gives none. bind casts the looked-up binding, so the view must be the
 * root of this layout.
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

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieDistanceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView distanceTitleValue;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final DailyActDetailsBarChart chart;

  /**
   * The trailing 0 tells the base class there are no observable local fields, which is why the
   * concrete class has nothing to handle in onFieldChange.
   */
  public ItemDetailsDailyActivitieDistanceViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView distanceTitle, TextView distanceTitleValue, TextView target,
      TextView distanceValue, DailyActDetailsBarChart chart) {
    super((Object) _bindingComponent, _root, 0);
    this.distanceTitle = distanceTitle;
    this.distanceTitleValue = distanceTitleValue;
    this.target = target;
    this.distanceValue = distanceValue;
    this.chart = chart;
  }

  @NonNull
  public static ItemDetailsDailyActivitieDistanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers using this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDistanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the new views to root only when attachToRoot is true. A null root gives views
    // without parent layout params.
    return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_distance_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieDistanceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDistanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the returned root view is detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_distance_view, null, false, component);
  }

  public static ItemDetailsDailyActivitieDistanceViewBinding bind(@NonNull View view) {
    // The cast relies on the binder lookup keyed by this layout id, so the view passed in must
    // come from this layout.
    return (ItemDetailsDailyActivitieDistanceViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_distance_view);
  }
}
