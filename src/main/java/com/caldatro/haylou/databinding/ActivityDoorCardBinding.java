/*
 * Gives the activity_door_card layout a binding type with no view fields and no variables, plus
 * static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout id, and bind looks up the binding for an
 * existing view.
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

public abstract class ActivityDoorCardBinding extends ViewDataBinding {
  /**
   * Unlike bindings that store views, this constructor lets the subclass choose the local field
   * count; the subclass shown passes 0.
   */
  public ActivityDoorCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is only attached to when attachToRoot is true.
    return ViewDataBinding.<ActivityDoorCardBinding>inflateInternal(inflater, R.layout.activity_door_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component again, then the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<ActivityDoorCardBinding>inflateInternal(inflater, R.layout.activity_door_card, null, false, component);
  }

  public static ActivityDoorCardBinding bind(@NonNull View view) {
    // Uses the default component; the cast holds only for views inflated from activity_door_card.
    return (ActivityDoorCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_card);
  }
}
