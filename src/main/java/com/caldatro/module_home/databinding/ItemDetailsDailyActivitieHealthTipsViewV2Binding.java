/*
 * Gives a typed field for the tips text view of the second health tips layout, along with ways to
 * create it. Each inflate overload ends in inflateInternal with that layout's resource id, and the
 * default component is filled in when none is given. bind attaches to a view already inflated from
 * the same layout.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieHealthTipsViewV2Binding extends ViewDataBinding {
  @NonNull
  public final AutoScaleTextView tips;

  /**
   * The trailing 0 declares no observable local fields, so the concrete class reacts to no field
   * changes.
   */
  public ItemDetailsDailyActivitieHealthTipsViewV2Binding(DataBindingComponent _bindingComponent, View _root,
      AutoScaleTextView tips) {
    super((Object) _bindingComponent, _root, 0);
    this.tips = tips;
  }

  @NonNull
  public static ItemDetailsDailyActivitieHealthTipsViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieHealthTipsViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the new views to root only when attachToRoot is true. A null root gives views
    // without parent layout params.
    return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_health_tips_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieHealthTipsViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieHealthTipsViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view in a container
    // itself.
    return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_health_tips_view_v2, null, false, component);
  }

  public static ItemDetailsDailyActivitieHealthTipsViewV2Binding bind(@NonNull View view) {
    // The cast relies on the binder lookup keyed by this layout id, so the view must come from
    // this layout.
    return (ItemDetailsDailyActivitieHealthTipsViewV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_health_tips_view_v2);
  }
}
