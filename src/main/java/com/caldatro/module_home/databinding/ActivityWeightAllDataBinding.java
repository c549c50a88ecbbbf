/*
 * Wraps the views of layout activity_weight_all_data as typed final fields: a title area, a title
 * bar and a RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The shorter overloads fill in the default binding component, a null parent or
 * attachToRoot false. bind wraps a view tree that is already inflated, and the concrete subclass
 * supplies the view references through the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWeightAllDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  public ActivityWeightAllDataBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TitleBarLayout titleBar,
      LinearLayout titleLayout) {
    // The 0 passed to the superclass is the count of observable local fields, and this layout
    // observes none.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityWeightAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overloads reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightAllDataBinding>inflateInternal(inflater, R.layout.activity_weight_all_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightAllDataBinding>inflateInternal(inflater, R.layout.activity_weight_all_data, null, false, component);
  }

  public static ActivityWeightAllDataBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from activity_weight_all_data,
    // using the default component.
    return (ActivityWeightAllDataBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_all_data);
  }
}
