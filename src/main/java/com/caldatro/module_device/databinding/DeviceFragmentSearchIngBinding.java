/*
 * Holds typed references to the title and tip text views of the device_fragment_search_ing layout,
 * and offers static factories that inflate that layout or attach to an existing view. The factory
 * overloads that take no component fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads, which alone call inflateInternal with this layout id.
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

public abstract class DeviceFragmentSearchIngBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Both views are AppCompatTextView, so swapping the two arguments still compiles but leaves
   * tvTitle pointing at the tip view; keep this order.
   */
  public DeviceFragmentSearchIngBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView tvTitle, AppCompatTextView tvTip) {
    // The trailing 0 is the count of observable local fields, so this binding registers no field
    // listeners.
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload only supplies the default component and leaves the work to the four-argument
    // form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSearchIngBinding>inflateInternal(inflater, R.layout.device_fragment_search_ing, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not resolved against any
    // container and attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSearchIngBinding>inflateInternal(inflater, R.layout.device_fragment_search_ing, null, false, component);
  }

  public static DeviceFragmentSearchIngBinding bind(@NonNull View view) {
    // Passes this layout id with the default component, and casts the result to this type.
    return (DeviceFragmentSearchIngBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_search_ing);
  }
}
