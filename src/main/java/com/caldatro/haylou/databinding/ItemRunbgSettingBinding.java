/*
 * Gives typed entry points for the run-background setting item layout, each ending in a
 * ViewDataBinding call keyed by the item_runbg_setting layout id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which call inflateInternal; bind wraps a view already inflated from this layout.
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

public abstract class ItemRunbgSettingBinding extends ViewDataBinding {
  public ItemRunbgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; parent and attach choice pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunbgSettingBinding>inflateInternal(inflater, R.layout.item_runbg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ItemRunbgSettingBinding>inflateInternal(inflater, R.layout.item_runbg_setting, null, false, component);
  }

  public static ItemRunbgSettingBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view belongs to another layout's binding.
    return (ItemRunbgSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_runbg_setting);
  }
}
