/*
 * Gives typed access to a loading LinearLayout and a RecyclerView of the
 * device_fragment_dial_center layout. New bindings come from inflating that layout or from binding
 * a view already inflated from it; the inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads that call
 * ViewDataBinding.inflateInternal.
 */
package com.caldatro.module_device.databinding;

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

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentDialCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes llLoading before recyclerView, and callers must pass views in that
   * order.
   */
  public DeviceFragmentDialCenterBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout llLoading, RecyclerView recyclerView) {
    // 0 is the observable local field count, so this binding tracks no field changes.
    super((Object) _bindingComponent, _root, 0);
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the new root is added to parent; otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDialCenterBinding>inflateInternal(inflater, R.layout.device_fragment_dial_center, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDialCenterBinding>inflateInternal(inflater, R.layout.device_fragment_dial_center, null, false, component);
  }

  public static DeviceFragmentDialCenterBinding bind(@NonNull View view) {
    // Casts the binding found for this view and the dial center layout id.
    return (DeviceFragmentDialCenterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_dial_center);
  }
}
