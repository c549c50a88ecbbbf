/*
 * Wraps the mine_item_my_device layout, whose ConstraintLayout root must contain seven child
 * views, among them a BatteryView and a nested ConstraintLayout. inflate always builds the tree
 * unattached, adds it to the parent only on request, and passes it to bind. bind checks the
 * children one by one and stops at the first one that is absent. The finished binding keeps just
 * the root.
 */
package com.caldatro.module_mine.databinding;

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

import com.caldatro.lib_common.view.BatteryView;
import com.brarivia.hayloufun.R;

public final class MineItemMyDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MineItemMyDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so its layout params are applied to the root even though attachment
    // comes later. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyDeviceBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      // The lookups run in this fixed order. If batteryView and img_arrow exist but iv is missing,
      // id is left at iv, the exception names iv, and the four later views are never checked.
      id = R.ViewIds.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.ViewIds.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so mine_constraintlayout must be a
      // descendant and cannot be satisfied by the root ConstraintLayout itself.
      id = R.ViewIds.mine_constraintlayout;
      ConstraintLayout mineConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (mineConstraintlayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_red_point;
      AppCompatTextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.ViewIds.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_watch_value;
      TextView tvWatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchValue == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the cast requires the inflated root itself to be a
      // ConstraintLayout.
      return new MineItemMyDeviceBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
