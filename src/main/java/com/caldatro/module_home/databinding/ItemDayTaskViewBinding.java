/*
 * Abstract binding type for the item_day_task_view layout, giving static ways to inflate that
 * layout or bind an existing view. The overloads without a component argument fill in the default
 * binding component. The deprecated overloads pass the given component straight to the shared
 * inflation routine along with this layout's resource id.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDayTaskViewBinding extends ViewDataBinding {
  @NonNull
  public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, R.layout.item_day_task_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, R.layout.item_day_task_view, null, false, component);
  }

  public static ItemDayTaskViewBinding bind(@NonNull View view) {
    return (ItemDayTaskViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_view);
  }

  /**
   * The caller supplies the local field count, and this type keeps no view fields of its own.
   */
  public ItemDayTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
