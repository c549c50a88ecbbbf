/*
 * Gives typed entry points for the weight master-user item layout, each ending in a
 * ViewDataBinding call keyed by the item_weight_master_user layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * taking one, which call inflateInternal; bind wraps a view already inflated from this layout.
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

public abstract class ItemWeightMasterUserBinding extends ViewDataBinding {
  public ItemWeightMasterUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot reach inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightMasterUserBinding>inflateInternal(inflater, R.layout.item_weight_master_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false yield a detached root that the caller must place.
    return ViewDataBinding.<ItemWeightMasterUserBinding>inflateInternal(inflater, R.layout.item_weight_master_user, null, false, component);
  }

  public static ItemWeightMasterUserBinding bind(@NonNull View view) {
    // The cast expects a binding of this layout; another type raises ClassCastException.
    return (ItemWeightMasterUserBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weight_master_user);
  }
}
