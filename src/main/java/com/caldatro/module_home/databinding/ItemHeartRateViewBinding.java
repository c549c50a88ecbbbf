/*
 * Inflates item_heart_rate_view and wraps its CardView root after checking that seven children
 * exist under it. The children are checked in this order: heartGroup, heartRateHomeView,
 * ivHeartEmpty, tvHeartNum, tvHeartUnit, tvSubTitle and tvTitle. inflate hands the new view to
 * bind. bind returns a binding holding only the root, or throws a NullPointerException naming the
 * first child it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_home.wight.HeartRateHomeView;
import com.brarivia.hayloufun.R;

public final class ItemHeartRateViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemHeartRateViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_heart_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent child decides the message. For example, with tvHeartNum and tvTitle both
      // absent, id holds tvHeartNum's id when the block exits, and that name is reported.
      id = R.ViewIds.heartGroup;
      Group heartGroup = ViewBindings.findChildViewById(rootView, id);
      if (heartGroup == null) {
        break missingId;
      }

      id = R.ViewIds.heartRateHomeView;
      // findChildViewById is generic, so its result is cast to HeartRateHomeView here. A view with
      // this id but of another class throws ClassCastException instead of the missing-view error.
      HeartRateHomeView heartRateHomeView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHomeView == null) {
        break missingId;
      }

      id = R.ViewIds.ivHeartEmpty;
      AppCompatImageView ivHeartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeartNum;
      TextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeartUnit;
      TextView tvHeartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartUnit == null) {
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

      return new ItemHeartRateViewBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
