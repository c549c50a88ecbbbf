/*
 * Wraps the device_dynamic_layout_ls25_style2 layout, whose single field is its root
 * RelativeLayout. Both inflate methods go through bind, which checks for null and casts the root.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class DeviceDynamicLayoutLs25Style2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public DeviceDynamicLayoutLs25Style2Binding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeviceDynamicLayoutLs25Style2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDynamicLayoutLs25Style2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and adds the view afterwards; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_dynamic_layout_ls25_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDynamicLayoutLs25Style2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with a NullPointerException naming rootView.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new DeviceDynamicLayoutLs25Style2Binding(rootLayout);
  }
}
