/*
 * Declares the handles for the device_no_data layout, an ImageView and a tip TextView, along with
 * inflate and bind entry points that all resolve to that layout id. DeviceNoDataBindingImpl
 * supplies both views from slots 1 and 2 of its mapped array.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tipTextView;

  /**
   * Unlike the other bindings here, this constructor takes the root first and the component last.
   * DeviceNoDataBindingImpl passes its arguments in this order, and any change to the parameter
   * order must be made in both places.
   */
  public DeviceNoDataBinding(View _root, ImageView imageView, TextView tipTextView,
      DataBindingComponent _bindingComponent) {
    // A count of 0 observed fields: the layout has no includes and nothing observable.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component reaches inflateInternal unchanged; the overload above supplies the default
    // component.
    return ViewDataBinding.<DeviceNoDataBinding>inflateInternal(inflater, R.layout.device_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root gets no layout params from a container until
    // it is attached.
    return ViewDataBinding.<DeviceNoDataBinding>inflateInternal(inflater, R.layout.device_no_data, null, false, component);
  }

  public static DeviceNoDataBinding bind(@NonNull View view) {
    // The cast requires view to be the root of an inflated device_no_data layout.
    return (DeviceNoDataBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_no_data);
  }
}
