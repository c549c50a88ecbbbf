/*
 * Inflates item_edit_sort_view_v2, whose root is a RelativeLayout. inflate passes the view to
 * bind, which checks for the tvEditSort child. bind then returns a binding holding only the root,
 * or throws with that child's resource name.
 */
package com.caldatro.module_home.databinding;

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

public final class ItemEditSortViewV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemEditSortViewV2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSortViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSortViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_sort_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSortViewV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the code after the block reads the id that
      // failed.
      id = R.ViewIds.tvEditSort;
      TextView tvEditSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSort == null) {
        break missingId;
      }

      return new ItemEditSortViewV2Binding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
