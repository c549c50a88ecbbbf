/*
 * Declares the data-binding type for the add-devices dialog. It exposes a title TextView, an
 * action TextView, a device-list RelativeLayout and a root LinearLayoutCompat container. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the sport_dialog_add_devices
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). bind attaches
 * to a view that has already been inflated from that layout.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportDialogAddDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout deviceListLayout;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order. actionText and titleText are
   * both TextViews, so swapping them at a call site compiles but binds the wrong views.
   */
  public SportDialogAddDevicesBinding(DataBindingComponent component, View view,
      LinearLayoutCompat rootContainer, RelativeLayout deviceListLayout, TextView actionText,
      TextView titleText) {
    // The 0 means this binding tracks no observable local fields.
    super((Object) component, view, 0);
    this.rootContainer = rootContainer;
    this.deviceListLayout = deviceListLayout;
    this.actionText = actionText;
    this.titleText = titleText;
  }

  @NonNull
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; attachToRoot true requires a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root and returns the matching binding
    // instance.
    return ViewDataBinding.<SportDialogAddDevicesBinding>inflateInternal(inflater, R.layout.sport_dialog_add_devices, root, attachToRoot, component);
  }

  @NonNull
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent null and attachToRoot false, the caller must place the returned root, for
    // example as a dialog's content.
    return ViewDataBinding.<SportDialogAddDevicesBinding>inflateInternal(inflater, R.layout.sport_dialog_add_devices, null, false, component);
  }

  public static SportDialogAddDevicesBinding bind(@NonNull View view) {
    // Looks up or creates the binding for this view under the dialog layout id and casts it; a
    // view not inflated from that layout can fail the cast.
    return (SportDialogAddDevicesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_dialog_add_devices);
  }
}
