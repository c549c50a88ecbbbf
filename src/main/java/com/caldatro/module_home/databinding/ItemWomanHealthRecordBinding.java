/*
 * View binding for item_woman_health_record with a RelativeLayout root. bind requires tvDate and
 * tvMenstrualPeriod under the root and reports the first one absent by resource name. Otherwise it
 * returns a binding that holds only the root.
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

public final class ItemWomanHealthRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemWomanHealthRecordBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is passed; the parent only sets layout parameters.
    View root = inflater.inflate(R.layout.item_woman_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before this check, so a missing child throws after the view was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWomanHealthRecordBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // When tvDate is present but tvMenstrualPeriod is not, id is left at tvMenstrualPeriod and
    // that is the name thrown.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMenstrualPeriod;
      TextView tvMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualPeriod == null) {
        break missingId;
      }

      return new ItemWomanHealthRecordBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
