/*
 * Typed holder for the empty-state layout. It exposes its ConstraintLayout root as rootLayout.
 * Each inflate overload without a component argument fills in DataBindingUtil's default component
 * and calls a deprecated overload. That overload hands the common_empty_view layout constant to
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public CommonEmptyViewBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout) {
    // Zero observed local fields, so no field changes ever reach the subclass.
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false because no parent is given; the caller attaches the root view.
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_empty_view, null, false, component);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from the common_empty_view layout.
    return (CommonEmptyViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_empty_view);
  }
}
