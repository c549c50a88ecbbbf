/*
 * Wraps the device_item_group_item layout, whose ConstraintLayout root is itself the item
 * container holding a device icon, a right arrow and a child name text view. bind checks each
 * child in turn before wrapping the root, and a missing one raises a NullPointerException naming
 * its resource.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemGroupItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the new root; attaching is left to
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_item_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, arrow, then name, and id tracks the current one, so with the arrow missing
    // the message names iv_device_right_arrow even if the name is missing too.
    missingId: {
      id = R.ViewIds.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_device_right_arrow;
      AppCompatImageView ivDeviceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRightArrow == null) {
        break missingId;
      }

      // The container is the root, so it needs no lookup; a root of another type fails here with
      // ClassCastException after both image checks passed.
      ConstraintLayout layoutDeviceItem = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_device_child_name;
      AppCompatTextView tvDeviceChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildName == null) {
        break missingId;
      }

      return new DeviceItemGroupItemBinding(layoutDeviceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
