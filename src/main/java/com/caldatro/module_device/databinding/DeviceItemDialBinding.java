/*
 * Wraps the device_item_dial layout, a ConstraintLayout root with a dial icon ImageView and a dial
 * name TextView under it. Both inflate overloads funnel into bind, which checks that each required
 * child exists before wrapping the root, so only the root reference is kept.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemDialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemDialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root itself
    // comes back; it is added below when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.device_item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view; with the icon
    // found and the name absent, the message names tv_dial_name.
    missingId: {
      id = R.ViewIds.iv_dial_icon;
      ImageView ivDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      return new DeviceItemDialBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
