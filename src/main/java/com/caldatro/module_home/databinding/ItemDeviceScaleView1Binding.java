/*
 * View binding for the item_device_scale_view1 layout, whose root is a ConstraintLayout. inflate
 * creates the view tree and passes it to bind. bind checks that the device image, battery value
 * and name views exist before wrapping the root, and the binding keeps only that root.
 */
package com.caldatro.module_home.databinding;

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

public final class ItemDeviceScaleView1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDeviceScaleView1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceScaleView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceScaleView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. The view is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_scale_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceScaleView1Binding bind(@NonNull View rootView) {
    // The cast comes before any id check, so a root of another type fails with ClassCastException
    // first.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // Each step stores its id before the lookup, so breaking out of the labeled block leaves id
    // naming the first missing view. The checks run in order and stop at the first failure.
    missingId: {
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceScaleView1Binding(layout);
    }
    // Converts the numeric id to its full resource name, in package:id/entry form such as
    // ...:id/tvName, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
