/*
 * Gives typed access to the title, value and unit text views of the item_day_task_layout_value
 * layout, and builds the binding either by inflating that layout or by wrapping a view that
 * already holds it. Every inflate overload ends in inflateInternal with the same layout id. The
 * non-deprecated overloads only add the default binding component before delegating.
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

import com.brarivia.hayloufun.R;

/**
 * Callers hold this abstract type, and ItemDayTaskLayoutValueBindingImpl carries the binding
 * logic.
 */
public abstract class ItemDayTaskLayoutValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  public ItemDayTaskLayoutValueBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView,
      TextView valueView, TextView unitView) {
    // The 0 is the number of observed local fields, so no field listeners are registered for this
    // layout.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  @NonNull
  public static ItemDayTaskLayoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers never have to pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskLayoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskLayoutValueBinding>inflateInternal(inflater, R.layout.item_day_task_layout_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskLayoutValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskLayoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree comes back detached, so layout
    // parameters on the layout's root are not resolved against any parent.
    return ViewDataBinding.<ItemDayTaskLayoutValueBinding>inflateInternal(inflater, R.layout.item_day_task_layout_value, null, false, component);
  }

  public static ItemDayTaskLayoutValueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // tells the lookup which binding type to build.
    return (ItemDayTaskLayoutValueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_layout_value);
  }
}
