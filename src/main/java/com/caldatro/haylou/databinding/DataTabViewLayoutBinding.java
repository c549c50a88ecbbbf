/*
 * Declares the binding type for R.layout.data_tab_view_layout with no view fields, so callers
 * reach only the root through ViewDataBinding. The inflate overloads all end in inflateInternal
 * with that layout id, and the ones without a component fall back to DataBindingUtil's default.
 * bind wraps a view that is already inflated.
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

public abstract class DataTabViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DataTabViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_tab_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that is not attached anywhere.
    return (DataTabViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_tab_view_layout, null, false, component);
  }

  public static DataTabViewLayoutBinding bind(@NonNull View view) {
    return (DataTabViewLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.data_tab_view_layout);
  }

  /**
   * Unlike BasePopLayoutBinding, the local field count is supplied by the subclass;
   * DataTabViewLayoutBindingImpl passes 0.
   */
  public DataTabViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
