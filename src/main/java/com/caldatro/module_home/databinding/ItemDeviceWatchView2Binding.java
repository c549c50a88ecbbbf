/*
 * View binding for the item_device_watch_view2 layout, whose root is a RelativeLayout with clWatch
 * found as a child. inflate creates the view tree and passes it to bind. bind checks twelve ids in
 * a fixed order, from batteryView through tv_red_point, and throws on the first one missing. When
 * all are present it wraps the root cast to RelativeLayout, which is the only view the binding
 * keeps.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.view.BatteryView;
import com.caldatro.lib_common.view.LoadingImageView;
import com.brarivia.hayloufun.R;

public final class ItemDeviceWatchView2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemDeviceWatchView2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWatchView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWatchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. The view is attached by hand
    // after inflation, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_watch_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWatchView2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id that was not
    // found.
    missingId: {
      id = R.id.batteryView;
      // The typed locals make each lookup also a class check: a view with the right id but another
      // class fails with ClassCastException.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.clWatch;
      // Here clWatch is a child of the RelativeLayout root and must be found by lookup, unlike a
      // layout whose root is the ConstraintLayout itself.
      ConstraintLayout clWatch = ViewBindings.findChildViewById(rootView, id);
      if (clWatch == null) {
        break missingId;
      }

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
      LoadingImageView ivDeviceLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLoading == null) {
        break missingId;
      }

      id = R.id.tvBatteryValue;
      // tvBatteryValue must be an AutoScaleTextView in this layout; a plain TextView with that id
      // would fail the typed assignment.
      AutoScaleTextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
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
      // tvDialCenter is the second view that must be an AutoScaleTextView.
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

      // The root is cast to RelativeLayout only after all twelve checks pass, so a missing child
      // is reported before a wrong root type.
      return new ItemDeviceWatchView2Binding((RelativeLayout) rootView);
    }
    // Resolves the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
