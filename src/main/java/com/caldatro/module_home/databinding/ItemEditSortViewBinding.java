/*
 * Inflates item_edit_sort_view and wraps its CardView root once the tvEditSort child is confirmed
 * to be present. Both inflate overloads pass the new view to bind. bind either returns a binding
 * that holds the root or throws, naming the absent child.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemEditSortViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemEditSortViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params.
    // Because of the addView below, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSortViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tvEditSort;
      TextView tvEditSort = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSort == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a CardView.
      return new ItemEditSortViewBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
