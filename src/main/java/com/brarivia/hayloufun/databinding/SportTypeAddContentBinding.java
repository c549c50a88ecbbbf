/*
 * Wraps the sport_type_add_content layout with a view binding that keeps only its ConstraintLayout
 * root. inflate inflates the layout and then always passes through bind. bind checks that the four
 * required children are present: flSportLogo, ivSportLogo, progressBar and tvText. On the first
 * one missing it stops and reports that view's resource name. The children are only checked and
 * are not stored as fields.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.hayloufun.sport.view.SportPushProgressBar;
import com.brarivia.hayloufun.R;

public final class SportTypeAddContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public SportTypeAddContentBinding(@NonNull ConstraintLayout rootLayout) {
    // The constructor does no checks; bind is the path that verifies the required children first.
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportTypeAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout parameters and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTypeAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent is passed only so its layout
    // parameters apply.
    View root = inflater.inflate(R.layout.sport_type_add_content, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTypeAddContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves the block at the first child that was not found, skipping the later checks
    // and the return.
    missingId: {
      id = R.ViewIds.flSportLogo;
      FrameLayout flSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (flSportLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ivSportLogo;
      ImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      SportPushProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires the root view to be a
      // ConstraintLayout.
      return new SportTypeAddContentBinding((ConstraintLayout) rootView);
    }
    // For example, if ivSportLogo is absent, id still holds R.ViewIds.ivSportLogo, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
