/*
 * Wraps item_daily_guide_view: its FrameLayout root and the btnGuide TextView.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for item_daily_guide_view, the guide button included in activity_daily_details_v2.
 */
public final class ItemDailyGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView btnGuide;

  public ItemDailyGuideViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGuide) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGuideViewBinding bind(@NonNull View rootView) {
    // findViewById returns null when no view has that id, and that result is stored as it is; a
    // root that is not a FrameLayout throws ClassCastException.
    return new ItemDailyGuideViewBinding((FrameLayout) rootView, rootView.findViewById(R.id.btnGuide));
  }
}
