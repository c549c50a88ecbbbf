/*
 * Abstract binding for the device_fragment_my_geo_local_map layout that holds three buttons, a
 * bottom bar, a recycler view and an included empty-view binding. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that was
 * already inflated. Unlike the other bindings here it reserves one observed local field, and the
 * subclass uses that field to follow changes in the included layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.databinding.LayoutCommonEmptyViewBinding;
import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

/**
 * emptyView is the included layout's own binding, not a View, so its root has to be taken
 * from that binding.
 */
public abstract class DeviceFragmentMyGeoLocalMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateMap;

  @NonNull
  public final TextView btnDel;

  /**
   * A ProgressButton from the common library, unlike the two TextView buttons above it.
   */
  @NonNull
  public final ProgressButton btnSync;

  /**
   * Held as a binding, so its views are reached through it and its pending work is driven by the
   * subclass.
   */
  @NonNull
  public final LayoutCommonEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  public DeviceFragmentMyGeoLocalMapBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnCreateMap, TextView btnDel, ProgressButton btnSync,
      LayoutCommonEmptyViewBinding emptyView, LinearLayout llBottom,
      RecyclerView recyclerView) {
    // The 1 reserves one observed local field; the subclass's onFieldChange reacts to index 0.
    super((Object) _bindingComponent, _root, 1);
    this.btnCreateMap = btnCreateMap;
    this.btnDel = btnDel;
    this.btnSync = btnSync;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceFragmentMyGeoLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMyGeoLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (DeviceFragmentMyGeoLocalMapBinding)ViewDataBinding.<DeviceFragmentMyGeoLocalMapBinding>inflateInternal(inflater, R.layout.device_fragment_my_geo_local_map, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMyGeoLocalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMyGeoLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: no parent layout parameters, and the root stays detached.
    return (DeviceFragmentMyGeoLocalMapBinding)ViewDataBinding.<DeviceFragmentMyGeoLocalMapBinding>inflateInternal(inflater, R.layout.device_fragment_my_geo_local_map, null, false, component);
  }

  public static DeviceFragmentMyGeoLocalMapBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the binding found for this layout id is
    // this type.
    return (DeviceFragmentMyGeoLocalMapBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_my_geo_local_map);
  }
}
