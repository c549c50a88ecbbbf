/*
 * View binding for a time list item. inflate builds the device_time_item layout. bind confirms
 * that both required children, an image view and the tv_time text view, are present before
 * wrapping the ConstraintLayout root. The checked children are not kept as fields, so the binding
 * exposes only the root.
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

public final class DeviceTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceTimeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.device_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in order, so if both are missing the exception names
      // device_imageview11 first.
      id = R.id.device_imageview11;
      ImageView deviceImageview11 = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageview11 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DeviceTimeItemBinding((ConstraintLayout) rootView);
    }
    // Reached only from a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
