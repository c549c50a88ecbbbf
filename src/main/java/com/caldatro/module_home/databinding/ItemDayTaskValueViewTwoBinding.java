/*
 * Wraps the item_day_task_value_view_two layout, which includes two ItemDayTaskValueView2Binding
 * children exposed as firstItem and secondItem. It is obtained by inflating that layout or by
 * binding an existing view of it. Every inflate overload ends in inflateInternal with the same
 * layout id, and the non-deprecated overloads supply the default component.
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

import com.brarivia.hayloufun.R;

/**
 * Both items share the ItemDayTaskValueView2Binding type, so each exposes its own progress bar and
 * its title, value and unit views.
 */
public abstract class ItemDayTaskValueViewTwoBinding extends ViewDataBinding {
  @NonNull
  public final ItemDayTaskValueView2Binding firstItem;

  @NonNull
  public final ItemDayTaskValueView2Binding secondItem;

  public ItemDayTaskValueViewTwoBinding(DataBindingComponent _bindingComponent, View _root,
      ItemDayTaskValueView2Binding firstItem, ItemDayTaskValueView2Binding secondItem) {
    // The 2 means one observed local field for each included child.
    super((Object) _bindingComponent, _root, 2);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @NonNull
  public static ItemDayTaskValueViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates both included child bindings.
    return ViewDataBinding.<ItemDayTaskValueViewTwoBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskValueViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, for the caller to attach.
    return ViewDataBinding.<ItemDayTaskValueViewTwoBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_two, null, false, component);
  }

  public static ItemDayTaskValueViewTwoBinding bind(@NonNull View view) {
    // Binds an existing item_day_task_value_view_two tree together with its two included items.
    return (ItemDayTaskValueViewTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_value_view_two);
  }
}
