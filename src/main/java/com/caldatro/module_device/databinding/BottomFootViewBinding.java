/*
 * Wraps the bottom_foot_view layout, whose root is a LinearLayout, in a view binding that exposes
 * only that root; every inflate path ends in bind, which does the null check and the cast.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class BottomFootViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BottomFootViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment is done explicitly below; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFootViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new BottomFootViewBinding((LinearLayout) rootView);
  }
}
