/*
 * Gives typed entry points for the weight-history item layout, each ending in a ViewDataBinding
 * call keyed by the item_weight_history layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads,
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

public abstract class ItemWeightHistoryBinding extends ViewDataBinding {
  public ItemWeightHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightHistoryBinding>inflateInternal(inflater, R.layout.item_weight_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root returns detached.
    return ViewDataBinding.<ItemWeightHistoryBinding>inflateInternal(inflater, R.layout.item_weight_history, null, false, component);
  }

  public static ItemWeightHistoryBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was bound to another layout.
    return (ItemWeightHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weight_history);
  }
}
