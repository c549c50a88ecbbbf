/*
 * Abstract binding for the device_fragment_msg_setting layout that holds three views as final
 * fields and offers static inflate and bind entry points. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout's id, while bind attaches to a view that is
 * already inflated. A concrete subclass supplies the dirty-flag handling.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView2;

  /**
   * Despite its name this field is an ImageView, and the next one is an AppCompatImageView, so
   * callers get image methods, not text methods.
   */
  @NonNull
  public final ImageView appCompatTextView3;

  @NonNull
  public final AppCompatImageView appCompatTextView4;

  public DeviceFragmentMsgSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView appCompatTextView2, ImageView appCompatTextView3,
      AppCompatImageView appCompatTextView4) {
    // The 0 tells the base class that this layout observes no local fields, so no change listeners
    // are set up.
    super((Object) _bindingComponent, _root, 0);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
  }

  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it; with true it becomes a child of root.
    return (DeviceFragmentMsgSettingBinding)ViewDataBinding.<DeviceFragmentMsgSettingBinding>inflateInternal(inflater, R.layout.device_fragment_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return (DeviceFragmentMsgSettingBinding)ViewDataBinding.<DeviceFragmentMsgSettingBinding>inflateInternal(inflater, R.layout.device_fragment_msg_setting, null, false, component);
  }

  public static DeviceFragmentMsgSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the cast assumes the binding
    // found for this layout id is of this type.
    return (DeviceFragmentMsgSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_msg_setting);
  }
}
