/*
 * Binds the item_sport_record_list_view layout, whose root must be a ConstraintLayout, and keeps
 * only that root as a field. inflate creates the view detached and then attaches it by hand if
 * asked. bind confirms that ivSportLogo, tvDate, tvName, tvSportCal and tvSportTime all exist
 * before building the binding, and a missing child ends in a NullPointerException naming the first
 * absent id.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemSportRecordListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSportRecordListViewBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSportRecordListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent, which is what bind needs. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_sport_record_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordListViewBinding bind(@NonNull View rootView) {
    // This cast comes before any id check, so a root of another type throws ClassCastException
    // before any missing child is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves the first
    // missing id for the message. For example, if tvDate is absent, id holds R.id.tvDate, and
    // tvName and later views are never searched.
    missingId: {
      id = R.id.ivSportLogo;
      AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSportCal;
      TextView tvSportCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // The children found are only checked, not kept; the binding holds just the root.
      return new ItemSportRecordListViewBinding(root);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
