/*
 * Abstract binding for item_day_task_view_new that exposes four included value-layout bindings and
 * a TetracyclicView as fields, plus static inflate and bind helpers. Overloads without a component
 * use the default binding component. The deprecated overloads pass the given component to the
 * shared inflation routine with this layout's resource id. The concrete subclass observes the four
 * included bindings as its local fields and forwards invalidation, lifecycle and rebinding to
 * them.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.TetracyclicView;
import com.brarivia.hayloufun.R;

public abstract class ItemDayTaskViewNewBinding extends ViewDataBinding {
  @NonNull
  public final ItemDayTaskLayoutValueBinding layoutValueFirst;

  @NonNull
  public final ItemDayTaskLayoutValueBinding layoutValueSecond;

  @NonNull
  public final ItemDayTaskLayoutValueBinding layoutValueThird;

  @NonNull
  public final ItemDayTaskLayoutValueBinding layoutValueFourth;

  /**
   * This is a plain view rather than an included binding, so changes in it are not tracked through
   * the dirty flags.
   */
  @NonNull
  public final TetracyclicView tetracyclicView;

  @NonNull
  public static ItemDayTaskViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskViewNewBinding>inflateInternal(inflater, R.layout.item_day_task_view_new, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDayTaskViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskViewNewBinding>inflateInternal(inflater, R.layout.item_day_task_view_new, null, false, component);
  }

  public static ItemDayTaskViewNewBinding bind(@NonNull View view) {
    return (ItemDayTaskViewNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_view_new);
  }

  public ItemDayTaskViewNewBinding(DataBindingComponent _bindingComponent, View _root,
      ItemDayTaskLayoutValueBinding layoutValueFirst, ItemDayTaskLayoutValueBinding layoutValueSecond,
      ItemDayTaskLayoutValueBinding layoutValueThird, ItemDayTaskLayoutValueBinding layoutValueFourth,
      TetracyclicView tetracyclicView) {
    // Four local fields, one per included binding; the subclass maps ids 0 to 3 onto first,
    // second, third and fourth, so this count must match that switch.
    super((Object) _bindingComponent, _root, 4);
    this.layoutValueFirst = layoutValueFirst;
    this.layoutValueSecond = layoutValueSecond;
    this.layoutValueThird = layoutValueThird;
    this.layoutValueFourth = layoutValueFourth;
    this.tetracyclicView = tetracyclicView;
  }
}
