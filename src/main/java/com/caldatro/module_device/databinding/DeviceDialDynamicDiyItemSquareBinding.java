/*
 * Binds the device_dial_dynamic_diy_item_square layout. The binding keeps its ConstraintLayout
 * root, and bind requires an iv_dial_icon and an ivDialMask image view beneath it before
 * constructing one. The one-argument inflate passes null and false to the three-argument form,
 * which inflates detached, optionally adds the view to parent and validates through bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceDialDynamicDiyItemSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceDialDynamicDiyItemSquareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialDynamicDiyItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialDynamicDiyItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because it inflates with false and adds afterwards, parent sets layout parameters in both
    // cases. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.device_dial_dynamic_diy_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialDynamicDiyItemSquareBinding bind(@NonNull View rootView) {
    int id;
    // The block reaches the return only when both lookups succeed. A break jumps to the error path
    // with id still set to the view that was not found.
    missingId: {
      id = R.ViewIds.iv_dial_icon;
      ImageView ivDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivDialMask;
      ImageView ivDialMask = ViewBindings.findChildViewById(rootView, id);
      if (ivDialMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when both
      // children were found.
      return new DeviceDialDynamicDiyItemSquareBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
