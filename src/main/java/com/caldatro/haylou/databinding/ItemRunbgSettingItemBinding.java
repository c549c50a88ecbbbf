/*
 * Gives typed entry points for the single-image item layout used inside the run-background setting
 * list, each ending in a ViewDataBinding call keyed by the item_runbg_setting_item layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal; bind wraps a view that already exists.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemRunbgSettingItemBinding extends ViewDataBinding {
  public ItemRunbgSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so one overload owns the parent-aware inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunbgSettingItemBinding>inflateInternal(inflater, R.layout.item_runbg_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated root for the caller to add to a container.
    return ViewDataBinding.<ItemRunbgSettingItemBinding>inflateInternal(inflater, R.layout.item_runbg_setting_item, null, false, component);
  }

  public static ItemRunbgSettingItemBinding bind(@NonNull View view) {
    // Requires a view from this layout; any other binding type makes the cast throw
    // ClassCastException.
    return (ItemRunbgSettingItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_runbg_setting_item);
  }
}
