/*
 * View binding for device_item_custom_dial whose LinearLayout root must contain three text views
 * and an icon image. Both inflate overloads end in bind, which checks the four children in a fixed
 * order inside a labeled block. The first absent id becomes a NullPointerException naming that
 * resource, and the binding itself exposes only the root.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemCustomDialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public DeviceItemCustomDialBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeviceItemCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and the root is added to it below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.device_item_custom_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemCustomDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Text views are checked before the icon, so a layout missing both device_textview4 and
      // iv_icon reports device_textview4.
      id = R.id.device_textview2;
      TextView deviceTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextview2 == null) {
        break missingId;
      }

      id = R.id.device_textview3;
      TextView deviceTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextview3 == null) {
        break missingId;
      }

      id = R.id.device_textview4;
      TextView deviceTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextview4 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new DeviceItemCustomDialBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
