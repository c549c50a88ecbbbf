/*
 * Declares the data-binding type for the device_lab layout, exposing a ConstraintLayout named root
 * and a TextView as fields. The concrete instance comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, both keyed by R.layout.device_lab. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants or to the library directly.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceLabBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a ConstraintLayout inside the layout. The layout's top-level view
   * arrives separately as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  public DeviceLabBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView textView) {
    // The trailing 0 declares no observable local fields for change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.device_lab and creates the binding class registered for that
    // layout id.
    return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, R.layout.device_lab, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, R.layout.device_lab, null, false, component);
  }

  public static DeviceLabBinding bind(@NonNull View view) {
    // For a view already inflated from device_lab. The cast relies on the library returning the
    // binding registered for that layout.
    return (DeviceLabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_lab);
  }
}
