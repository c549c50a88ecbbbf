/*
 * Wraps the root of the item_share_img_bg layout, which is a ConstraintLayout, in a typed holder.
 * Inflation always goes through bind, which looks up ivAddView and then the two
 * ShapeableImageViews ivImage and ivImageFile, in that order, before it wraps the root. Only the
 * root is stored, so callers look up children again themselves.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brarivia.hayloufun.R;

public final class ItemShareImgBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemShareImgBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareImgBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareImgBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is this layout's root and not the parent. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_share_img_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; the single-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareImgBgBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the first missing ID is reported.
    int id;
    // The lookups run in a fixed order, so if several children are absent, ivAddView is reported
    // before ivImage, and ivImage before ivImageFile.
    missingId: {
      id = R.ViewIds.ivAddView;
      View ivAddView = ViewBindings.findChildViewById(rootView, id);
      if (ivAddView == null) {
        break missingId;
      }

      id = R.ViewIds.ivImage;
      // findChildViewById is generic, so the assignment casts the result. A child with this ID
      // that is not a ShapeableImageView fails with ClassCastException rather than breaking out of
      // the block.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivImageFile;
      ShapeableImageView ivImageFile = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemShareImgBgBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break, with id naming the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
