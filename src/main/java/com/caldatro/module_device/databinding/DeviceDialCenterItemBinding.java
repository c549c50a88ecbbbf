/*
 * Wraps the device_dial_center_item layout in a view binding that keeps only its
 * LinearLayoutCompat root. bind checks in turn that a recycler view, a title row, a more label and
 * a title label exist under the root. It fails fast, naming the first id it cannot find, and the
 * inflate overloads all route through it.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_device.widget.HorizontallyRecyclerView;
import com.brarivia.hayloufun.R;

public final class DeviceDialCenterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DeviceDialCenterItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so parent only supplies layout parameters, then adds the
    // view by hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.device_dial_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first missing
    // view. For example, if the recycler view is found but rlTitle is not, id is rlTitle and
    // tvMore is never checked.
    missingId: {
      id = R.ViewIds.recyclerView;
      HorizontallyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DeviceDialCenterItemBinding((LinearLayoutCompat) rootView);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
