/*
 * View binding for item_woman_view, whose root must be a CardView. inflate loads the layout
 * unattached, adds it to the parent only when asked, and hands the root to bind. bind checks that
 * eight named children exist before it wraps the root. Only the root is stored, so callers reach
 * children through getRoot or their own lookups.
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

import com.caldatro.module_home.wight.WomanHealthView;
import com.brarivia.hayloufun.R;

public final class ItemWomanViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemWomanViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWomanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWomanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root rather than the parent.
    // The parent is still used for layout params, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.item_woman_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWomanViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise report the first missing id.
    int id;
    // Each failed lookup breaks out of this block while id still holds that child's id. For
    // example, if tvTitle is absent, the checks stop before tvWomanState and the exception names
    // tvTitle.
    missingId: {
      id = R.id.groupNoEmpty;
      Group groupNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupNoEmpty == null) {
        break missingId;
      }

      id = R.id.ivDefaultPic;
      AppCompatImageView ivDefaultPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultPic == null) {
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

      id = R.id.tvWomanState;
      TextView tvWomanState = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanState == null) {
        break missingId;
      }

      id = R.id.tvWomanTimeEnd;
      TextView tvWomanTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvWomanTimeStart;
      TextView tvWomanTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanTimeStart == null) {
        break missingId;
      }

      id = R.id.womanHealthView;
      WomanHealthView womanHealthView = ViewBindings.findChildViewById(rootView, id);
      if (womanHealthView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. The child references found above serve
      // only as presence checks and are not kept.
      return new ItemWomanViewBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
