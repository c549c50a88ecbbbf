/*
 * Abstract data binding for the sport_manage_filter_pop_item layout, exposing its single TextView
 * and the bindable mKeyValueParam that a concrete subclass fills. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated
 * view. Each overload without a component argument forwards DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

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

import ids.LayoutIds;

public abstract class SportManageFilterPopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Holds the last item passed to the subclass setter; it may be null, which the bindings treat as
   * having no text and the unselected color.
   */
  @Bindable
  public KeyValueParam mKeyValueParam;

  public SportManageFilterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static SportManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; if root is given, it also
    // supplies layout params.
    return ViewDataBinding.<SportManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.sport_manage_filter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<SportManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.sport_manage_filter_pop_item, null, false, component);
  }

  public static SportManageFilterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportManageFilterPopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this view and layout id; the cast assumes
    // that layout id maps to this class.
    return (SportManageFilterPopItemBinding)bind(component, view, LayoutIds.sport_manage_filter_pop_item);
  }
}
