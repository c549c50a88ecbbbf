/*
 * Binds the sports_share_item_detail layout, which has a ConstraintLayout root. Inflation without
 * attaching hands the root to bind. bind requires an AutoScaleTextView under tv_sport_text and a
 * TextView under tv_sport_value before it wraps the root. Callers reach the root only through
 * rootView or getRoot.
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
import com.caldatro.haylou.view.text.AutoScaleTextView;

public final class SportsShareItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SportsShareItemDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsShareItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsShareItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. It is attached
    // afterwards only on request.
    View root = inflater.inflate(R.layout.sports_share_item_detail, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only in this branch, so a null parent is acceptable when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsShareItemDetailBinding bind(@NonNull View rootView) {
    // Every required child must exist; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_sport_text;
      // The lookup result is typed as AutoScaleTextView, so a view of another class under this id
      // fails the assignment cast.
      AutoScaleTextView tvSportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSportText == null) {
        break missingId;
      }

      id = R.id.tv_sport_value;
      TextView tvSportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportValue == null) {
        break missingId;
      }

      // Neither child is kept after the check. The root must be a ConstraintLayout, or this cast
      // throws.
      return new SportsShareItemDetailBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
