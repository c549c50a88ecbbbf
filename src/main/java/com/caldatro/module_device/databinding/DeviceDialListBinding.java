/*
 * Declares the typed handle for the device_dial_list layout: an included no-data binding, a
 * RecyclerView and a SmartRefreshLayout, each set once in the constructor. The inflate overloads
 * forward to inflateInternal with the device_dial_list id, filling in the library's default
 * component when none is given. bind wraps a view that already came from this layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceDialListBinding extends ViewDataBinding {
  @NonNull
  public final DeviceNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public DeviceDialListBinding(DataBindingComponent _bindingComponent, View _root,
      DeviceNoDataBinding noData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // A local field count of 1 lets the subclass register exactly one observed object, under local
    // field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a globally registered binding component applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceDialListBinding>inflateInternal(inflater, R.layout.device_dial_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceDialListBinding>inflateInternal(inflater, R.layout.device_dial_list, null, false, component);
  }

  public static DeviceDialListBinding bind(@NonNull View view) {
    // The cast assumes the library matched the view to the device_dial_list layout id.
    return (DeviceDialListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_dial_list);
  }
}
