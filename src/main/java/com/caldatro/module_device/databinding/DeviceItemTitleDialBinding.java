/*
 * Inflates or wraps device_item_title_dial and returns a binding around its root LinearLayout
 * after checking for four children: a FrameLayout, a LinearLayout, a HorizontallyRecyclerView and
 * a plain View. The lookups run in a fixed order and stop at the first one that comes back null.
 * bind then throws a NullPointerException naming that id. Both inflate overloads end in bind, so
 * the same check guards every construction path.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_device.widget.HorizontallyRecyclerView;
import com.brarivia.hayloufun.R;

public final class DeviceItemTitleDialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DeviceItemTitleDialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTitleDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTitleDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the inflated root for bind. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_title_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTitleDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.fl_indicator_wrap;
      FrameLayout flIndicatorWrap = ViewBindings.findChildViewById(rootView, id);
      if (flIndicatorWrap == null) {
        break missingId;
      }

      id = R.ViewIds.ll_dot_bg;
      LinearLayout llDotBg = ViewBindings.findChildViewById(rootView, id);
      if (llDotBg == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class fails with ClassCastException rather than reaching the missing-id path.
      HorizontallyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only presence is checked here, so any View subclass with this id passes.
      id = R.ViewIds.v_slider;
      View vSlider = ViewBindings.findChildViewById(rootView, id);
      if (vSlider == null) {
        break missingId;
      }

      return new DeviceItemTitleDialBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
