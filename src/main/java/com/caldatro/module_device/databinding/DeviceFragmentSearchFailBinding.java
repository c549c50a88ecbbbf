/*
 * Abstract binding for the device_fragment_search_fail layout that exposes a single
 * AppCompatTextView and observes no local fields. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that was already
 * inflated.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentSearchFailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  public DeviceFragmentSearchFailBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView appCompatTextView) {
    // Passes 0 local fields, so the base class sets up no observers.
    super((Object) _bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
  }

  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (DeviceFragmentSearchFailBinding)ViewDataBinding.<DeviceFragmentSearchFailBinding>inflateInternal(inflater, R.layout.device_fragment_search_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root gets no parent layout parameters and stays detached.
    return (DeviceFragmentSearchFailBinding)ViewDataBinding.<DeviceFragmentSearchFailBinding>inflateInternal(inflater, R.layout.device_fragment_search_fail, null, false, component);
  }

  public static DeviceFragmentSearchFailBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the binding found for this layout id is
    // this type.
    return (DeviceFragmentSearchFailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_search_fail);
  }
}
