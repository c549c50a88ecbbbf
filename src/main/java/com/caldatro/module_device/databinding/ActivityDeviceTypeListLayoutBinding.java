/*
 * Gives typed access to activity_device_type_list_layout: a RecyclerView for device items, a
 * TitleBarLayout, and the error view as a nested GroupErrorLayoutBinding rather than a plain View.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * attaches to an already inflated tree. The subclass builds the nested errorView binding at
 * construction time.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityDeviceTypeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceItemRv;

  /**
   * Held as a binding, so callers reach the error layout's own views through its fields.
   */
  @NonNull
  public final GroupErrorLayoutBinding errorView;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivityDeviceTypeListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView deviceItemRv, GroupErrorLayoutBinding errorView, TitleBarLayout titleBar) {
    // The 0 means no observable local fields, so this binding never reports field changes.
    super((Object) _bindingComponent, _root, 0);
    this.deviceItemRv = deviceItemRv;
    this.errorView = errorView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDeviceTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDeviceTypeListLayoutBinding>inflateInternal(inflater, R.layout.activity_device_type_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityDeviceTypeListLayoutBinding>inflateInternal(inflater, R.layout.activity_device_type_list_layout, null, false, component);
  }

  public static ActivityDeviceTypeListLayoutBinding bind(@NonNull View view) {
    // Finds the binding for a tree inflated from activity_device_type_list_layout, using the
    // default component.
    return (ActivityDeviceTypeListLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_device_type_list_layout);
  }
}
