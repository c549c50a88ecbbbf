/*
 * View binding for device_item_banner_holder. bind requires an AppCompatImageView with id img
 * under the root and then wraps the root as a FrameLayout. The inflate overloads load the layout
 * and pass it to bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemBannerHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public DeviceItemBannerHolderBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeviceItemBannerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, and the root is added to the parent only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.device_item_banner_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBannerHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a FrameLayout.
      return new DeviceItemBannerHolderBinding((FrameLayout) rootView);
    }
    // Only the img lookup can break out, so the message always names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
