/*
 * Inflates item_max_met_view and wraps its CardView root after confirming that six children are
 * present. The children are checked in this order: ivEmptyBg, maxMetHomeView, tvEpocValue,
 * tvMetric, tvSubTitle and tvTitle. inflate hands the new view to bind. bind returns a binding
 * holding only the root, or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_home.wight.MaxMetHomeView;
import com.brarivia.hayloufun.R;

public final class ItemMaxMetViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemMaxMetViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxMetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxMetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_max_met_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxMetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.ivEmptyBg;
      AppCompatImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.ViewIds.maxMetHomeView;
      // The generic lookup is assigned as a MaxMetHomeView, so a view with this id but of another
      // class throws ClassCastException here rather than the missing-view error.
      MaxMetHomeView maxMetHomeView = ViewBindings.findChildViewById(rootView, id);
      if (maxMetHomeView == null) {
        break missingId;
      }

      id = R.ViewIds.tvEpocValue;
      TextView tvEpocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEpocValue == null) {
        break missingId;
      }

      id = R.ViewIds.tvMetric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.ViewIds.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMaxMetViewBinding((CardView) rootView);
    }
    // This line is reached only by break. getResourceName turns the failed id into a full resource
    // name for the message. It would itself throw Resources.NotFoundException if the id had no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
