/*
 * Typed handle for the contact layout, exposing its single FrameLayout container as a final field
 * set at construction. The inflate overloads and bind all resolve to device_activity_contact. The
 * shorter inflate forms pass DataBindingUtil's default component along the path of the deprecated
 * forms.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public DeviceActivityContactBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flContainer) {
    // Local field count 0: nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.flContainer = flContainer;
  }

  @NonNull
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<DeviceActivityContactBinding>inflateInternal(inflater, R.layout.device_activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<DeviceActivityContactBinding>inflateInternal(inflater, R.layout.device_activity_contact, null, false, component);
  }

  public static DeviceActivityContactBinding bind(@NonNull View view) {
    // The view must come from device_activity_contact for the cast to hold.
    return (DeviceActivityContactBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_contact);
  }
}
