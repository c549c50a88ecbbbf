/*
 * View binding for a card item with a CardView root. It checks nine required children in order
 * before wrapping the root: a ConstraintLayout Group, an image view, a ProgressHomeView and six
 * text views. Inflation creates the tree detached, optionally adds it to the parent, then calls
 * bind. The first missing id ends binding with a NullPointerException that names it. Only the root
 * is kept.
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

public final class ItemConsumeViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds only the card root; children are not cached by this class.
   */
  public ItemConsumeViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so bind gets the inflated root; the optional addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.consumeGroup;
      // A Group is a ConstraintLayout helper view, and it must still be present in the tree under
      // this id for binding to pass.
      Group consumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumeGroup == null) {
        break missingId;
      }

      id = R.id.ivConsumeEmpty;
      AppCompatImageView ivConsumeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumeEmpty == null) {
        break missingId;
      }

      id = R.id.progressHomeView;
      // The lookup is typed as ProgressHomeView, so the view with this id is expected to be that
      // class.
      ProgressHomeView progressHomeView = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeView == null) {
        break missingId;
      }

      id = R.id.tvCalorieNum;
      TextView tvCalorieNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieNum == null) {
        break missingId;
      }

      id = R.id.tvCalorieUnit;
      TextView tvCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieUnit == null) {
        break missingId;
      }

      id = R.id.tvConsumeEnd;
      TextView tvConsumeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeEnd == null) {
        break missingId;
      }

      id = R.id.tvConsumeStart;
      TextView tvConsumeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeStart == null) {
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

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemConsumeViewBinding((CardView) rootView);
    }
    // Example: if tvConsumeStart is absent, the first six checks pass, id stays
    // R.id.tvConsumeStart, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
