/*
 * Holds typed references to the image and the scroll container of the long sport-share layout,
 * whose root is a FrameLayout. Both inflate overloads build the view tree and then pass it through
 * bind. bind looks up each required child by ID and throws if one is absent, so a returned binding
 * never holds a null view.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brarivia.hayloufun.R;

public final class FragmentSportShareLongBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final NestedScrollView scroll;

  public FragmentSportShareLongBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView image, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.image = image;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new root itself is returned. Attaching is done
    // separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_share_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareLongBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // The labeled block lets each lookup break out at the first missing view while id still holds
    // that view's ID, so the error after the block names it. If image is found but scroll is not,
    // the message names R.id.scroll.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSportShareLongBinding((FrameLayout) rootView, image, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
