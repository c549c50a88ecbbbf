/*
 * Wraps the sport_type_add_head layout with a view binding that keeps only its ConstraintLayout
 * root. inflate inflates without attaching, optionally adds the root to the parent, and then calls
 * bind. bind requires three children in order: header, ivArrow and viewSpace. The first one
 * missing ends the checks with a NullPointerException naming that id's resource.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportTypeAddHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public SportTypeAddHeadBinding(@NonNull ConstraintLayout rootLayout) {
    // Stores the root with no checks; bind is what verifies the children.
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportTypeAddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTypeAddHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.sport_type_add_head, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTypeAddHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.ViewIds.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.ViewIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.ViewIds.viewSpace;
      // Any View type is accepted for viewSpace; only its presence is checked.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new SportTypeAddHeadBinding((ConstraintLayout) rootView);
    }
    // For example, a missing viewSpace leaves id at R.ViewIds.viewSpace, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
