/*
 * Wraps the view tree of the stress_home_itemview layout, whose root is a CardView, and confirms
 * that seven named child views exist before a binding is handed out. Both inflate overloads
 * inflate the layout unattached, optionally add the root to the parent afterwards, and then pass
 * the root to bind. bind looks up each child by ID and throws on the first one that is absent.
 * Only the root card is kept as a field, so callers reach the children through rootCard.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_home.stress.view.StressHomeView;
import com.brarivia.hayloufun.R;

public final class StressHomeItemviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  public StressHomeItemviewBinding(@NonNull CardView rootCard) {
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static StressHomeItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StressHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent while still returning the layout's own root. The parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.stress_home_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StressHomeItemviewBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the code after the block names exactly that view. Reaching the return inside means
    // all seven lookups succeeded.
    missingId: {
      id = R.ViewIds.chartStressHome;
      StressHomeView chartStressHome = ViewBindings.findChildViewById(rootView, id);
      if (chartStressHome == null) {
        break missingId;
      }

      id = R.ViewIds.clSpo2;
      ConstraintLayout clSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpo2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivSpo2Empty;
      AppCompatImageView ivSpo2Empty = ViewBindings.findChildViewById(rootView, id);
      if (ivSpo2Empty == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpo2Num;
      TextView tvSpo2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2Num == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpo2State;
      TextView tvSpo2State = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2State == null) {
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

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new StressHomeItemviewBinding((CardView) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
