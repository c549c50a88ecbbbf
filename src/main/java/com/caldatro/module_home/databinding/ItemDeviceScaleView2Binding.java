/*
 * View binding for the item_device_scale_view2 layout with a RelativeLayout root. inflate creates
 * the view tree and hands it to bind. bind requires the scale container, device image, tips text
 * and name text, in that order, then wraps the root. Only the root is kept as a field.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemDeviceScaleView2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemDeviceScaleView2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceScaleView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceScaleView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. Attaching happens by hand next,
    // so a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_device_scale_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceScaleView2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from this block carries the id of the first
    // view that was not found.
    missingId: {
      id = R.id.clScale;
      // A lookup assigns to a typed local, so a view with this id but another class fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout clScale = ViewBindings.findChildViewById(rootView, id);
      if (clScale == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceTips;
      TextView tvDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTips == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found. A missing child is therefore
      // reported as NullPointerException even when the root has the wrong type.
      return new ItemDeviceScaleView2Binding((RelativeLayout) rootView);
    }
    // The resource name, in package:id/entry form, makes the message point at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
