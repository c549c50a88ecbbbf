/*
 * Abstract binding for the haylou-key layout; it has no view fields and offers inflate and bind
 * factories. The overloads without a component add the default DataBindingComponent and delegate,
 * and the deprecated ones call inflateInternal with the layout id. bind wraps a view that was
 * already inflated.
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

public abstract class ActivityHaylouKeyBinding extends ViewDataBinding {
  public ActivityHaylouKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHaylouKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHaylouKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; otherwise the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityHaylouKeyBinding>inflateInternal(inflater, R.layout.activity_haylou_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaylouKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHaylouKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHaylouKeyBinding>inflateInternal(inflater, R.layout.activity_haylou_key, null, false, component);
  }

  public static ActivityHaylouKeyBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one. The cast holds only for a
    // view inflated from this layout.
    return (ActivityHaylouKeyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_haylou_key);
  }
}
