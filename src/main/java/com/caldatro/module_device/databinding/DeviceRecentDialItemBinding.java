/*
 * Verifies that a device_recent_dial_item view contains a delete icon, a dial icon and a dial
 * name, then wraps its ConstraintLayout root. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and pass it to bind. bind checks the three children in
 * order and throws as soon as one is absent.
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

public final class DeviceRecentDialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DeviceRecentDialItemBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeviceRecentDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRecentDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself. The manual addView below then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_recent_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRecentDialItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves the ID of the first
    // child not found. For example, if iv_delete exists but iv_dial_icon does not, id stays
    // R.id.iv_dial_icon.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.iv_dial_icon;
      ImageView ivDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialIcon == null) {
        break missingId;
      }
      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }
      // This is reached only when all three lookups succeed, and it requires the root to be a
      // ConstraintLayout.
      return new DeviceRecentDialItemBinding((ConstraintLayout) rootView);
    }
    // The resource name makes the exception message name the missing view instead of a raw
    // integer.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
