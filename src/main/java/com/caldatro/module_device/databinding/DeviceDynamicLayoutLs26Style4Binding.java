package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

/**
 * Wraps the device_dynamic_layout_ls26_style4 layout, whose root must be a RelativeLayout.
 */
public final class DeviceDynamicLayoutLs26Style4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DeviceDynamicLayoutLs26Style4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDynamicLayoutLs26Style4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDynamicLayoutLs26Style4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.device_dynamic_layout_ls26_style4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDynamicLayoutLs26Style4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The given view must be a RelativeLayout, or this cast throws ClassCastException.
    return new DeviceDynamicLayoutLs26Style4Binding((RelativeLayout) rootView);
  }
}
