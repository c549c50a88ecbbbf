/*
 * Data-binding base for a popup item layout that holds one TextView and a bindable KeyValueParam.
 * Its static factories inflate or bind the base_pop__layout_item layout through ViewDataBinding,
 * and the concrete subclass does the actual rebinding.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.bean.KeyValueParam;

public abstract class BasePopLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public KeyValueParam mKeyValueParam;

  /**
   * _localFieldCount is how many observed fields the binding tracks. The subclass passes 1, for
   * the KeyValueParam.
   */
  public BasePopLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Nullable
  public KeyValueParam getKeyValueParam() {
    return mKeyValueParam;
  }

  @NonNull
  public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePopLayoutItemBinding>inflateInternal(inflater, k2.LayoutIds.base_pop__layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container layout params are applied to the
    // view.
    return ViewDataBinding.<BasePopLayoutItemBinding>inflateInternal(inflater, k2.LayoutIds.base_pop__layout_item, null, false, component);
  }

  public static BasePopLayoutItemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePopLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePopLayoutItemBinding)bind(component, view, k2.LayoutIds.base_pop__layout_item);
  }
}
