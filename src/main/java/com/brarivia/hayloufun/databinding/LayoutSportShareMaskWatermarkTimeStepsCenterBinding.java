/*
 * Wraps a layout whose root is a LinearLayout and checks none of its children. The inflate
 * overloads funnel into the three-argument one, which passes the root to bind. bind only verifies
 * that the root is non-null and casts it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class LayoutSportShareMaskWatermarkTimeStepsCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSportShareMaskWatermarkTimeStepsCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkTimeStepsCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkTimeStepsCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and parent layout params
    // still apply when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_sport_share_mask_watermark_time_steps_center, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkTimeStepsCenterBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
    return new LayoutSportShareMaskWatermarkTimeStepsCenterBinding((LinearLayout) rootView);
  }
}
