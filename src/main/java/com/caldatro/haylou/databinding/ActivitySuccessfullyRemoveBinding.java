/*
 * Binds the activity_successfully_remove layout; with no view fields, callers reach its views only
 * through the root. The static inflate and bind methods obtain the binding from ViewDataBinding by
 * this layout's id and cast it to this type. The overloads without a component supply the default
 * DataBindingComponent and forward to the deprecated ones that accept it.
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

public abstract class ActivitySuccessfullyRemoveBinding extends ViewDataBinding {
  public ActivitySuccessfullyRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySuccessfullyRemoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_successfully_remove, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return (ActivitySuccessfullyRemoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_successfully_remove, null, false, component);
  }

  public static ActivitySuccessfullyRemoveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the layout id picks the binding class.
    return (ActivitySuccessfullyRemoveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_successfully_remove);
  }
}
