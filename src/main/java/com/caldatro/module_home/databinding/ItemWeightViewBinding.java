/*
 * View binding for item_weight_view, whose root is a CardView. bind checks in turn for tvMetric,
 * tvSubTitle, tvTitle, tvWeightValue and the WeightHomeView child. It stops at the first absent
 * one and throws a NullPointerException with its resource name. When all are present it wraps the
 * root and keeps only that.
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

import com.caldatro.module_home.wight.WeightHomeView;
import com.brarivia.hayloufun.R;

public final class ItemWeightViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemWeightViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the optional attach is done next.
    View root = inflater.inflate(R.layout.item_weight_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvMetric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightValue;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.weightHomeView;
      // The typed assignment casts the found view, so a view with this id that is not a
      // WeightHomeView throws ClassCastException rather than being reported missing.
      WeightHomeView weightHomeView = ViewBindings.findChildViewById(rootView, id);
      if (weightHomeView == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast.
      return new ItemWeightViewBinding((CardView) rootView);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
