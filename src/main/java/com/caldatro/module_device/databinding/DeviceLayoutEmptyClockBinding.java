/*
 * Gives access to the device_layout_empty_clock layout, whose only field is the ConstraintLayout
 * rootLayout. New trees come from the inflate overloads and existing ones from bind. Each path
 * hands the layout id to ViewDataBinding, which returns the binding for it.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceLayoutEmptyClockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the single ConstraintLayout given to it, while the root view itself goes to
   * ViewDataBinding.
   */
  public DeviceLayoutEmptyClockBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // Passing 0 means there are no observable local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeviceLayoutEmptyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutEmptyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLayoutEmptyClockBinding>inflateInternal(inflater, R.layout.device_layout_empty_clock, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutEmptyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutEmptyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is not attached and gets no parent layout params.
    return ViewDataBinding.<DeviceLayoutEmptyClockBinding>inflateInternal(inflater, R.layout.device_layout_empty_clock, null, false, component);
  }

  public static DeviceLayoutEmptyClockBinding bind(@NonNull View view) {
    // The layout id is fixed, so view should be the root of an empty clock tree.
    return (DeviceLayoutEmptyClockBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_layout_empty_clock);
  }
}
