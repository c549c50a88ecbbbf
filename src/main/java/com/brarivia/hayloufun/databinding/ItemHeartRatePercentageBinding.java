/*
 * Wraps the heart-rate percentage list item, whose root is a LinearLayout. bind verifies that the
 * progressBar, tvPercent and tvState children exist and throws naming the first one absent. The
 * returned binding keeps only the root, so those children have to be looked up from getRoot.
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

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

public final class ItemHeartRatePercentageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHeartRatePercentageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRatePercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRatePercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root itself is returned. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_heart_rate_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRatePercentageBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // The lookups run in order and stop at the first miss. If progressBar is found but tvPercent
    // is not, tvState is never searched and the exception names R.id.tvPercent. The found views
    // are used only as presence checks.
    missingId: {
      id = R.id.progressBar;
      RoundedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout.
      return new ItemHeartRatePercentageBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
