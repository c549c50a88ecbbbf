/*
 * Wraps a layout with a ConstraintLayout root after checking that it contains four TextViews. They
 * are tvAltitude, tvAltitudeLabel, tvDistance and tvDistanceLabel. Both inflate overloads finish
 * in bind, so every instance has passed this check. The TextViews are not kept as fields; callers
 * look them up under getRoot().
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class MarkerAltitudeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MarkerAltitudeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the ConstraintLayout root rather than the parent,
    // while any parent still provides layout params.
    View root = inflater.inflate(R.layout.marker_altitude, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerAltitudeBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first null jumps past the return with id naming that
    // view. If tvAltitude and tvAltitudeLabel exist but tvDistance does not, the exception reports
    // tvDistance and tvDistanceLabel is not checked.
    missingId: {
      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvAltitudeLabel;
      TextView tvAltitudeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MarkerAltitudeBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tvDistance for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
