/*
 * View binding for device_input_dialog that inflates the layout and checks that its seven required
 * child views exist before wrapping the ConstraintLayout root. Both inflate overloads funnel into
 * bind, which probes the children one by one inside a labeled block. A missing child breaks out of
 * the block, and the id of that lookup becomes a NullPointerException naming the resource. Only
 * the root is kept.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public DeviceInputDialogBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeviceInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.device_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it holds the id that failed.
    // For example, if confirm is absent, the exception names the confirm resource in the form
    // package:id/confirm.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.device_divider3;
      View device_divider3 = ViewBindings.findChildViewById(rootView, id);
      if (device_divider3 == null) {
        break missingId;
      }

      id = R.id.device_divider4;
      View device_divider4 = ViewBindings.findChildViewById(rootView, id);
      if (device_divider4 == null) {
        break missingId;
      }

      id = R.id.device_textview49;
      TextView device_textview49 = ViewBindings.findChildViewById(rootView, id);
      if (device_textview49 == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new DeviceInputDialogBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
