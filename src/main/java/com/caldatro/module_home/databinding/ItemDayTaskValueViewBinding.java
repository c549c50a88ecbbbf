/*
 * Exposes a RoundedProgressBar with title, value and unit text views from the
 * item_day_task_value_view layout, through inflation or by binding an existing view. All inflate
 * overloads reach inflateInternal with the same layout id, and the simpler ones add the default
 * component. ItemDayTaskValueViewThreeBinding embeds three bindings of this type as its first,
 * second and third items.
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
 * ItemDayTaskValueViewBindingImpl implements it, and ItemDayTaskValueViewThreeBinding declares its
 * three items as this abstract type.
 */
public abstract class ItemDayTaskValueViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  public ItemDayTaskValueViewBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
    // No local fields are observed, unlike the three-item parent, which observes one per child.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  @NonNull
  public static ItemDayTaskValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding of this type is built from
    // item_day_task_value_view.
    return ViewDataBinding.<ItemDayTaskValueViewBinding>inflateInternal(inflater, R.layout.item_day_task_value_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ItemDayTaskValueViewBinding>inflateInternal(inflater, R.layout.item_day_task_value_view, null, false, component);
  }

  public static ItemDayTaskValueViewBinding bind(@NonNull View view) {
    // Binds an already inflated item_day_task_value_view tree rather than creating new views.
    return (ItemDayTaskValueViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_value_view);
  }
}
