/*
 * Declares the data-binding type for device_language_list, exposing one RecyclerView field.
 * Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.device_language_list. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the no-parent overloads pass null and false so the
 * view is returned detached.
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

import com.brarivia.hayloufun.R;

public abstract class DeviceLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter named root is the RecyclerView inside the layout and is stored as recyclerView.
   * _root is the layout's top-level view.
   */
  public DeviceLanguageListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView root) {
    // The trailing 0 declares no observable local fields for change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = root;
  }

  @NonNull
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.device_language_list and creates the binding class registered
    // for it.
    return ViewDataBinding.<DeviceLanguageListBinding>inflateInternal(inflater, R.layout.device_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceLanguageListBinding>inflateInternal(inflater, R.layout.device_language_list, null, false, component);
  }

  public static DeviceLanguageListBinding bind(@NonNull View view) {
    // Expects a view already inflated from device_language_list. The cast depends on that layout's
    // registered binding class.
    return (DeviceLanguageListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_language_list);
  }
}
