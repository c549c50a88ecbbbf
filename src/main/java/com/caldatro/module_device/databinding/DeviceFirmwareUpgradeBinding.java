/*
 * Binds the device_firmware_upgrade layout through view binding rather than data binding, and
 * keeps only the root view. Every inflate path inflates the layout without attaching it, adds the
 * root to the parent afterwards if asked, and then calls bind. bind checks six child ids in a
 * fixed order. It either wraps the root or throws for the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.device_firmware_upgrade, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the block can name the view that was missing.
    int id;
    // A break leaves the block with id still set to the view that failed. Falling through to the
    // return means all six views were found.
    missingId: {
      id = R.id.device_button;
      // Searches the root's descendants; null means the inflated layout has no view with this id.
      Button device_button = ViewBindings.findChildViewById(rootView, id);
      if (device_button == null) {
        break missingId;
      }

      id = R.id.device_imageview10;
      ImageView device_imageview10 = ViewBindings.findChildViewById(rootView, id);
      if (device_imageview10 == null) {
        break missingId;
      }

      id = R.id.device_textview16;
      TextView device_textview16 = ViewBindings.findChildViewById(rootView, id);
      if (device_textview16 == null) {
        break missingId;
      }

      id = R.id.device_textview17;
      TextView device_textview17 = ViewBindings.findChildViewById(rootView, id);
      if (device_textview17 == null) {
        break missingId;
      }

      id = R.id.device_textview18;
      TextView device_textview18 = ViewBindings.findChildViewById(rootView, id);
      if (device_textview18 == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      // Only the root is stored. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DeviceFirmwareUpgradeBinding((ConstraintLayout) rootView);
    }
    // Turns the id into its resource name for the message, in the form package:id/entry, e.g.
    // com.brarivia.hayloufun:id/device_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root without device_textview17 passes the first three checks and ends here, with
    // that id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
