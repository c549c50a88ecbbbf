/*
 * Exposes five views of the device_phone_set layout: a button, a text view, two state icons and a
 * state text. Callers get an instance from the inflate overloads, which inflate that layout, or
 * from bind on a view already inflated from it. The concrete subclass passes in the views it
 * located.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DevicePhoneSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateing;

  @NonNull
  public final TextView tvState;

  /**
   * The argument order differs from the field order and puts the binding component last. Callers
   * must pass ivState before ivStateing and textView35 before tvState. Swapping two arguments of
   * the same type still compiles but binds the wrong view.
   */
  public DevicePhoneSetBinding(View _root, Button btn, ImageView ivState, ImageView ivStateing,
                               TextView textView35, TextView tvState, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.btn = btn;
    this.textView35 = textView35;
    this.ivState = ivState;
    this.ivStateing = ivStateing;
    this.tvState = tvState;
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the library inflation, which takes layout params
    // from the parent when one is given.
    return ViewDataBinding.<DevicePhoneSetBinding>inflateInternal(inflater, R.layout.device_phone_set, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<DevicePhoneSetBinding>inflateInternal(inflater, R.layout.device_phone_set, null, false, component);
  }

  public static DevicePhoneSetBinding bind(@NonNull View view) {
    // Expects a view inflated from device_phone_set, because that layout id selects the concrete
    // binding.
    return (DevicePhoneSetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_phone_set);
  }
}
