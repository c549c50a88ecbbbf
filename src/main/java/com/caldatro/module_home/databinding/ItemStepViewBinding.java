/*
 * Binds the item_step_view layout, whose root is a CardView, and keeps only that root. bind
 * checks, in order, for ivStepEmpty, progressHomeView, stepGroup and six TextViews. The first one
 * missing stops the checks and raises a NullPointerException carrying that id's resource name.
 * inflate creates the view detached, adds it to the parent when asked, then binds it, so every
 * path to a binding passes those checks.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_home.wight.ProgressHomeView;
import com.brarivia.hayloufun.R;

public final class ItemStepViewBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  public ItemStepViewBinding(@NonNull CardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item's own root; the optional addView below attaches
    // it afterwards.
    View root = inflater.inflate(R.layout.item_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepViewBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.ivStepEmpty;
      AppCompatImageView ivStepEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivStepEmpty == null) {
        break missingId;
      }

      id = R.id.progressHomeView;
      // Typed lookup: a view with this id that is not a ProgressHomeView fails with
      // ClassCastException on assignment rather than being reported as missing.
      ProgressHomeView progressHomeView = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeView == null) {
        break missingId;
      }

      id = R.id.stepGroup;
      // The Group only needs to exist for the binding to be built.
      Group stepGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepGroup == null) {
        break missingId;
      }

      id = R.id.tvStepEnd;
      TextView tvStepEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStepEnd == null) {
        break missingId;
      }

      id = R.id.tvStepNum;
      TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tvStepStart;
      TextView tvStepStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStepStart == null) {
        break missingId;
      }

      id = R.id.tvStepUnit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after all checks. The children found are discarded and only the card
      // is kept.
      return new ItemStepViewBinding((CardView) rootView);
    }
    // Example: with progressHomeView absent, id is R.id.progressHomeView, its name goes into the
    // message, and stepGroup onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
