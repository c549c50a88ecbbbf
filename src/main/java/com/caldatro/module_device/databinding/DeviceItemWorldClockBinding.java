/*
 * Inflates or wraps device_item_world_clock and returns a binding that holds its root
 * ConstraintLayout once four children are present: three TextViews and one NumberTextView. bind
 * checks them one after another and stops at the first null. It then throws a NullPointerException
 * naming that id. Since both inflate overloads end in bind, no construction path skips the check.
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

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public final class DeviceItemWorldClockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemWorldClockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the new root that bind expects. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemWorldClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      // The assignment casts to NumberTextView. A plain TextView with this id would throw
      // ClassCastException instead of taking the missing-id branch.
      NumberTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time_offset;
      TextView tvTimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffset == null) {
        break missingId;
      }

      return new DeviceItemWorldClockBinding((ConstraintLayout) rootView);
    }
    // Runs only after a break. id holds the first absent view, e.g. tv_date if tv_city_name was
    // found but tv_date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
