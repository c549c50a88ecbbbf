/*
 * Wraps the device_item_letter layout, whose root is a single TextView with no children to check.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class DeviceItemLetterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DeviceItemLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToRoot is false; it is attached below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.device_item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemLetterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null root must be a
    // TextView or the cast fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceItemLetterBinding((TextView) rootView);
  }
}
