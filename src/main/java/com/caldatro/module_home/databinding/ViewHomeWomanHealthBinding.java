/*
 * Plain view binding for the home health layout. inflate creates the view and then calls bind,
 * which checks that eight required image views are present before wrapping the root. If one is
 * absent, bind turns its id into a resource name and throws.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ViewHomeWomanHealthBinding implements ViewBinding {
  /**
   * The layout's root, and the only view this binding keeps.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHomeWomanHealthBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewHomeWomanHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWomanHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterward, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_woman_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWomanHealthBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if imv1 and imv2 exist but imv3 does not, id holds R.ViewIds.imv3 when
    // the exception is built.
    missingId: {
      id = R.ViewIds.imv1;
      AppCompatImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.ViewIds.imv2;
      AppCompatImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.ViewIds.imv3;
      AppCompatImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.ViewIds.imv4;
      AppCompatImageView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.ViewIds.imv5;
      AppCompatImageView imv5 = ViewBindings.findChildViewById(rootView, id);
      if (imv5 == null) {
        break missingId;
      }

      id = R.ViewIds.imv6;
      AppCompatImageView imv6 = ViewBindings.findChildViewById(rootView, id);
      if (imv6 == null) {
        break missingId;
      }

      id = R.ViewIds.imv7;
      AppCompatImageView imv7 = ViewBindings.findChildViewById(rootView, id);
      if (imv7 == null) {
        break missingId;
      }

      id = R.ViewIds.imvSelect;
      AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      // All eight views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewHomeWomanHealthBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
