/*
 * View-binding holder for a filter-type item in a sport dialog, whose root is a RelativeLayout.
 * bind checks that the image view and the value text view both exist before wrapping the root. If
 * either is missing, it throws a NullPointerException that names that view's resource.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportsItemSportDialogFilterTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SportsItemSportDialogFilterTypeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemSportDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemSportDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches the view manually, so a null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.sports_item_sport_dialog_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemSportDialogFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image view first, and each failed lookup leaves id set to the view it
    // could not find. If both are missing, the image view is the one reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both views are present. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SportsItemSportDialogFilterTypeBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing view, so the layout
    // entry at fault can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
