/*
 * Gives the activity_door_card_success layout a binding type with no view fields and no variables.
 * Static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to an existing view.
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

public abstract class ActivityDoorCardSuccessBinding extends ViewDataBinding {
  /**
   * The subclass picks the local field count; the one shown passes 0.
   */
  public ActivityDoorCardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityDoorCardSuccessBinding>inflateInternal(inflater, R.layout.activity_door_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, then the parentless two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach it.
    return ViewDataBinding.<ActivityDoorCardSuccessBinding>inflateInternal(inflater, R.layout.activity_door_card_success, null, false, component);
  }

  public static ActivityDoorCardSuccessBinding bind(@NonNull View view) {
    // Binds with the default component; the cast expects a view from this layout.
    return (ActivityDoorCardSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_card_success);
  }
}
