/*
 * Exposes the result list, the searching image, its container and the tip text of the
 * device_fragment_search_success layout as final fields. Static factories inflate the layout or
 * attach to a view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil's default and pass the call to the deprecated overloads, which run
 * inflateInternal with this layout id. bind calls ViewDataBinding.bind directly with that same id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentSearchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchSuccessList;

  @NonNull
  public final ImageView imgSearching;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchingTips;

  public DeviceFragmentSearchSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView searchSuccessList, ImageView imgSearching, LinearLayout llSearch,
      TextView tvSearchingTips) {
    // Passing 0 observable local fields means this binding never receives field-change callbacks.
    super((Object) _bindingComponent, _root, 0);
    // The fields are copied one for one from the constructor, so each reference is exactly the
    // view object handed in.
    this.searchSuccessList = searchSuccessList;
    this.imgSearching = imgSearching;
    this.llSearch = llSearch;
    this.tvSearchingTips = tvSearchingTips;
  }

  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // still supplies the layout params if it is not null.
    return ViewDataBinding.<DeviceFragmentSearchSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_search_success, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSearchSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_search_success, null, false, component);
  }

  public static DeviceFragmentSearchSuccessBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id on the given view with the default component, and
    // casts the result to this type.
    return (DeviceFragmentSearchSuccessBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_search_success);
  }
}
