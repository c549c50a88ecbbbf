/*
 * Gives typed access to four nested bindings of one included item layout type and a
 * TetracyclicView within the item_details_daily_activitie_details_view layout. Unlike the other
 * bindings here, its constructor registers four observed local fields rather than zero. Bindings
 * are produced by inflating the layout, with the component defaulting to
 * DataBindingUtil.getDefaultComponent() when none is given, or by wrapping an already inflated
 * view with bind.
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

import com.caldatro.module_home.wight.TetracyclicView;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemDayTaskLayoutValue2Binding firstItem;

  @NonNull
  public final ItemDayTaskLayoutValue2Binding fourthItem;

  @NonNull
  public final ItemDayTaskLayoutValue2Binding secondItem;

  @NonNull
  public final TetracyclicView tetracyclicChart;

  @NonNull
  public final ItemDayTaskLayoutValue2Binding thirdItem;

  /**
   * Parameters run from the first to the fourth item and then the chart, while the fields are
   * declared alphabetically; each argument lands in the field of the same name.
   */
  public ItemDetailsDailyActivitieDetailsViewBinding(DataBindingComponent _bindingComponent, View _root,
      ItemDayTaskLayoutValue2Binding firstItem, ItemDayTaskLayoutValue2Binding secondItem,
      ItemDayTaskLayoutValue2Binding thirdItem, ItemDayTaskLayoutValue2Binding fourthItem,
      TetracyclicView tetracyclicChart) {
    // the four included item layouts are observed as local fields
    super((Object) _bindingComponent, _root, 4);
    // The four nested bindings share one class, so only argument order decides which one becomes
    // firstItem through fourthItem; swapping two still compiles without error.
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.tetracyclicChart = tetracyclicChart;
  }

  @NonNull
  public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the layout id to inflateInternal, which inflates under the given parent and attaches
    // only when attachToRoot is true and a parent is given.
    return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_details_view, null, false, component);
  }

  public static ItemDetailsDailyActivitieDetailsViewBinding bind(@NonNull View view) {
    // The cast to this class fails with a ClassCastException if the view's binding resolves to a
    // different class.
    return (ItemDetailsDailyActivitieDetailsViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_details_view);
  }
}
