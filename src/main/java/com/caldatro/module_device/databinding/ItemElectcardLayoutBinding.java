/*
 * Abstract data binding for item_electcard_layout with no view fields of its own. Unlike the other
 * abstract bindings here, its constructor takes the component as an Object and passes the caller's
 * local field count straight to the base class. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, filling in DataBindingUtil's default component
 * where none is given, and bind wraps an already inflated view.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemElectcardLayoutBinding extends ViewDataBinding {
  public ItemElectcardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the caller instead of being fixed at 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemElectcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemElectcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource for this path and for the parentless overload below.
    return ViewDataBinding.<ItemElectcardLayoutBinding>inflateInternal(inflater, R.layout.item_electcard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues with no parent and no attaching, so the caller must add the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemElectcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemElectcardLayoutBinding>inflateInternal(inflater, R.layout.item_electcard_layout, null, false, component);
  }

  public static ItemElectcardLayoutBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (ItemElectcardLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_electcard_layout);
  }
}
