/*
 * Plain view binding for item_sport_share_poster that keeps only its FrameLayout root. inflate
 * loads the layout, adds it to the parent when asked, and passes the root to bind. bind confirms
 * that a SportSharePosterCardView with the id card is present before it returns a binding. If the
 * card is absent, bind throws a NullPointerException whose message names the missing id.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.hayloufun.sport.v2.share.SportSharePosterCardView;
import com.brarivia.hayloufun.R;

public final class ItemSportSharePosterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSportSharePosterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and calls addView itself. This way bind always receives the
    // inflated root, not the parent that LayoutInflater would return if attach were true.
    View root = inflater.inflate(R.layout.item_sport_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below. The card is
    // checked but not kept as a field.
    missingId: {
      id = R.id.card;
      SportSharePosterCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so bind expects the layout's root element to be a
      // FrameLayout.
      return new ItemSportSharePosterBinding((FrameLayout) rootView);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
