/*
 * Inflates or wraps device_item_type_contact and returns a binding that holds its root FrameLayout
 * after confirming five descendants: a CheckBox, a ConstraintLayout and three TextViews. bind
 * searches them in a fixed order and reports only the first one missing, through a
 * NullPointerException that carries its resource name. Both inflate overloads funnel into bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemTypeContactBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DeviceItemTypeContactBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTypeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTypeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the inflated root, not the parent, comes back for bind. Parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.device_item_type_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTypeContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id happens before its search, so the break always leaves id at the view
      // that failed.
      id = R.ViewIds.cbox;
      CheckBox cbox = ViewBindings.findChildViewById(rootView, id);
      if (cbox == null) {
        break missingId;
      }

      id = R.ViewIds.clCbox;
      ConstraintLayout clCbox = ViewBindings.findChildViewById(rootView, id);
      if (clCbox == null) {
        break missingId;
      }

      id = R.ViewIds.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DeviceItemTypeContactBinding((FrameLayout) rootView);
    }
    // Only the first absent id is reported. Lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
