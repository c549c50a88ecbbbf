/*
 * Binds the activity_lordanix_diywaface layout to a ViewDataBinding. Every static inflate or bind
 * method ends in ViewDataBinding, which either inflates this layout or attaches to a view already
 * inflated from it, and the result is cast to this type. The one-argument and three-argument
 * inflate overloads add the default DataBindingComponent. They then forward to the deprecated
 * overloads, which take the component explicitly and call inflateInternal with this layout's id.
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

/**
 * Binding for R.layout.activity_lordanix_diywaface. It has no view fields, so callers reach views
 * only through the root.
 */
public abstract class ActivityLordanixDiywafaceBinding extends ViewDataBinding {
  /**
   * The local field count passes straight through to ViewDataBinding;
   * ActivityLordanixDiywafaceBindingImpl passes 0 because it observes no fields.
   */
  public ActivityLordanixDiywafaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLordanixDiywafaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so it ends up with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLordanixDiywafaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLordanixDiywafaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLordanixDiywafaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lordanix_diywaface, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLordanixDiywafaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and the
    // caller must add it to a container itself.
    return (ActivityLordanixDiywafaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lordanix_diywaface, null, false, component);
  }

  public static ActivityLordanixDiywafaceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating again; the layout id tells
    // DataBindingUtil which binding class to build.
    return (ActivityLordanixDiywafaceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lordanix_diywaface);
  }
}
