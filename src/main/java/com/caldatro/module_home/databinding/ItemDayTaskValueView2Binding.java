/*
 * Exposes a RoundedProgressBar plus title, value and unit text views from the
 * item_day_task_value_view_2 layout. A binding is obtained by inflating that layout or by binding
 * an existing view built from it. Each inflate path funnels into inflateInternal with this one
 * layout id. The overloads without a component argument pass the default component.
 * ItemDayTaskValueViewTwoBinding holds two instances of this type as its included items.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

/**
 * ItemDayTaskValueView2BindingImpl supplies the implementation, and other code refers to this
 * abstract type.
 */
public abstract class ItemDayTaskValueView2Binding extends ViewDataBinding {
  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  public ItemDayTaskValueView2Binding(DataBindingComponent _bindingComponent, View _root,
      RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
    // Zero observed local fields, so this binding never listens for field changes.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  @NonNull
  public static ItemDayTaskValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<ItemDayTaskValueView2Binding>inflateInternal(inflater, R.layout.item_day_task_value_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskValueView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view later.
    return ViewDataBinding.<ItemDayTaskValueView2Binding>inflateInternal(inflater, R.layout.item_day_task_value_view_2, null, false, component);
  }

  public static ItemDayTaskValueView2Binding bind(@NonNull View view) {
    // Reuses a view inflated earlier from item_day_task_value_view_2. The cast is needed because
    // the shared bind helper returns the base binding type.
    return (ItemDayTaskValueView2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_value_view_2);
  }
}
