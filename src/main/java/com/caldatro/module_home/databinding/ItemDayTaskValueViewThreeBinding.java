/*
 * Groups three ItemDayTaskValueViewBinding children, firstItem, secondItem and thirdItem, inside
 * the item_day_task_value_view_three layout. Like the single-item bindings, it is built by
 * inflation or by binding an existing view, and every inflate path reaches inflateInternal with
 * this layout id. Callers set each child's views through these fields, while the implementation
 * keeps their rebinding, invalidation and lifecycle owner in step with the parent.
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

import com.brarivia.hayloufun.R;

/**
 * ItemDayTaskValueViewThreeBindingImpl implements this type and propagates its calls to the three
 * children.
 */
public abstract class ItemDayTaskValueViewThreeBinding extends ViewDataBinding {
  @NonNull
  public final ItemDayTaskValueViewBinding firstItem;

  @NonNull
  public final ItemDayTaskValueViewBinding secondItem;

  @NonNull
  public final ItemDayTaskValueViewBinding thirdItem;

  public ItemDayTaskValueViewThreeBinding(DataBindingComponent _bindingComponent, View _root,
      ItemDayTaskValueViewBinding firstItem, ItemDayTaskValueViewBinding secondItem,
      ItemDayTaskValueViewBinding thirdItem) {
    // The 3 is one observed local field per child. The implementation's onFieldChange expects
    // exactly this, using ids 0, 1 and 2 for first, second and third.
    super((Object) _bindingComponent, _root, 3);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @NonNull
  public static ItemDayTaskValueViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates the three included child bindings, as described in the
    // implementation's include table.
    return ViewDataBinding.<ItemDayTaskValueViewThreeBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskValueViewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller adds the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemDayTaskValueViewThreeBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_three, null, false, component);
  }

  public static ItemDayTaskValueViewThreeBinding bind(@NonNull View view) {
    // Binds an existing item_day_task_value_view_three tree, including its three included
    // children.
    return (ItemDayTaskValueViewThreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_value_view_three);
  }
}
