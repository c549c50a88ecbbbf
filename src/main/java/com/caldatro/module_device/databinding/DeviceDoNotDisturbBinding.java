/*
 * Exposes the do-not-disturb controls of the device_do_not_disturb layout as typed fields: one
 * enable check box and two pairs of start and end time views. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id; those without a component argument pass the
 * default one. bind wraps an already inflated tree. The constructor only stores views that a
 * concrete subclass has located.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceDoNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  public DeviceDoNotDisturbBinding(DataBindingComponent component, View view,
      CheckBox checkBox, TextView endTimeView, TextView startTimeView, TextView endTimeText,
      TextView startTimeText) {
    // The last argument, zero, means no local fields are observed, so only explicit invalidation
    // can request a rebind.
    super((Object) component, view, 0);
    this.checkBox = checkBox;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceDoNotDisturbBinding>inflateInternal(inflater, R.layout.device_do_not_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceDoNotDisturbBinding>inflateInternal(inflater, R.layout.device_do_not_disturb, null, false, component);
  }

  public static DeviceDoNotDisturbBinding bind(@NonNull View view) {
    // Works only on the root of a device_do_not_disturb tree, since the layout id selects the
    // concrete class that is cast here.
    return (DeviceDoNotDisturbBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_do_not_disturb);
  }
}
