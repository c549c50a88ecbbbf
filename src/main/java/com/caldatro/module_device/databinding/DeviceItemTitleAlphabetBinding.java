/*
 * Inflates or wraps device_item_title_alphabet and returns a binding around its root
 * ConstraintLayout after confirming that tv_content exists under it. Both inflate overloads
 * delegate to bind, so whichever entry point is used, a missing tv_content ends in a
 * NullPointerException that carries the id's resource name.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemTitleAlphabetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemTitleAlphabetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTitleAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTitleAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent, and attaching is done
    // afterwards by hand. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_title_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTitleAlphabetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DeviceItemTitleAlphabetBinding((ConstraintLayout) rootView);
    }
    // Reached only through the break. getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
