/*
 * Binds the epoc footer layout without exposing any child view as a field, so callers work through
 * the root view kept by ViewDataBinding. As in the other bindings, the inflate overloads resolve
 * to R.layout.view_epoc_footer_item and use the default component when none is given, and bind
 * wraps an existing view. Unlike them, the constructor takes the local field count from its caller
 * instead of fixing it at 0.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewEpocFooterItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewEpocFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEpocFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEpocFooterItemBinding>inflateInternal(inflater, R.layout.view_epoc_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEpocFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, and the overload it calls inflates without a parent, so the
    // caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEpocFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEpocFooterItemBinding>inflateInternal(inflater, R.layout.view_epoc_footer_item, null, false, component);
  }

  public static ViewEpocFooterItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the footer layout.
    return (ViewEpocFooterItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_epoc_footer_item);
  }

  public ViewEpocFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
