/*
 * Gives typed access to the RecyclerView of the activity_weight_user_manager layout, the only view
 * it exposes, along with static factories to get an instance. The three-argument and one-argument
 * inflate overloads forward DataBindingUtil.getDefaultComponent() to deprecated overloads, and
 * those call ViewDataBinding.inflateInternal with the layout id. bind uses the same id for a view
 * already inflated.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivityWeightUserManagerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvWeightUserList;

  public ActivityWeightUserManagerBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvWeightUserList) {
    // 0 observable local fields, because nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.rvWeightUserList = rvWeightUserList;
  }

  @NonNull
  public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root of the result is added to root before returning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_user_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityWeightUserManagerBinding>inflateInternal(inflater, R.layout.activity_weight_user_manager, null, false, component);
  }

  public static ActivityWeightUserManagerBinding bind(@NonNull View view) {
    // Always uses the default component, so callers cannot pass a custom one through this method.
    return (ActivityWeightUserManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_user_manager);
  }
}
