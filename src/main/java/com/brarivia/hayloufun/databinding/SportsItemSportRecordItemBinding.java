/*
 * View-binding holder for a single record entry whose root is a ConstraintLayout. bind checks that
 * five required children exist: an image view and four text views. If one is missing, it throws a
 * NullPointerException that names the first missing view. inflate always inflates detached, adds
 * the view to the parent itself when asked, and then delegates to bind.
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

public final class SportsItemSportRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SportsItemSportRecordItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemSportRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemSportRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called below, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sports_item_sport_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemSportRecordItemBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported. In the other bindings here, the
    // cast comes after the lookups.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // The five lookups run in a fixed order and stop at the first miss. For example, if
    // tv_sport_cal and tv_sport_time are both absent, id is left at tv_sport_cal and that is the
    // view named.
    missingId: {
      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_cal;
      TextView tvSportCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // Reached only when all five children are found, and it reuses the root that was already
      // cast.
      return new SportsItemSportRecordItemBinding(layout);
    }
    // getResourceName turns the id left by the failed lookup into a readable name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
