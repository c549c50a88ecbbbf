/*
 * Declares the data-binding type for the device_item_diy_plate_color layout, exposing its root
 * LinearLayout as rootLayout. Every inflate overload ends in the library's inflateInternal with
 * this layout id, the two short ones filling in the default binding component, and bind resolves
 * an already inflated view through the same layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceItemDiyPlateColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public DeviceItemDiyPlateColorBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout rootLayout) {
    // The 0 is the count of observable local fields, so this binding tracks no observable data.
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is installed as the library default, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, R.layout.device_item_diy_plate_color, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, R.layout.device_item_diy_plate_color, null, false, component);
  }

  public static DeviceItemDiyPlateColorBinding bind(@NonNull View view) {
    // Passes the layout id so the library can match the view to this layout; the view must come
    // from device_item_diy_plate_color for the cast to hold.
    return (DeviceItemDiyPlateColorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_item_diy_plate_color);
  }
}
