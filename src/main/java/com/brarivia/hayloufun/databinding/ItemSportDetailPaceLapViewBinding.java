/*
 * Declares a data-binding holder for item_sport_detail_pace_lap_view that exposes no views or
 * variables of its own, so callers reach its content through getRoot. Inflation goes through
 * ViewDataBinding.inflateInternal with either the default component or one that is passed in. bind
 * wraps a view that is already inflated from this layout.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailPaceLapViewBinding extends ViewDataBinding {
  /**
   * Unlike the other holders here, this constructor takes the component as a plain Object and
   * passes the local field count through unchanged.
   */
  public ItemSportDetailPaceLapViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The number of observed fields is set by whoever calls this constructor, not fixed here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSportDetailPaceLapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailPaceLapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSportDetailPaceLapViewBinding>inflateInternal(inflater, R.layout.item_sport_detail_pace_lap_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailPaceLapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to pass, so it uses the two-argument form, which inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailPaceLapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemSportDetailPaceLapViewBinding>inflateInternal(inflater, R.layout.item_sport_detail_pace_lap_view, null, false, component);
  }

  public static ItemSportDetailPaceLapViewBinding bind(@NonNull View view) {
    // The cast expects a view inflated from item_sport_detail_pace_lap_view.
    return (ItemSportDetailPaceLapViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_pace_lap_view);
  }
}
