/*
 * View-binding holder for a running item whose root is a LinearLayout. bind checks four required
 * child views in a fixed order before wrapping the root, and throws a NullPointerException that
 * names the first view it fails to find. inflate always inflates detached, adds the view to the
 * parent itself when asked, and then delegates to bind.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public final class SportsItemRunningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SportsItemRunningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called below, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sports_item_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemRunningBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first failure. For example, if both
    // tv_not_connect and tv_sport_value are absent, the message names tv_not_connect.
    missingId: {
      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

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
      // The value view must be a NumberTextView. A view with this id but of another type fails the
      // assignment with ClassCastException instead of being reported as missing.
      NumberTextView tvSportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new SportsItemRunningBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that failed, and Resources.getResourceName expands it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
