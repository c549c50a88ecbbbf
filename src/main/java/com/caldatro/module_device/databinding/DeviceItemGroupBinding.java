/*
 * Wraps the device_item_group layout, a ConstraintLayout root with a child RecyclerView and a
 * group name text view. bind confirms both exist before wrapping the root and otherwise throws a
 * NullPointerException carrying the missing view's resource name; inflate always goes through
 * bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root while parent still supplies layout
    // params; the manual addView then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemGroupBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so when both children are absent the message names
    // rv_device_child.
    missingId: {
      id = R.ViewIds.rv_device_child;
      RecyclerView rvDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceChild == null) {
        break missingId;
      }

      id = R.ViewIds.tv_device_group_name;
      AppCompatTextView tvDeviceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceGroupName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new DeviceItemGroupBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
