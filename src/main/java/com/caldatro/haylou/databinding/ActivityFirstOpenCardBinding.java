/*
 * Abstract binding for the first-open-card layout; it holds no view fields and supplies static
 * factories. The inflate overloads without a component fill in the default DataBindingComponent
 * and delegate, and the deprecated overloads call inflateInternal with the layout id. bind wraps a
 * view that is already inflated instead of creating one.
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

public abstract class ActivityFirstOpenCardBinding extends ViewDataBinding {
  public ActivityFirstOpenCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstOpenCardBinding>inflateInternal(inflater, R.layout.activity_first_open_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root stays detached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityFirstOpenCardBinding>inflateInternal(inflater, R.layout.activity_first_open_card, null, false, component);
  }

  public static ActivityFirstOpenCardBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout; the layout id tells bind which binding to
    // build for it.
    return (ActivityFirstOpenCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_first_open_card);
  }
}
