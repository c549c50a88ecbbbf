/*
 * View binding for the item_device_watch_view1 layout, whose ConstraintLayout root also serves as
 * clWatch. inflate creates the view tree and hands it to bind. bind checks eleven child ids in a
 * fixed order, covering battery, device image, connect and loading indicators, dial center, name,
 * power-save and red-point views. It throws on the first missing one and otherwise keeps only the
 * root.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.view.BatteryView;
import com.caldatro.lib_common.view.LoadingImageView;
import com.brarivia.hayloufun.R;

public final class ItemDeviceWatchView1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDeviceWatchView1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWatchView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWatchView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_watch_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWatchView1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id to id, so a break leaves id naming the first missing view
    // for the message after the block.
    missingId: {
      id = R.id.batteryView;
      // Each lookup is typed by its local variable, so a view with the right id but another class,
      // here anything but BatteryView, fails with ClassCastException.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      // clWatch is the root itself, cast rather than searched for. Because this follows the
      // battery check, a missing batteryView is reported before a wrong root type.
      ConstraintLayout clWatch = (ConstraintLayout) rootView;

      id = R.id.ivDevice;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceConnect;
      ImageView ivDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnect == null) {
        break missingId;
      }

      id = R.id.ivDeviceLoading;
      // The loading indicator must be the custom LoadingImageView, not a plain ImageView like
      // ivDeviceConnect.
      LoadingImageView ivDeviceLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLoading == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tvDeviceConnect;
      TextView tvDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceLoading;
      TextView tvDeviceLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLoading == null) {
        break missingId;
      }

      id = R.id.tvDialCenter;
      // tvDialCenter must be an AutoScaleTextView, while tvBatteryValue, tvDeviceConnect,
      // tvDeviceLoading, tvName and tvPowerSaveMode accept any TextView.
      AutoScaleTextView tvDialCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCenter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPowerSaveMode;
      TextView tvPowerSaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSaveMode == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      // The id tv_red_point must resolve to an AppCompatTextView.
      AppCompatTextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      // All eleven lookups passed; only the root is stored in the binding.
      return new ItemDeviceWatchView1Binding(clWatch);
    }
    // Resolves id to its package:id/entry name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
