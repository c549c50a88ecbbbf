/*
 * Plain view binding for the sport filter-type dialog. inflate builds the layout and hands its
 * root to bind. bind checks that the close icon and the sport-type list exist before wrapping the
 * root. Only the root is kept as a field; the two children it looks up are used just for that
 * check.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportDialogSportFilterTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public SportDialogSportFilterTypeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogSportFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogSportFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent serves only for layout
    // parameters. When attachToParent is true, the view is added to the parent explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.sport_dialog_sport_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogSportFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path while id
    // still holds the ID that was not found. For example, a missing list leaves id at
    // R.id.rv_dialog_sport_type.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog_sport_type;
      RecyclerView rvDialogSportType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSportType == null) {
        break missingId;
      }

      // Reaching this line means both children were found. The cast requires the layout's root
      // element to be a LinearLayoutCompat, or it throws ClassCastException.
      return new SportDialogSportFilterTypeBinding((LinearLayoutCompat) rootView);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
