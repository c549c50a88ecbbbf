/*
 * Provides the entry points for inflating or attaching the item_edit_card_1 layout through the
 * data binding library and getting back a typed ItemEditCard1Binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. The overloads without a component
 * argument first supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEditCard1Binding extends ViewDataBinding {
  @NonNull
  public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditCard1Binding>inflateInternal(inflater, R.layout.item_edit_card_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new view detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemEditCard1Binding>inflateInternal(inflater, R.layout.item_edit_card_1, null, false, component);
  }

  public static ItemEditCard1Binding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ItemEditCard1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_card_1);
  }

  public ItemEditCard1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
