/*
 * Declares the fields of the device_fragment_12h layout, three WheelView pickers for hour, minute
 * and time unit, and the static ways to obtain them. The inflate overloads all end in
 * inflateInternal with that layout resource, and bind looks up the concrete binding for an
 * existing view of the layout. The fields are set only by the constructor, from views the subclass
 * has mapped.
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

public abstract class DeviceFragment12hBinding extends ViewDataBinding {
  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minWheelView;

  @NonNull
  public final WheelView timeUnitView;

  public DeviceFragment12hBinding(DataBindingComponent _bindingComponent, View _root,
      WheelView hourWheelView, WheelView minWheelView, WheelView timeUnitView) {
    // 0 observed local fields: nothing in this layout is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.timeUnitView = timeUnitView;
  }

  @NonNull
  public static DeviceFragment12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragment12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<DeviceFragment12hBinding>inflateInternal(inflater, R.layout.device_fragment_12h, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragment12hBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragment12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<DeviceFragment12hBinding>inflateInternal(inflater, R.layout.device_fragment_12h, null, false, component);
  }

  public static DeviceFragment12hBinding bind(@NonNull View view) {
    // The cast matches because the lookup is keyed by R.layout.device_fragment_12h.
    return (DeviceFragment12hBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_12h);
  }
}
