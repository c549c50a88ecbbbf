/*
 * View-binding holder for a record group item, whose root is a LinearLayout holding a date text
 * view and a nested RecyclerView. bind checks that both children exist before wrapping the root.
 * If one is missing, it throws a NullPointerException that names it by resource.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class SportsItemSportRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SportsItemSportRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.sports_item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsItemSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the date view. Whichever lookup fails first leaves its id
    // in place for the error message after the block.
    missingId: {
      id = R.id.rv_record_item;
      // The child must be a RecyclerView. A view of another type with this id fails the assignment
      // with ClassCastException.
      RecyclerView rvRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when both children are found. The cast requires the root to be a
      // LinearLayout.
      return new SportsItemSportRecordBinding((LinearLayout) rootView);
    }
    // Resources.getResourceName expands the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
