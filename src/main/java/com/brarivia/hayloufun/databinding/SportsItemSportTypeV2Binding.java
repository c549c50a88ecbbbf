/*
 * Binds the sports_item_sport_type_v2 layout, which has a RelativeLayout root. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then run bind. bind checks that
 * tv_value and v_indicator are present and keeps only the root.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportsItemSportTypeV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SportsItemSportTypeV2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemSportTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemSportTypeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent, so
    // bind always receives the RelativeLayout.
    View root = inflater.inflate(R.layout.sports_item_sport_type_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemSportTypeV2Binding bind(@NonNull View rootView) {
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

      // The found children are discarded. A root of any class other than RelativeLayout fails this
      // cast.
      return new SportsItemSportTypeV2Binding((RelativeLayout) rootView);
    }
    // This is reached only through a break, so id names the first child that lookup could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
