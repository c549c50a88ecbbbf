/*
 * Wraps the sports_item_sport_type layout, whose root is a LinearLayout, as a view binding. Both
 * inflate overloads end in bind, which checks that tv_value and v_indicator exist. Only the root
 * view is kept as a field.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportsItemSportTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SportsItemSportTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.sports_item_sport_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemSportTypeBinding bind(@NonNull View rootView) {
    // Every required child must exist; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The child views are only checked, not stored. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SportsItemSportTypeBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
