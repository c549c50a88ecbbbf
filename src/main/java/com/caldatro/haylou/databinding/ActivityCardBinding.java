/*
 * Gives typed, non-null access to the notice-info LinearLayoutCompat of the activity_card layout.
 * Bindings are created either by inflating activity_card through the inflate overloads or by
 * calling bind on an existing root view. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated ones. Every path ends in a ViewDataBinding call
 * keyed by R.layout.activity_card.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNoticeInfo;

  public ActivityCardBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat llNoticeInfo) {
    // Passes 0 observed local fields, so the base class tracks no observables for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.llNoticeInfo = llNoticeInfo;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
  }

  public static ActivityCardBinding bind(@NonNull View view) {
    // Expects the root view of an activity_card layout and casts the result to this binding type.
    return (ActivityCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card);
  }
}
