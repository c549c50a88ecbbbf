/*
 * Declares the fields of the device_fragment_24h layout, an hour wheel and a minute wheel, and the
 * static ways to obtain them. The inflate overloads all end in inflateInternal with that layout
 * resource, and bind looks up the concrete binding for a view already inflated from the layout.
 * Only the constructor sets the fields.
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

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public abstract class DeviceFragment24hBinding extends ViewDataBinding {
  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minWheelView;

  public DeviceFragment24hBinding(DataBindingComponent _bindingComponent, View _root,
      WheelView hourWheelView, WheelView minWheelView) {
    // 0 observed local fields: nothing in this layout is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
  }

  @NonNull
  public static DeviceFragment24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragment24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<DeviceFragment24hBinding>inflateInternal(inflater, R.layout.device_fragment_24h, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragment24hBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragment24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<DeviceFragment24hBinding>inflateInternal(inflater, R.layout.device_fragment_24h, null, false, component);
  }

  public static DeviceFragment24hBinding bind(@NonNull View view) {
    // The cast matches because the lookup is keyed by R.layout.device_fragment_24h.
    return (DeviceFragment24hBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_24h);
  }
}
