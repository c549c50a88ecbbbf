/*
 * Checks that a device_recent_dial_diy_item view has its delete icon, dial icon and dial name,
 * then wraps its ConstraintLayout root. Each inflate overload inflates without attaching, adds the
 * view to the parent afterwards if asked, and then hands it to bind. Inside bind, a labelled block
 * stops at the first absent child and reports that child's ID.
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

public final class DeviceRecentDialDiyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DeviceRecentDialDiyItemBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeviceRecentDialDiyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated item has no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRecentDialDiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item root rather than the parent, and bind
    // receives the ConstraintLayout. Attaching is done by hand below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_recent_dial_diy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRecentDialDiyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the missing
    // view. For example, a missing tv_dial_name leaves id at R.id.tv_dial_name.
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
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceRecentDialDiyItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
