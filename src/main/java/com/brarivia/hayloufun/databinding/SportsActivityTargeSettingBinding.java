/*
 * Plain view-binding holder for the target-setting activity layout, whose root must be a
 * LinearLayout. It keeps only that root. inflate always inflates detached, adds the view to the
 * parent itself when asked, and then hands the view to bind to be wrapped.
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

public final class SportsActivityTargeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SportsActivityTargeSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsActivityTargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsActivityTargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called below, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sports_activity_targe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsActivityTargeSettingBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SportsActivityTargeSettingBinding((LinearLayout) rootView);
  }
}
