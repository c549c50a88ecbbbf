/*
 * View binding for device_item_device_search, a ConstraintLayout row that must contain a device
 * icon, MAC and name text views, a right arrow image and an RSSI text view. inflate loads the
 * layout and hands it to bind, which looks up all five children in order. bind throws a
 * NullPointerException naming the first missing child, and only the root is stored.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemDeviceSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public DeviceItemDeviceSearchBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeviceItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root, so the parent only provides layout params. The root is
    // added to the parent below only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.device_item_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findChildViewById call so the code after the block knows which lookup
    // failed. For example, a row lacking tvRssi reaches the throw with id equal to tvRssi after
    // the other four lookups succeed.
    missingId: {
      id = R.id.device_iv_device_icon;
      AppCompatImageView deviceIvDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.device_tv_device_mac;
      AppCompatTextView deviceTvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvDeviceMac == null) {
        break missingId;
      }

      id = R.id.device_tv_device_name;
      AppCompatTextView deviceTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_device_right_arrow;
      AppCompatImageView ivDeviceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRightArrow == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceItemDeviceSearchBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
