/*
 * Declares the typed view fields of the device_first_menu_sort layout, two lists, a back button
 * and a loading indicator, and the static ways to obtain them. The inflate overloads all end in
 * inflateInternal with that layout resource, either attached to a parent or standalone. bind looks
 * up the concrete binding for a view already inflated from the layout. The constructor is the only
 * place the fields are set.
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceFirstMenuSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alreadyAddedView;

  @NonNull
  public final RecyclerView alreadyDelView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressLoading;

  public DeviceFirstMenuSortBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView alreadyAddedView, RecyclerView alreadyDelView, ImageView btnBack,
      ProgressBar progressLoading) {
    // 0 observed local fields: nothing in this layout is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.alreadyAddedView = alreadyAddedView;
    this.alreadyDelView = alreadyDelView;
    this.btnBack = btnBack;
    this.progressLoading = progressLoading;
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; the binding is returned in both cases.
    return ViewDataBinding.<DeviceFirstMenuSortBinding>inflateInternal(inflater, R.layout.device_first_menu_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<DeviceFirstMenuSortBinding>inflateInternal(inflater, R.layout.device_first_menu_sort, null, false, component);
  }

  public static DeviceFirstMenuSortBinding bind(@NonNull View view) {
    // The cast matches because the lookup is keyed by R.layout.device_first_menu_sort.
    return (DeviceFirstMenuSortBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_first_menu_sort);
  }
}
