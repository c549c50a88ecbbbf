/*
 * Inflates or wraps the running sports item layout, whose root is a ConstraintLayout, and exposes
 * that root through getRoot. Both inflate overloads end in bind. Before the wrapper is built, bind
 * checks that the tv_not_connect, tv_sport_text and tv_sport_value TextViews exist under the root.
 * The binding keeps only the root view.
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

public final class ItemSportsItemRunningV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSportsItemRunningV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsItemRunningV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsItemRunningV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so layout params can come from it, and the view is
    // added separately below. When attachToParent is true, parent must therefore be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_sports_item_running_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsItemRunningV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first required child that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.tv_not_connect;
      TextView tvNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnect == null) {
        break missingId;
      }

      id = R.id.tv_sport_text;
      TextView tvSportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSportText == null) {
        break missingId;
      }

      id = R.id.tv_sport_value;
      TextView tvSportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSportsItemRunningV2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
