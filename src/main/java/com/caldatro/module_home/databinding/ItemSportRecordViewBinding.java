/*
 * Binds the item_sport_record_view layout, whose root is a RelativeLayout, and exposes only that
 * root. bind walks fourteen required children in a fixed order: card_view, rcyRecord, a run of
 * TextViews from tvEmpty to tvTitle, then vCenter and vRecordBackground. It stops at the first one
 * absent and throws a NullPointerException that names its id. inflate creates the view detached,
 * optionally adds it to the parent, then runs bind, so a layout missing any of these children
 * fails at inflation.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemSportRecordViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ItemSportRecordViewBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSportRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the item's own root is returned to bind. Attaching, when
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_sport_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordViewBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view.
    int id;
    missingId: {
      // The card is checked first. If both it and rcyRecord are missing, only card_view appears in
      // the message.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rcyRecord;
      RecyclerView rcyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecord == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSportNum;
      TextView tvSportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNum == null) {
        break missingId;
      }

      id = R.id.tvSportNumUnit;
      TextView tvSportNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumUnit == null) {
        break missingId;
      }

      id = R.id.tvSportNumber;
      TextView tvSportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumber == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportTimeDay;
      TextView tvSportTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeDay == null) {
        break missingId;
      }

      id = R.id.tvSportTimeUnit;
      TextView tvSportTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeUnit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vRecordBackground;
      // Typed as ConstraintLayout, so a view under this id of another type fails with
      // ClassCastException on assignment instead of being reported as missing.
      ConstraintLayout vRecordBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRecordBackground == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of the wrong type fails
      // here rather than before the checks. The children themselves are not kept.
      return new ItemSportRecordViewBinding((RelativeLayout) rootView);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
